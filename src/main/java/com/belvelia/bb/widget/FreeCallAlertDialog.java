/*
 * Offers the shared alert builder under another name; the subclass adds nothing, so its dialogs
 * look and behave the same.
 */
package com.belvelia.bb.widget;

import android.content.Context;

/**
 * 呼出等待界面的提示框，与 AlertDialogs 的提示框相同。
 */
public final class FreeCallAlertDialog {

	private FreeCallAlertDialog() {
	}

	public static class AlertDialogBuilder extends AlertDialogs.AlertDialogBuilder {
		public AlertDialogBuilder(Context context) {
			super(context);
		}
	}
}
