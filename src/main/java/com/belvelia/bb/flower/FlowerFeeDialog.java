/*
 * Builds the three flower dialogs and the tip and balance text they show. The give and gift
 * dialogs share one layout. Each of them starts a FlowerBalanceTask, and that task stores its
 * result as a Long tag on the balance view. The button listeners cancel the task and read the tag
 * when clicked. The buy dialog loads its list on a BackgroundThread through
 * FlowerListLoadRunnable, which posts results back to the main looper. A given count, a missing
 * balance or a needed recharge reach the caller through a FlowerGiftListener, and exceptions in
 * the dialog builders are reported rather than thrown.
 */
package com.belvelia.bb.flower;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.selteza.api.ApiService;
import com.selteza.api.model.FeeGiftResponse;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.act.hearts.HeartsTimeUtils;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.data.vo.AppConfig;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.iflytek.sunflower.FlowerCollector;

import java.lang.ref.WeakReference;

public class FlowerFeeDialog {

    /**
     * Callbacks that the flower classes post to the main looper. They carry either the count
     * chosen to give, or one of two states that the code routes from specific server return codes.
     */
    public interface FlowerGiftListener {
        void onFlowerGiven(int flowerNumber);

        void onNoBalance();

        void onRechargeRequired();
    }

    /**
     * Opens the give-flower dialog; a null context only logs and returns. The balance shows "?"
     * until the task finishes. The give button hands the spinner count to the listener, and the
     * buy button switches to the buy dialog.
     */
    public static void showGiveFlowerDialog(Context context, LookUserInfo lookUserInfo, FlowerGiftListener listener) {
        try {
            if (context == null) {
                LogUtil.logInfo("context == null");
                return;
            }
            FlowerBalanceTask flowerBalanceTask = new FlowerBalanceTask();
            WeakReference<Context> contextRef = new WeakReference<Context>(context);

            // The back key cancels the dialog, but a touch outside it does not.
            AlertDialog dlg = new AlertDialog.Builder(context).setCancelable(true).create();
            dlg.setCancelable(true);
            dlg.setCanceledOnTouchOutside(false);
            // show() must come before setContentView, because AlertDialog installs its own content
            // when first shown, and that content would otherwise replace this layout.
            dlg.show();
            dlg.setContentView(R.layout.dlg_fee_agree);
            TextView msgView = (TextView) dlg.findViewById(R.id.dlg_tip);
            msgView.setText(buildFlowerTip(context, lookUserInfo));

            // 显示鲜花余额
            TextView overView = (TextView) dlg.findViewById(R.id.dlg_flower_over);
            // A red "?" stands in until the balance task sets the real count.
            setHighlightedText(context, overView, context.getString(R.string.fee_give_flower_over), "?");

            // 添加点击事件
            dlg.findViewById(R.id.dlg_give).setOnClickListener(new GiveFlowerClickListener(flowerBalanceTask, overView, dlg, contextRef, listener));
            dlg.findViewById(R.id.dlg_buy).setOnClickListener(new BuyFlowerClickListener(flowerBalanceTask, contextRef, dlg, listener));

            // The same task instance goes to both listeners so that either click can cancel it. An
            // AsyncTask may be executed only once, so each dialog creates its own task.
            flowerBalanceTask.execute(overView);

            // 统计
            FlowerCollector.onEvent(context, "click_askchat_call");
        } catch (Exception e) {
            // Any failure while building the dialog is reported, not rethrown, and the listener
            // gets no callback in that case.
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Opens the same layout for sending flowers directly. The tip is a fixed string and the give
     * button is relabelled. Its click sends the flowers through the API, and the buy button posts
     * BuyFlowerFromGiftRunnable.
     */
    public static void showGiftFlowerDialog(Context context, LookUserInfo lookUserInfo, FlowerGiftListener listener) {
        try {
            if (context == null) {
                LogUtil.logInfo("context == null");
                return;
            }
            FlowerBalanceTask flowerBalanceTask = new FlowerBalanceTask();

            WeakReference<Context> contextRef = new WeakReference<Context>(context);
            AlertDialog dlg = new AlertDialog.Builder(context).setCancelable(true).create();
            dlg.setCancelable(true);
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();
            dlg.setContentView(R.layout.dlg_fee_agree);

            ((TextView) dlg.findViewById(R.id.dlg_tip)).setText(R.string.gift_give_flower);
            ((Button) dlg.findViewById(R.id.dlg_give)).setText(R.string.give_flower_btn);

            // 显示鲜花余额
            TextView overView = (TextView) dlg.findViewById(R.id.dlg_flower_over);
            setHighlightedText(context, overView, context.getString(R.string.fee_give_flower_over), "?");

            // 添加点击事件
            dlg.findViewById(R.id.dlg_give).setOnClickListener(new SendFlowerClickListener(flowerBalanceTask, overView, dlg, lookUserInfo, listener));
            dlg.findViewById(R.id.dlg_buy).setOnClickListener(new BuyFlowerFromGiftClickListener(flowerBalanceTask, contextRef, dlg, listener));

            // Started after both listeners are attached. A click before the result arrives sees a
            // null tag, which the listener reads as an unknown balance of -1.
            flowerBalanceTask.execute(overView);

            // 统计
            FlowerCollector.onEvent(context, "click_askchat_call");
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Opens the buy dialog with an empty list, a visible loading view and a hidden empty view;
     * FlowerListLoadRunnable fills the adapter later. The configured buy text replaces the tip
     * only when showTips is true and that text is non-blank.
     */
    public static void showBuyFlowerDialog(Context context, boolean showTips, FlowerGiftListener listener) {
        try {
            if (context == null) {
                LogUtil.logInfo("context == null");
                return;
            }

            WeakReference<Context> contextRef = new WeakReference<Context>(context);
            // The adapter starts with a null list and is filled later by FlowerListUpdateRunnable
            // on the main looper.
            GiftAdapter adapter = new GiftAdapter(context, null, listener);
            AppConfig appConfig = Apps.getInstance().dataStore.getOnlineParams();

            AlertDialog dlg = new AlertDialog.Builder(context).setCancelable(true).create();
            dlg.setCancelable(true);
            dlg.setCanceledOnTouchOutside(false);
            dlg.show();

            dlg.setContentView(R.layout.dlg_fee_buy);

            // 显示礼品
            if (showTips && appConfig != null && appConfig.getFeeInfo() != null && !StringUtils.isBlank(appConfig.getFeeInfo().getBuyText())) {
                // 显示礼品提示
                ((TextView) dlg.findViewById(R.id.dlg_tip)).setText(appConfig.getFeeInfo().getBuyText());
            }

            // 显示礼品列表
            View emptyView = dlg.findViewById(R.id.dlg_empty);
            emptyView.setVisibility(View.GONE);

            View loadingView = dlg.findViewById(R.id.dlg_loading);
            loadingView.setVisibility(View.VISIBLE);

            ListView listView = (ListView) dlg.findViewById(R.id.dlg_list);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(adapter);

            // The loader posts back to the main looper whether loading succeeds or fails, so the
            // loading view is hidden in every case.
            new BackgroundThread(new FlowerListLoadRunnable(contextRef, emptyView, adapter, loadingView, listener)).start();
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Formats labelTemplate with price and colours the first occurrence of price opaque red. For a
     * template "Balance: %s" and price "12", the label is "Balance: 12", start is 9 and end is 11.
     * A blank template or price clears the text, and a null context or view does nothing.
     */
    private static void setHighlightedText(Context context, TextView textView, String labelTemplate, String price) {
        if (context == null || textView == null) {
            return;
        }
        try {
            if (StringUtils.isBlank(labelTemplate) || StringUtils.isBlank(price)) {
                textView.setText("");
                return;
            }

            String label = String.format(labelTemplate, price);
            // The SPANNABLE buffer type makes getText return a Spannable that can be cast and
            // styled in place.
            textView.setText(label, TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) textView.getText();

            // If the formatted label does not contain price, start is -1 and setSpan throws; the
            // catch reports it and the plain label stays.
            int start = label.indexOf(price);
            int end = start + price.length();
            int color = 0xFFFF0000;
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
        }
    }

    /**
     * Chooses the give-dialog tip from the online config, falling back to string resources. With
     * no expire time, or an expire time before the end time, the idle text is used. Otherwise the
     * recent call time is formatted into the lt_slot or gt_slot text, depending on
     * HeartsTimeUtils.isWithinCallLimit. A missing config or any exception, such as one from a
     * null lookUserInfo, yields the plain default tip.
     */
    private static String buildFlowerTip(Context context, LookUserInfo lookUserInfo) {
        String tip = null;
        try {
            AppConfig appConfig = Apps.getInstance().dataStore.getOnlineParams();
            if (appConfig != null && appConfig.getFeeInfo() != null) {
                // Both halves require a null expire, so any null expire takes the idle branch
                // whatever the end time is.
                if ((lookUserInfo.getExpire() == null && lookUserInfo.getEnd() != null) || (lookUserInfo.getExpire() == null && lookUserInfo.getEnd() == null)) {
                    // idle
                    if (!StringUtils.isBlank(appConfig.getFeeInfo().getAgreeIdleText())) {
                        tip = appConfig.getFeeInfo().getAgreeIdleText();
                    } else {
                        tip = context.getString(R.string.fee_give_flower_tip_idle);
                    }
                } else if (lookUserInfo.getExpire() != null) {
                    // An expire time before the end time is also treated as idle; an expire time
                    // with no end time falls through to the slot texts.
                    if (lookUserInfo.getEnd() != null && lookUserInfo.getExpire().before(lookUserInfo.getEnd())) {
                        // idle
                        if (!StringUtils.isBlank(appConfig.getFeeInfo().getAgreeIdleText())) {
                            tip = appConfig.getFeeInfo().getAgreeIdleText();
                        } else {
                            tip = context.getString(R.string.fee_give_flower_tip_idle);
                        }

                    } else {
                        // callTime is computed before the branch because both slot texts take it
                        // as their format argument.
                        String callTime = HeartsTimeUtils.formatRecentCallTime(lookUserInfo.getExpire());
                        if (HeartsTimeUtils.isWithinCallLimit(lookUserInfo.getExpire())) {
                            // lt_slot
                            tip = appConfig.getFeeInfo().getAgreeLtSlotText();
                            if (StringUtils.isBlank(tip)) {
                                tip = context.getString(R.string.fee_give_flower_tip_lt_slot);
                            }
                            // The configured text is used as a format string, so a malformed
                            // template throws and the catch returns the default tip.
                            tip = String.format(tip, callTime);
                        } else {
                            // gt_slot
                            tip = appConfig.getFeeInfo().getAgreeGtSlotText();
                            if (StringUtils.isBlank(tip)) {
                                tip = context.getString(R.string.fee_give_flower_tip_gt_slot);
                            }
                            tip = String.format(tip, callTime);
                        }
                    }
                } else {
                    if (!StringUtils.isBlank(appConfig.getFeeInfo().getAgreeText())) {
                        tip = appConfig.getFeeInfo().getAgreeText();
                    } else {
                        tip = context.getString(R.string.fee_give_flower_tip);
                    }
                }
            } else {
                tip = context.getString(R.string.fee_give_flower_tip);
            }
        } catch (Exception e) {
            LogUtil.reportError(context, e.getMessage(), e);
            tip = context.getString(R.string.fee_give_flower_tip);
        }
        return tip;
    }

    /**
     * Loads the flower balance off the main thread and writes it into the balance view. The result
     * is a count of 0 or more, or a negative code. The code is -1 when the response is not
     * "000000" with a gift, -2 for a wrong argument count and -3 when the request throws. Only
     * non-negative results reach the view.
     */
    static class FlowerBalanceTask extends AsyncTask<TextView, Integer, Long> {

        /**
         * Set on the background thread and read in onPostExecute; it is held weakly, so the task
         * does not keep the view alive.
         */
        private WeakReference<TextView> textViewRef;

        /**
         * Private, so only code inside FlowerFeeDialog can create the task.
         */
        private FlowerBalanceTask() {
        }

        @Override
        protected Long doInBackground(TextView... params) {
            return loadBalance(params);
        }

        @Override
        protected void onPostExecute(Long aLong) {
            showBalance(aLong);
        }

        protected Long loadBalance(TextView... params) {
            try {
                // Exactly one TextView is expected; execute(overView) supplies it.
                if (params == null || params.length != 1) {
                    return -2l;
                }

                textViewRef = new WeakReference<TextView>(params[0]);

                // 获取鲜花余额
                ApiService apiService = new ApiService();
                FeeGiftResponse response = apiService.getGift();
                if ("000000".equals(response.getReturncode()) && response.getFeeGift() != null) {
                    long actual = response.getFeeGift().getActualFlowers();
                    long additional = response.getFeeGift().getAdditionalFlowers();
                    // The shown balance is the sum of actual and additional flowers, so 8 actual
                    // and 2 additional give 10.
                    return actual + additional;
                }
            } catch (Exception e) {
                LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
                return -3l;
            }
            return -1l;
        }

        protected void showBalance(Long aLong) {
            try {
                // Negative codes leave the "?" placeholder in place. The count is stored as the
                // view's Long tag, and the give and send listeners read that tag back on click.
                if (aLong >= 0 && textViewRef != null) {
                    // 显示鲜花余额
                    TextView dlgFlowerOver = textViewRef.get();
                    if (dlgFlowerOver != null) {
                        dlgFlowerOver.setTag(aLong);
                        // The application context is used because no dialog context is held here.
                        Context context = Apps.getInstance();
                        setHighlightedText(context, dlgFlowerOver, context.getString(R.string.fee_give_flower_over), aLong.toString());
                    }
                }
            } catch (Exception e) {
                LogUtil.reportError(Apps.getInstance(), e.getMessage(), e);
            }
        }
    }

}
