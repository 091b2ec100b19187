/*
 * Dialog button handler that starts UserActivity through the fragment whichever button fired,
 * using the fragment's activity as the intent's context.
 */
package com.belvelia.bb.act.hearts;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvelia.bb.activities.UserActivity;

class OpenUserPageListener implements DialogInterface.OnClickListener {
    final AskChatFragment owner;

    OpenUserPageListener(AskChatFragment outer) {
        this.owner = outer;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.getActivity(), UserActivity.class);
        owner.startActivity(intent);
    }
}
