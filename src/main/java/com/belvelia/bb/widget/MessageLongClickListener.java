/*
 * Relays long presses on a message's content text to MessageView.notifyLongClick. Its return value
 * tells the framework whether the press was consumed.
 */
package com.belvelia.bb.widget;

import android.view.View;

class MessageLongClickListener implements View.OnLongClickListener {
    private final MessageView messageView;

    MessageLongClickListener(MessageView view) {
        this.messageView = view;
    }

    @Override
    public boolean onLongClick(View v) {
        return messageView.notifyLongClick();
    }
}
