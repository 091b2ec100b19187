/*
 * Data listener that overrides only onDataReset, reloading the activity's messages each time the
 * data is reset.
 */
package com.belvelia.bb.activities;

import com.belvelia.bb.data.DataListenerAdapter;

class MessageUpdateCallback extends DataListenerAdapter
{
    final MessageActivity activity;

    MessageUpdateCallback(MessageActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDataReset()
    {
        this.activity.refreshMessages();
    }
}
