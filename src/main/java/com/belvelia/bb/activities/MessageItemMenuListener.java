/*
 * Acts on the copy/delete menu for one message row: index 0 copies the record's label to the
 * clipboard, and index 1 removes the row view, deletes the stored message by record id and drops
 * the record from the in-memory messages list.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;
import android.view.View;

import com.belvelia.bb.data.vo.CallRecord;
import com.belvelia.talk.util.ClipboardUtils;
import com.belvelia.bb.widget.dialog.ViceSelectCallback;

class MessageItemMenuListener implements ViceSelectCallback
{
    final MessageItemLongClickListener parent;
    private final CallRecord tag;
    private final View view;

    MessageItemMenuListener(MessageItemLongClickListener parent, CallRecord tag, View v)
    {
        this.parent = parent;
        this.tag = tag;
        this.view = v;
    }
    @Override
    public void onViceChecked(DialogInterface dialog, int which, boolean isChecked)
    {
        switch (which)
        {
            case 0:
                ClipboardUtils.copyText(this.parent.activity.getApplication(), this.tag.getLabel());
                break;
            case 1:
                // The long-click listener is cleared before removal, so the detached view can no
                // longer open this menu.
                this.view.setOnLongClickListener(null);
                parent.activity.messageLayout.removeView(this.view);
                parent.activity.dataManager.deleteMessage(this.tag.getRecordId());
                parent.activity.messages.remove(this.tag);
                break;
            // Any other index does nothing.
            default:
                break;
        }
    }
}
