/*
 * Turns content-change callbacks into a CALL_LOG_CHANGED message on the given Handler, so the
 * change is handled on that handler's thread rather than inside the observer.
 */
package com.belvelia.bb.ui;

import android.database.ContentObserver;
import android.os.Handler;

import com.belvelia.talk.util.LogUtil;

/**
 * 通话记录的变化
 */
public class CallLogContentObserver extends ContentObserver {
	private Handler handler;
	/**
	 * Message what-code that the receiving Handler checks to recognize this event.
	 */
	public static final int CALL_LOG_CHANGED = 39;

	public CallLogContentObserver(Handler handler) {
		super(handler);
		this.handler = handler;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		// Any failure while sending the message is logged and swallowed.
		try {
			handler.obtainMessage(CALL_LOG_CHANGED).sendToTarget();
		} catch (Exception e) {
			LogUtil.logDebug("CallLogContentObserver.onChange异常：");
			LogUtil.logDebug(e.getMessage(), e);
		}
	}

}
