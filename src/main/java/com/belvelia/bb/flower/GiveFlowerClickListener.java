/*
 * Handles the give button of the give-flower dialog. It cancels the balance load, reads the loaded
 * balance from the view's tag and the count from the spinner, and logs the count. It then either
 * opens the buy dialog when the balance is exactly 0 or hands the count to the listener. Both
 * follow-ups are posted to the main looper and run after the dialog is dismissed.
 */
package com.belvelia.bb.flower;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.iflytek.sunflower.FlowerCollector;

import java.lang.ref.WeakReference;
import java.util.HashMap;

class GiveFlowerClickListener implements View.OnClickListener {
    private final FlowerFeeDialog.FlowerBalanceTask balanceTask;
    private final TextView flowerOverView;
    private final AlertDialog dialog;
    private final WeakReference<Context> contextRef;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    GiveFlowerClickListener(FlowerFeeDialog.FlowerBalanceTask flowerBalanceTask, TextView overView, AlertDialog dlg, WeakReference<Context> contextRef, FlowerFeeDialog.FlowerGiftListener listener) {
        this.balanceTask = flowerBalanceTask;
        this.flowerOverView = overView;
        this.dialog = dlg;
        this.contextRef = contextRef;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        balanceTask.cancel(true);

        // -1 means the balance is not loaded yet; only FlowerBalanceTask sets the tag, and only
        // with a count of 0 or more.
        long flowerOver = -1;
        if (flowerOverView.getTag() != null) {
            flowerOver = ((Long) flowerOverView.getTag());
        }

        Spinner spinner = (Spinner) dialog.findViewById(R.id.dlg_flower_num);
        Object obj = spinner.getSelectedItem();
        // A missing selection or an entry that cannot be parsed leaves the count at 1, while a
        // selected "3" gives 3.
        String strNum = obj != null ? (String) obj : "1";
        int num = 1;
        try {
            num = Integer.parseInt(strNum);
        } catch (Exception e) {
        }

        HashMap<String, String> values = new HashMap<String, String>();
        values.put("flowerNum", "" + num);
        Context context = contextRef.get() != null ? contextRef.get() : v.getContext();
        FlowerCollector.onEvent(context, "click_askchat_sendflower", values);

        // Only a known balance of 0 opens the buy dialog. An unknown balance (-1) or any positive
        // one passes the spinner count on as is, so a balance of 2 with "5" selected still gives
        // 5.
        if (flowerOver == 0) {
            // 提示购买
            // 跳转购买鲜花
            new Handler(v.getContext().getMainLooper()).post(new ReopenBuyDialogRunnable(this, contextRef, listener));
        } else {
            // 赠送鲜花
            if (listener != null) {
                new Handler(v.getContext().getMainLooper()).post(new GiveFlowerSuccessRunnable(this, listener, num));
            }
        }
        dialog.dismiss();
    }
}
