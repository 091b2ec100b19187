/*
 * Sends the trimmed full text of the digits field to owner.setInputPhoneTxt on every change,
 * including clears such as the delete long press. The before and after callbacks do nothing.
 */
package com.belvelia.bb.widget;

import android.text.Editable;
import android.text.TextWatcher;

class T9TextWatcher implements TextWatcher {
    private final T9KeypadView owner;

    T9TextWatcher(T9KeypadView owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String number = charSequence.toString().trim();
        owner.setInputPhoneTxt(number);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
