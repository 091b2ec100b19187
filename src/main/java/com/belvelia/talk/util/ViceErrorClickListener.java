/*
 * Click listener for the OK button of the vice-number-unavailable alert that ViceSelectListener
 * shows; its onClick does nothing.
 */
package com.belvelia.talk.util;

import android.content.DialogInterface;

/**
 * 错误提示对话框点击监听，目前只有点击确定
 */
class ViceErrorClickListener implements DialogInterface.OnClickListener {

    final ViceSelectListener owner;

    /**
     * @param owner
     */
    ViceErrorClickListener(ViceSelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 点击确定时不做处理
    }

}
