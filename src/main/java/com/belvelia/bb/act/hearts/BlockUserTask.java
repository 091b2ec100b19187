/*
 * Blocking network work for one history entry. It calls qiuliaoActive with the entry's title and
 * the given type, then reports back to AskChatHistoryFragment through its handler, its buy-flower
 * prompt or its error handler.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

class BlockUserTask implements Runnable {
    private final LookUserInfo info;
    private final String userId;
    private final int type;

    BlockUserTask(AskChatHistoryFragment owner, LookUserInfo info, int type, String userId) {
        this.owner = owner;
        this.info = info;
        this.type = type;
        this.userId = userId;
    }

	@Override
	public void run() {
		// Any exception, including one from a null response, is only reported through LogUtil. No
		// handler message is sent then.
		try {
			// A new ApiService is built on each run, so the task holds no service between runs.
			ApiService service = new ApiService();
			BaseResponse response = service.qiuliaoActive(info.getTitle(), type);
			// On success, message 19 carries userId. "500013" goes to promptBuyFlower instead of
			// general error handling.
			if ("000000".equals(response.getReturncode())) {
                owner.handler.obtainMessage(19, userId).sendToTarget();
			} else if ("500013".equals(response
					.getReturncode())) {
                owner.promptBuyFlower(info);
			} else {
				owner.handleError(response, ApiErrorMessages.identityApiMessages,
						"AskChat", true);
			}
        } catch (Exception e) {
            LogUtil.reportError(owner.getActivity(), e.getMessage(), e);
		}
	}
    final AskChatHistoryFragment owner;

}
