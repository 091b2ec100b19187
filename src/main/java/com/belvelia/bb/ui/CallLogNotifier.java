/*
 * Runnable that calls onCallLogChanged on each non-null listener in AppCallLogDao's listeners
 * list, reading the provider's shared list and context directly.
 */
package com.belvelia.bb.ui;

import com.belvelia.talk.util.LogUtil;

class CallLogNotifier implements Runnable {
	final AppCallLogDao provider;

	CallLogNotifier(AppCallLogDao provider) {
		this.provider = provider;
	}

	@Override
	public void run() {
		if (provider.listeners == null || provider.listeners.size() <= 0) {
			return;
		}
		for (AppCallLogDao.ChangeListener listener : provider.listeners) {
			if (listener != null) {
				// A listener that throws is reported and skipped, so the remaining listeners are
				// still notified.
				try {
					listener.onCallLogChanged();
				} catch (Exception e) {
					LogUtil.logDebug("CallLogProvider.dispatchOnChangedListener异常：");
					LogUtil.reportError(provider.context, e.getMessage(), e);
				}
			}
		}
	}
}
