/*
 * Receives a tapped list row: its position and the state of the dialog's check box.
 */
package com.belvelia.bb.widget.dialog;

import android.content.DialogInterface;

/**
 * 列表对话框选中一项：which 为选项位置，isChecked 为对话框勾选框的状态。
 */
public interface ViceSelectCallback {
	void onViceChecked(DialogInterface dialog, int which, boolean isChecked);
}
