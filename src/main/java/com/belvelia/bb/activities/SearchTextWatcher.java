/*
 * Runs a contact search as the search text changes. Each change updates the clear button icon,
 * cancels the previous search task, then either clears the results for empty text or starts a new
 * SearchTask on the trimmed text. The before and after callbacks only log.
 */
package com.belvelia.bb.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.belvelia.resources.R;
import com.belvelia.talk.util.LogUtil;

class SearchTextWatcher implements TextWatcher {
    final ContactSearchActivity activity;

    SearchTextWatcher(ContactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        LogUtil.logInfo("onTextChanged," + "s:" + charSequence + ",start:"
                + i + ",before:" + i2 + ",count:" + i3);
        // The close icon is set only when no drawable is present, so each further character does
        // not reload it.
        if (charSequence.length() == 0) {
            this.activity.clearButton.setImageDrawable(null);
        } else if (this.activity.clearButton.getDrawable() == null) {
            this.activity.clearButton
                    .setImageResource(R.drawable.ic_contact_close);
        }
        try {
            // Cancelling first keeps only the latest query's task live. Typing "a" then "ab"
            // starts a task for "a", then cancels it and starts one for "ab".
            if (activity.searchTask != null) {
                activity.searchTask.cancel(true);
                activity.searchTask = null;
            }
            if (charSequence.length() == 0) {
                // Results are cleared and the list refreshed only when results exist, so repeated
                // empty text skips a redundant refresh.
                if (activity.adapter.getResults() != null) {
                    activity.adapter.setResults(null);
                    activity.adapter.notifyDataSetChanged();
                }
            } else {
                activity.searchTask = activity.new SearchTask();
                // Trimming means "  li " searches for "li", while text made only of spaces starts
                // a search for the empty string.
                activity.searchTask
                        .execute(new String[]{charSequence
                                .toString().trim()});
            }
        } catch (Exception ex) {
            // Errors are reported, not rethrown, so a failed search leaves the field usable.
            LogUtil.reportError(activity, "\u641c\u7d22\u51fa\u9519\uff1a"
                    + ex.getMessage(), ex);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        LogUtil.logInfo("beforeTextChanged,s:" + charSequence
                + ",start:" + i + ",count:" + i2 + ",after:" + i3);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LogUtil.logInfo("afterTextChanged,s:" + editable);
    }
}
