/*
 * Unfollows one history user from a Runnable: cancelAttention runs with the user's title, and the
 * score drops to 0 on success. Failures go to handleError with minimalApiMessages, and exceptions
 * go only to LogUtil.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

class UnfollowUserTask implements Runnable {
    private final LookUserInfo info;

    UnfollowUserTask(AskChatHistoryFragment owner, LookUserInfo info) {
        this.owner = owner;
        this.info = info;
    }

	@Override
	public void run() {
		try {
			ApiService service = new ApiService();
			BaseResponse response = service.cancelAttention(info.getTitle());
			if ("000000".equals(response.getReturncode())) {
				info.setScore(0);
			} else {
				owner.handleError(response, ApiErrorMessages.minimalApiMessages,
						"AskChat", true);
			}
        } catch (Exception e) {
            LogUtil.reportError(owner.getActivity(), e.getMessage(), e);
		} finally {
			// The finally block clears checked and sends message 18 whatever the outcome, so the
			// owner hears back even after an exception.
			info.setChecked(false);
            owner.handler.obtainMessage(18).sendToTarget();
		}
	}
    final AskChatHistoryFragment owner;

}
