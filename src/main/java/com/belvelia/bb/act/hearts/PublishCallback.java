/*
 * Reacts to a user data event by reloading the fragment's own info and then sending message 18.
 * The message is skipped when the handler is null.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.model.UserInfo;
import com.belvelia.bb.data.DataListenerAdapter;

class PublishCallback extends DataListenerAdapter {
	@Override
	public void onEventReceived(UserInfo user) {
        owner.loadSelfInfo();
        if (owner.handler != null) {
            owner.handler.obtainMessage(18).sendToTarget();
		}
	}

    PublishCallback(AskChatFragment owner) {
        this.owner = owner;
    }
    final AskChatFragment owner;

}
