/*
 * Deletes one reviewed entry on the server and reports back through the activity's handler. The
 * entry's shape decides whether it is deleted as an album or as a dynamic. DismissRunnable is
 * queued for the progress dialog first; the return code then decides between posting
 * RemoveDynamicRunnable with the stored position and passing the response to handleError.
 */
package com.belvelia.bb.act.users;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.api.model.DynamicAlbum;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.bb.act.users.vo.UserDynamicInfo;
import com.belvelia.talk.util.LogUtil;

class ReviewUploadRunnable implements Runnable {
    final ReviewDynamicActivity activity;
    private final UserDynamicInfo info;
    private final LoadingDialog progressDialog;
    private final int position;

    ReviewUploadRunnable(ReviewDynamicActivity activity, UserDynamicInfo info, LoadingDialog progressDialog, int position) {
            this.activity = activity;
            this.info = info;
            this.progressDialog = progressDialog;
            this.position = position;
    }

    @Override
    public void run() {
            try {
                    // A dynamic without id holding a single album of type 0 is deleted as an album
                    boolean isAlbum = false;
                    // Example: id 0 with one album of type 0 calls deleteAlbum with that album's
                    // id, while id 0 with two albums, or any non-zero id, calls deleteDynamic with
                    // the entry's id.
                    if(info.getId() == 0 && info.getAlbums() != null && info.getAlbums().size() == 1 && ((DynamicAlbum)info.getAlbums().get(0)).getType() == 0) {
                            isAlbum = true;
                    }
                    BaseResponse ret = null;
                    ApiService api = new ApiService();
                    if(isAlbum) {
                            ret = api.deleteAlbum(((DynamicAlbum)info.getAlbums().get(0)).getAlbumId());
                    } else {
                            ret = api.deleteDynamic(info.getId());
                    }

                    if (activity.handler != null) {
                            activity.handler.post(new DismissRunnable(this, progressDialog));
                    }

                    if ("000000".equals(ret.getReturncode())) {
                            if (activity.handler != null) {
                                    activity.handler.post(new RemoveDynamicRunnable(this, position, info));
                            }
                    } else {
                            // The error message table follows the call made: task messages for an
                            // album delete, email messages for a dynamic delete.
                            activity.handleError(ret, isAlbum?ApiErrorMessages.taskApiMessages:ApiErrorMessages.emailApiMessages, "Main", true);
                    }
            } catch (Exception e) {
                    LogUtil.reportError(activity.getApplication(),e.getMessage(), e);
            }

    }
}
