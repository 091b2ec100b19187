/*
 * Handles the action list for one chosen media item. The dialog is dismissed first; then the
 * tapped entry's which index selects delete, add, replace or move on the activity, passing the
 * stored position and item.
 */
package com.belvelia.bb.act.users;

import android.content.DialogInterface;

import com.belvelia.bb.act.users.vo.DynamicMediaFiles;

class EditItemActionListener implements DialogInterface.OnClickListener {
    final EditImgTxtDynamicActivity activity;
    private final int position;
    private final DynamicMediaFiles item;

    EditItemActionListener(EditImgTxtDynamicActivity activity, int position, DynamicMediaFiles item) {
            this.activity = activity;
            this.position = position;
            this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            // This mapping follows the entry order of the dialog's list, so reordering those
            // entries means changing these cases; any other index does nothing.
            switch (which) {
                    case 0:
                            activity.deleteItem(position);
                            break;
                    case 1:
                            activity.addItem(item, position);
                            break;
                    case 2:
                            activity.replaceItem(item, position);
                            break;
                    case 3:
                            activity.moveItem(item, position);
                            break;
            }
    }
}
