/*
 * Dialog button handler that ignores which button fired and asks the fragment to upload the
 * signature.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    final AskChatFragment owner;

    DialogConfirmListener(AskChatFragment outer) {
        this.owner = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        owner.uploadSignature();
    }
}
