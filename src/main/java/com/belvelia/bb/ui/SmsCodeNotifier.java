/*
 * Runnable that SmsContentObserver posts to the main looper; it hands the extracted code, trimmed
 * of surrounding whitespace, to the observer's code listener.
 */
package com.belvelia.bb.ui;

class SmsCodeNotifier implements Runnable {
	private final String code;
	final SmsContentObserver observer;

	SmsCodeNotifier(SmsContentObserver observer, String code) {
		this.observer = observer;
		this.code = code;
	}

	@Override
	public void run() {
		observer.codeListener.onCodeReceived(code.trim());
	}
}
