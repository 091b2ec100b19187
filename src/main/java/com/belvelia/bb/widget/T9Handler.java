/*
 * Plays keypad tones from messages: what 1 with an Integer obj calls owner.playTone, and a null
 * obj is ignored. Any exception is reported with the owner's context instead of escaping the
 * looper.
 */
package com.belvelia.bb.widget;

import android.os.Handler;
import android.os.Message;

import com.belvelia.talk.util.LogUtil;

class T9Handler extends Handler {
    private final T9KeypadView owner;

    T9Handler(T9KeypadView owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                    Integer dtmf = (Integer) msg.obj;
                    if (dtmf != null) {
                        owner.playTone(dtmf);
                    }
                    break;
            }

            super.handleMessage(msg);
        } catch (Exception ex) {
            LogUtil.reportError(owner.context, ex.getMessage(), ex);
        }
    }
}
