package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.belvelia.app.act.hearts.vo.LookUserInfo;
import com.belvelia.talk.util.LogUtil;

/**
 * Calls qiuliaoActive for the user and type, then acts on the return code. "000000" sends message
 * 19 carrying the text. "500013" goes to dispatchCall, which shows the buy-flower dialog on the
 * main thread. Anything else is passed to handleError with the identity messages.
 */
class RequestCallTask implements Runnable {
    final AskChatFragment owner;

    private final LookUserInfo info;
    private final int type;
    private final String text;

    RequestCallTask(AskChatFragment outer, LookUserInfo info, int type, String text) {
        owner = outer;

        this.info = info;
        this.type = type;
        this.text = text;
    }

    public void run() {
        try {
            ApiService api = new ApiService();
            BaseResponse response = api.qiuliaoActive(this.info.getTitle(), this.type);
            if ("000000".equals(response.getReturncode())) {
                owner.handler.obtainMessage(19, this.text).sendToTarget();
            } else if ("500013".equals(response.getReturncode())) {
                owner.dispatchCall(info);
            } else {
                owner.handleError(response, ApiErrorMessages.identityApiMessages,
                        "AskChat", true);
            }
        } catch (Exception ex) {
            LogUtil.reportError(owner.getActivity(), ex.getMessage(), ex);
        }
    }
}
