/*
 * Dialog click listener that does nothing, used for cancel buttons.
 */
package com.belvelia.talk.util;

import android.content.DialogInterface;

/**
 * 啥也不做的空实现
 */
class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
