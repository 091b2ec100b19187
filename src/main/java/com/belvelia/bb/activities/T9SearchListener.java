/*
 * On each keypad search, updates the parent activity's bottom call button and restarts the contact
 * search. The button gets the free style and text only when free is true and carrier equals
 * "CMCC", and it is hidden while the text is blank. Any running ContactSearchTask is cancelled
 * before a new one starts, so only the latest text's search stays active; blank text instead
 * empties and hides the result list. Nothing happens when TalkActivity has no parent or the parent
 * has no such button.
 */
package com.belvelia.bb.activities;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.belvelia.resources.R;
import com.belvelia.bb.widget.T9KeypadView;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

/**
 * 输入号码后的搜索事件
 * 
 *
 */
class T9SearchListener implements T9KeypadView.SearchListener {
    final TalkActivity activity;

    T9SearchListener(TalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(String text, boolean free, String carrier) {
        // 主界面底部的呼叫按钮的状态控制
        Activity main = activity.getParent();
        if (main != null) {
            Button callButton = (Button) main.findViewById(R.id.bottom_call_btn);
            if (callButton != null) {
                // The constant comes first, so a null carrier gives false instead of throwing.
                if (free && "CMCC".equals(carrier)) {
                    callButton.setBackgroundResource(R.drawable.selector_call_free_btn);
                    callButton.setText(activity.getResources().getString(R.string.bottom_call_free_btn));
                } else {
                    callButton.setBackgroundResource(R.drawable.selector_call_normal_btn);
                    callButton.setText(activity.getResources().getString(R.string.bottom_call_normal_btn));
                }
                if (StringUtils.isBlank(text)) {
                    callButton.setVisibility(View.GONE);
                } else {
                    callButton.setVisibility(View.VISIBLE);
                }
                try {
                    if (activity.searchTask != null) {
                        // cancel(true) may interrupt the running task; nulling the field keeps a
                        // later blank input from cancelling it again.
                        activity.searchTask.cancel(true);
                        activity.searchTask = null;
                    }

                    if (StringUtils.isBlank(text)) {
                        activity.searchAdapter.setData(null);
                        activity.searchAdapter.notifyDataSetChanged();
                        activity.searchList.setVisibility(View.GONE);
                    } else {
                        activity.searchTask = activity.new ContactSearchTask();
                        activity.searchTask.execute(new String[]{text});
                    }
                } catch (Exception e) {
                    LogUtil.reportError(activity, "搜索出错：" + e.getMessage(), e);
                }
            }
        }
    }
}
