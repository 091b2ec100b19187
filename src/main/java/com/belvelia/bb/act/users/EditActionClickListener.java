/*
 * Handles the choice list shown when no item is selected: the which index of the tapped entry
 * picks addItem or replaceItem, each called with no item and index -1.
 */
package com.belvelia.bb.act.users;

import android.content.DialogInterface;

class EditActionClickListener implements DialogInterface.OnClickListener {
    final EditImgTxtDynamicActivity activity;

    EditActionClickListener(EditImgTxtDynamicActivity activity) {
            this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            // Any index other than 0 or 1 only dismisses the dialog.
            switch (which) {
                    case 0:
                            activity.addItem(null, -1);
                            break;
                    case 1:
                            activity.replaceItem(null, -1);
                            break;
            }
    }
}
