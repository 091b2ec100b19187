/*
 * Cancel-button handler for the message menu; its onClick is empty, and the parent reference is
 * only held.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener
{
    final MessageItemLongClickListener parent;

    NoOpClickListener(MessageItemLongClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {

    }
}
