/*
 * Logs every text change. When the owning LineTextView has trackChanges set, it also compares the
 * edited text with the view's originalText and flags the view as changed or unchanged.
 */
package com.belvelia.bb.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvelia.talk.util.LogUtil;

class LineTextWatcher implements TextWatcher {

    private final LineTextView view;

    LineTextWatcher(LineTextView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil.logInfo("onTextChanged,s:" + s + ",start:" + start + ",before:" + before + ",count:" + count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtil.logInfo("beforeTextChanged,s:" + s + ",start:" + start + ",count:" + count + ",after:" + after);
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtil.logInfo("afterTextChanged,s:" + s);
        // The text is trimmed before the comparison, so " abc " against an original of "abc"
        // counts as unchanged. A null original makes any text, even empty text, count as changed.
        if (view.trackChanges) {
            String value = "";
            if (s != null)
                value = s.toString().trim();

            view.setChanged(!value.equals(view.originalText));
        }
    }
}
