/*
 * Long-press handler for message rows: it reads the CallRecord stored as the view's tag and shows
 * a non-cancelable menu with copy and delete entries. A chosen entry goes to
 * MessageItemMenuListener, whose indexes 0 and 1 match the order the items are added here, and the
 * cancel button uses NoOpClickListener.
 */
package com.belvelia.bb.activities;

import android.view.View;

import com.belvelia.resources.R;
import com.belvelia.bb.data.vo.CallRecord;
import com.belvelia.bb.ui.MenuAdapter;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.AlertDialogs.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

class MessageItemLongClickListener implements View.OnLongClickListener
{
    final MessageActivity activity;

    MessageItemLongClickListener(MessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v)
    {
        // Returning false leaves the long press unconsumed for views without a tag.
        if (v == null || v.getTag() == null)
        {
            return false;
        }
        try
        {
            // A tag of any other type throws ClassCastException, which the catch below reports
            // before returning false.
            CallRecord tag = (CallRecord) v.getTag();
            if (tag == null)
            {
                return false;
            }
            else
            {
                List<String> items = new ArrayList<String>();
                items.add("复制");
                items.add("删除");
                MenuAdapter itemsAdapter = new MenuAdapter(
                        this.activity, items);
                new AlertDialogBuilder(
                        this.activity).setTitle(R.string.dlg_title_tip)
                        .setCancelable(false)
                        .setAdapter(itemsAdapter, new MessageItemMenuListener(this, tag, v))
                        .setNegativeButton(R.string.dlg_cancel,
                                new NoOpClickListener(this)).show();
            }
        }
        catch (Exception ex)
        {
            LogUtil.reportError(activity, ex.getMessage(), ex);
            return false;
        }

        // True marks the long press as consumed once the menu has been shown.
        return true;
    }
}
