/*
 * Uploads the activity's source and thumbnail album files. It then moves the cached local files
 * under the URLs the server returned and refetches the user info so the stored state includes the
 * new album. A failure in the upload or in the refetch goes to handleError, each with its own
 * message table. Exceptions are reported, and the finally block always dismisses the submit
 * dialog.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.MediaUrlResult;
import com.selteza.api.model.UserInfo;
import com.selteza.api.model.UserInfoResponse;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.LogUtil;

class AlbumUpdateTask implements Runnable {
    AlbumUpdateTask(final UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            ApiService apiService = new ApiService();
            MediaUrlResult response = apiService
                    .uploadAlbum(activity.sourceFile, activity.thumbnailFile);

            // "000000" is the success code. Any other code skips both the file moves and the user
            // info refresh.
            if ("000000".equals(response.getReturncode())) {
                UserInfo userInfo = activity.userState.getUserInfo();

                // Each local file is filed under the URL returned for it, in the album category,
                // for the current user info.
                FileUtil.moveCacheToUserFile(activity.sourceFile, response.getSource(),
                        userInfo, "album");
                FileUtil.moveCacheToUserFile(activity.thumbnailFile,
                        response.getThumbnail(), userInfo, "album");

                // 刷新UI信息
                UserInfoResponse response2 = apiService.getUserInfo(null);
                if ("000000".equals(response2.getReturncode())
                        && response2.getUserInfo() != null) {

                    activity.userState.setUserInfo(response2.getUserInfo());
                } else {
                    activity.handleError(response2,
                            ApiErrorMessages.cardApiMessages);
                }
            } else {
                activity.handleError(response,
                        ApiErrorMessages.scoreApiMessages);
            }

            // hideProgress runs only when no exception was thrown. After an exception it is
            // skipped, while the finally block still dismisses the submit dialog.
            activity.hideProgress();
        } catch (Exception e) {
            LogUtil.reportError(activity, e.getMessage(), e);
        } finally {
            activity.dismissSubmitDialog();
        }
    }

    final UserActivity activity;
}
