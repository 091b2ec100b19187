/*
 * Shows call records as a scrollable column of MessageView items, keeps the column current as the
 * application's shared DataCenter changes, and marks each batch it draws as read. onCreate finds
 * the views, draws the current list, starts a history sync, and then registers a
 * MessageUpdateCallback that onDestroy removes again. The initial load and every refresh lock on
 * the class object, so two batches never append views at the same time. Both go through
 * showMessages, which sorts a batch and draws only records whose number is "0". The messages field
 * keeps the records already handled so that refreshMessages can skip them.
 */
package com.belvelia.bb.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.data.DataCenter;
import com.belvelia.bb.data.DataListenerAdapter;
import com.belvelia.bb.data.vo.CallRecord;
import com.belvelia.talk.util.DensityUtils;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.MessageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>消息列表</p>
 *
 */
public class MessageActivity extends AbstractGoBackActivity {

    /**
     * Column inside messageScrollView; views are only ever appended to it here, never removed.
     */
    LinearLayout messageLayout;

    /**
     * Stays null until loadMessages receives a non-null list; refreshMessages then appends each
     * new record to it.
     */
    List<CallRecord> messages;

    DataCenter dataManager;

    ScrollView messageScrollView;

    /**
     * One listener instance shared by every MessageView; it is built with this activity when the
     * field is initialised.
     */
    View.OnLongClickListener longClickListener = new MessageItemLongClickListener(this);

    // 数据变化监听器
    private DataListenerAdapter messageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // initViews must come first because loadMessages draws into messageLayout. The listener is
        // registered only after the first list is on screen.
        try {
            initViews();
            initData();
            registerListener();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "Message-消息";
    }

    @Override
    protected void onDestroy() {

        // The field is still null if onCreate threw before registerListener ran; in that case
        // dataManager may also be null, and this check keeps it from being touched.
        if (messageListener != null) {
            dataManager.removeListener(messageListener);
        }
        super.onDestroy();
    }

    private void initViews() {
        messageScrollView = (ScrollView) this.findViewById(R.id.message_list_sv);
        messageLayout = (LinearLayout) this.findViewById(R.id.message_list_layout);

    }

    private void initData() {
        dataManager = ((Apps) this.getApplication()).dataStore;
        loadMessages();
        // The sync starts only after the list already held locally is drawn.
        dataManager.startHistorySync();
    }

    private void registerListener() {
        // 数据变化回调
        messageListener = new MessageUpdateCallback(this);
        dataManager.addListener(messageListener);
    }

    /**
     * Pulls the current list and draws only records whose timestamp is not already in messages;
     * two records with the same timestamp count as the same record. Example: local timestamps 100
     * and 200, remote 100, 200 and 300, so only 300 is appended, drawn and marked read. If the
     * store returns null, nothing happens. If messages is still null, the whole remote list is
     * taken as new.
     */
    final void refreshMessages() {

        try {
            synchronized (MessageActivity.class) {
                List<CallRecord> remoteMessages = dataManager.getMessageList();
                if (remoteMessages == null) {
                    return;
                }

                List<CallRecord> newMessages = null;

                if (messages != null) {
                    // 只保留本地列表中还没有的消息
                    newMessages = new ArrayList<CallRecord>();
                    for (CallRecord message : remoteMessages) {
                        boolean found = false;
                        for (CallRecord lm : messages) {
                            if (message.getTimestamp() == lm.getTimestamp()) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            messages.add(message);
                            newMessages.add(message);
                        }
                    }
                } else {
                    messages = remoteMessages;
                    newMessages = remoteMessages;
                }

                // Nothing is drawn or marked read when no record is new.
                if (newMessages != null && newMessages.size() > 0) {
                    showMessages(newMessages);

                    dataManager.markMessagesRead(newMessages);
                }
            }

        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    private void loadMessages() {

        try {

            // Same lock as refreshMessages. Returning early on a null list also skips the scroll
            // calls below.
            synchronized (MessageActivity.class) {

                messages = dataManager.getMessageList();
                if (messages == null) {
                    return;
                }

                showMessages(messages);

                dataManager.markMessagesRead(messages);
            }

            // Views added in this pass are not laid out yet, so the scroll is posted to run later:
            // once through scrollToBottom, once through another posted task, and once more after
            // 150 ms, to catch a later layout pass.
            scrollToBottom(messageScrollView, messageLayout);
            new Handler().post(new MessageScrollToBottomTask(this));
            new Handler().postDelayed(new MessageScrollTask(this), 150);
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * Sorts the given list in place by CallRecord's natural order, so the caller's list is
     * reordered. Each batch is sorted by itself and appended after the views already present.
     * Margins are converted from dp to px once: 10 on the left, 10 on the right and 20 at the
     * bottom.
     */
    private void showMessages(List<CallRecord> msgs) {
        if (msgs == null) {
            return;
        }

        try {
            Collections.sort(msgs);

            int leftMargin = DensityUtils.dpToPx(this, 10.0F);
            int rightMargin = DensityUtils.dpToPx(this, 10.0F);
            int bottomMargin = DensityUtils.dpToPx(this, 20.0F);

            for (int i = 0; i < msgs.size(); i++) {
                CallRecord msg = msgs.get(i);
                if ("0".equals(msg.getNumber())) {

                    MessageView view = new MessageView(this);
                    view.setMessage(msg);
                    view.setTag(msg);

                    // Layout params are read only after addView, which gives the view LinearLayout
                    // params from messageLayout if it had none. Reading them earlier could return
                    // null.
                    messageLayout.addView(view);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.topMargin = 0;
                    params.leftMargin = leftMargin;
                    params.rightMargin = rightMargin;
                    params.bottomMargin = bottomMargin;
                    view.setLayoutParams(params);

                    view.setOnLongClickListener(longClickListener);
                }
            }
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    /**
     * Creates a Handler on the calling thread's Looper, so this must be called from a thread that
     * has one.
     */
    public static void scrollToBottom(final View scrollView, final View childView) {
        new Handler().post(new ScrollToBottomTask(scrollView, childView));
    }
}
