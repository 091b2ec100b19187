/*
 * Handles the send button of the gift dialog. It cancels the balance load and clamps the spinner
 * count to a known balance. It then starts SendFlowerRunnable on a background thread unless the
 * balance is known to be 0. The dialog is dismissed in every case.
 */
package com.belvelia.bb.flower;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.bb.ui.BackgroundThread;

class SendFlowerClickListener implements View.OnClickListener {

    private final FlowerFeeDialog.FlowerBalanceTask balanceTask;
    private final TextView flowerOverView;
    private final AlertDialog dialog;
    private final LookUserInfo lookUserInfo;
    private final FlowerFeeDialog.FlowerGiftListener listener;

    SendFlowerClickListener(FlowerFeeDialog.FlowerBalanceTask flowerBalanceTask, TextView overView, AlertDialog dlg, LookUserInfo lookUserInfo, FlowerFeeDialog.FlowerGiftListener listener) {
        this.balanceTask = flowerBalanceTask;
        this.flowerOverView = overView;
        this.dialog = dlg;
        this.lookUserInfo = lookUserInfo;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        balanceTask.cancel(true);

        long flowerOver = -1;
        if (flowerOverView.getTag() != null) {
            flowerOver = ((Long) flowerOverView.getTag());
        }

        // 判断鲜花的余额是否足够
        Spinner spinner = (Spinner) dialog.findViewById(R.id.dlg_flower_num);
        Object obj = spinner.getSelectedItem();
        String strNum = obj != null ? (String) obj : "1";
        int num = 1;
        try {
            num = Integer.parseInt(strNum);
        } catch (Exception e) {
        }

        // a negative balance means it is not known yet
        if (flowerOver >= 0 && num > flowerOver) {
            // Clamps only when the balance is known: a balance of 2 with "5" selected sends 2,
            // while an unknown balance (-1) sends 5.
            num = (int) flowerOver;
        }

        // A known balance of 0 sends nothing and opens no other dialog; the click just closes this
        // one.
        if (flowerOver != 0) {
            // 赠送鲜花
            new BackgroundThread(new SendFlowerRunnable(this, lookUserInfo, num, listener)).start();
        }
        dialog.dismiss();
    }
}
