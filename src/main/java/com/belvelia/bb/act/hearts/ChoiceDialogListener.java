/*
 * Handles a two-choice list dialog: it first closes the dialog, then choice 0 starts voice
 * recording and choice 1 starts signature editing. Any other index only closes the dialog.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
    final AskChatFragment owner;

    ChoiceDialogListener(AskChatFragment outer) {
        this.owner = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
            case 0:
                owner.startRecordVoice();
                break;
            case 1:
                owner.startEditSignature();
                break;
            default:
                break;
        }
    }
}
