/*
 * Input filter that strips every character except ASCII 0-9 from inserted text, so "12-34a"
 * becomes "1234". A deletion arrives with an empty source and stays an empty replacement.
 */
package com.belvelia.bb.widget;

import android.text.InputFilter;
import android.text.Spanned;

class DigitsOnlyFilter implements InputFilter {
    private final T9KeypadView owner;

    private String pattern;

    DigitsOnlyFilter(T9KeypadView owner) {
        this.owner = owner;
        pattern = "[^0-9]";
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String content = source.toString();
        return content.replaceAll(pattern, "");
    }

}
