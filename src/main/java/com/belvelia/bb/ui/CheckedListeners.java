/*
 * Holds the callback HistoryAdapter fires after a row's check mark flips.
 */
package com.belvelia.bb.ui;

/**
 * 列表勾选变化的回调。
 */
public final class CheckedListeners {

	private CheckedListeners() {
	}

	public interface CheckedListener {
		void onCheckedChanged();
	}
}
