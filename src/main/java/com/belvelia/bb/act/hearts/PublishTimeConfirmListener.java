/*
 * Reads the chosen entry from the dialog's publish_time_chk spinner, parses it as a float price,
 * and passes it to the fragment's submitPayment before closing the dialog.
 */
package com.belvelia.bb.act.hearts;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import com.belvelia.resources.R;

class PublishTimeConfirmListener implements View.OnClickListener {
    final AskChatFragment owner;

    private final AlertDialog dialog;

    PublishTimeConfirmListener(AskChatFragment outer, AlertDialog dialog) {
        this.owner = outer;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        Spinner spinner = (Spinner) this.dialog.findViewById(R.id.publish_time_chk);
        Object selected = spinner.getSelectedItem();
        // No selection falls back to "1". An entry that fails to parse keeps the default 1.0, so
        // e.g. "abc" submits 1.0.
        String priceStr = selected != null ? (String) selected : "1";
        float price = 1.0f;
        try {
            price = Float.parseFloat(priceStr);
        }
        catch (Exception ex) {
            // eat
        }
        owner.submitPayment(price);
        this.dialog.dismiss();
    }
}
