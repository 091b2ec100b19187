/*
 * Deletes one record from the history list. delQlRecord runs with the user's title, and the
 * loading dialog is dismissed through the owner's handler. On success, ResetUserStateRunnable is
 * posted to drop the row at the given position.
 */
package com.belvelia.bb.act.hearts;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.app.act.hearts.vo.LookUserInfo;

class QueryUserTask implements Runnable {
    private final LookUserInfo info;
    private final LoadingDialog dialog;
    private final int position;

    QueryUserTask(AskChatHistoryFragment owner, LookUserInfo info, LoadingDialog loadingDialog, int position) {
        this.owner = owner;
        this.info = info;
        this.dialog = loadingDialog;
        this.position = position;
    }

	@Override
	public void run() {
        ApiService service = new ApiService();
        BaseResponse response = service.delQlRecord(info.getTitle());
        // Both posts check the handler for null and are skipped when it is absent. handleError is
        // called directly from this thread.
        if (owner.handler != null) {
            owner.handler.post(new DismissDialogRunnable(this, dialog));
        }
        if ("000000".equals(response.getReturncode())) {
            if (owner.handler != null) {
                owner.handler.post(new ResetUserStateRunnable(this, position, info));
            }
        } else {
            owner.handleError(response, ApiErrorMessages.unsubscribeApiMessages, "AskChat", true);
        }
    }
    final AskChatHistoryFragment owner;

}
