/*
 * Handles clicks on every key of the T9 keypad. Digit keys insert text into the owner's digits
 * field at the selection, and the delete key removes text. Digit, star and pound keys each queue a
 * DTMF tone on the owner's tone handler. The owner's inputMode decides whether delete edits the
 * field or goes to onDeleteWithoutInput.
 */
package com.belvelia.bb.widget;

import android.os.Message;
import android.text.Editable;
import android.view.View;

import com.belvelia.resources.R;

class T9ClickListener implements View.OnClickListener {

    private final T9KeypadView owner;

    T9ClickListener(T9KeypadView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Focus moves to the digits field before its selection is read and edited.
        owner.digitsView.requestFocus();

        Editable digits = owner.digitsView.getText();
        int crrPos = owner.digitsView.getSelectionStart();
        int endPos = owner.digitsView.getSelectionEnd();

        int id = v.getId();
        // Stays -1 for the delete key and for any view id not listed below.
        int dtmf = -1;
        switch (id) {
            case R.id.t9_delete_dial_btn:
                if (owner.inputMode) {
                    if (digits.length() > 0) {
                        // A real selection is deleted whole; otherwise the single character before
                        // the cursor is removed. Example: "12345" with the cursor at 3 loses "3".
                        // With the cursor at 0 the range is empty and nothing changes.
                        if (endPos > crrPos && crrPos >= 0) {
                            digits.delete(crrPos, endPos);
                        } else {
                            crrPos -= 1;
                            if (crrPos < 0)
                                crrPos = 0;
                            digits.delete(crrPos, owner.digitsView.getSelectionStart());
                        }
                    }
                } else {
                    owner.onDeleteWithoutInput();
                }
                break;
            case R.id.t9_dial_num1:
                owner.insertDigit(digits, crrPos, endPos, "1");
                dtmf = T9KeypadView.dtmfMap.get(1);
                break;
            case R.id.t9_dial_num2:
                owner.insertDigit(digits, crrPos, endPos, "2");
                dtmf = T9KeypadView.dtmfMap.get(2);
                break;
            case R.id.t9_dial_num3:
                owner.insertDigit(digits, crrPos, endPos, "3");
                dtmf = T9KeypadView.dtmfMap.get(3);
                break;
            case R.id.t9_dial_num4:
                owner.insertDigit(digits, crrPos, endPos, "4");
                dtmf = T9KeypadView.dtmfMap.get(4);
                break;
            case R.id.t9_dial_num5:
                owner.insertDigit(digits, crrPos, endPos, "5");
                dtmf = T9KeypadView.dtmfMap.get(5);
                break;
            case R.id.t9_dial_num6:
                owner.insertDigit(digits, crrPos, endPos, "6");
                dtmf = T9KeypadView.dtmfMap.get(6);
                break;
            case R.id.t9_dial_num7:
                owner.insertDigit(digits, crrPos, endPos, "7");
                dtmf = T9KeypadView.dtmfMap.get(7);
                break;
            case R.id.t9_dial_num8:
                owner.insertDigit(digits, crrPos, endPos, "8");
                dtmf = T9KeypadView.dtmfMap.get(8);
                break;
            case R.id.t9_dial_num9:
                owner.insertDigit(digits, crrPos, endPos, "9");
                dtmf = T9KeypadView.dtmfMap.get(9);
                break;
            // Star and pound insert nothing and only play a tone, looked up under keys 10 and 11.
            case R.id.t9_dial_star:
                dtmf = T9KeypadView.dtmfMap.get(10);
                break;
            case R.id.t9_dial_well:
                dtmf = T9KeypadView.dtmfMap.get(11);
                break;
            case R.id.t9_dial_num0:
                owner.insertDigit(digits, crrPos, endPos, "0");
                dtmf = T9KeypadView.dtmfMap.get(0);
                break;
        }
        // -1 marks a key with no tone. Every other key sends message 1 with the tone value as obj,
        // which is the shape T9Handler plays.
        if (-1 != dtmf) {
            Message message = owner.toneHandler.obtainMessage(1, dtmf);
            owner.toneHandler.sendMessage(message);
        }
    }
}
