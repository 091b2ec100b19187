/*
 * Handles long presses on the keypad. On the delete key it clears the whole digits field in input
 * mode, or calls onDeleteWithoutInput otherwise.
 */
package com.belvelia.bb.widget;

import android.view.View;

import com.belvelia.resources.R;

class T9LongClickListener implements View.OnLongClickListener {

    private final T9KeypadView owner;

    T9LongClickListener(T9KeypadView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        boolean handle = false;

        int id = v.getId();
        switch (id) {
            case R.id.t9_delete_dial_btn:
                if (!owner.inputMode) {
                    owner.onDeleteWithoutInput();
                } else {
                    owner.digitsView.setText("");
                }
                // Consuming the press stops the release from also firing the short delete click.
                // Other keys return false.
                handle = true;
                break;
        }

        return handle;
    }
}
