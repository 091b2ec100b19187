/*
 * Follows one history user from a Runnable: it calls attention with the user's title and sets the
 * score to 1 on success, with other codes going to handleError.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

class FollowUserTask implements Runnable {
    private final LookUserInfo info;

    FollowUserTask(AskChatHistoryFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

	@Override
	public void run() {
		try {
			ApiService service = new ApiService();
			BaseResponse response = service.attention(info.getTitle());
			if ("000000".equals(response.getReturncode())) {
				info.setScore(1);
			} else {
                owner.handleError(response, ApiErrorMessages.deviceApiMessages, "AskChat", true);
			}
		} catch (Exception e) {
            LogUtil.reportError(owner.getActivity(), e.getMessage(), e);
		} finally {
			// Done in finally, so checked is cleared and message 18 still reaches the owner when
			// the call fails or throws.
			info.setChecked(false);
            owner.handler.obtainMessage(18).sendToTarget();
		}
	}
    final AskChatHistoryFragment owner;

}
