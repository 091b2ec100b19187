/*
 * Uploads new head photo files. On success it swaps the stored user's head URLs for the returned
 * ones, deletes the cached files for the old URLs, moves the new files into the user's head cache
 * and saves the user info. A failure code goes to handleError, exceptions are reported, and the
 * finally block always dismisses the submit dialog.
 */
package com.belvelia.bb.activities;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.MediaUrlResponse;
import com.selteza.api.model.UserInfo;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.LogUtil;

class ProfileUpdateTask implements Runnable {
    ProfileUpdateTask(final UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            ApiService apiService = new ApiService();
            MediaUrlResponse response = apiService.uploadHead(activity.sourceFile,
                    activity.thumbnailFile);
            // Progress is hidden as soon as the upload returns, before the return code is checked.
            activity.hideProgress();

            if ("000000".equals(response.getReturncode())) {

                // When the user info is null, the old URLs stay empty and the null user info is
                // still passed to the file helpers and stored.
                String oldUrl = "";
                String oldThumOur = "";

                UserInfo userInfo = activity.userState.getUserInfo();
                if (userInfo != null) {
                    // The old URLs are read before they are overwritten so the matching cached
                    // files can be deleted afterwards.
                    oldUrl = userInfo.getHeadPhoto();
                    oldThumOur = userInfo.getHeadPhotoSmall();
                    userInfo.setHeadPhoto(response.getSource());
                    userInfo.setHeadPhotoSmall(response.getThumbnail());
                }

                FileUtil.deleteCacheFile(userInfo, "head", oldUrl);
                FileUtil.deleteCacheFile(userInfo, "head", oldThumOur);

                FileUtil.moveCacheToUserFile(activity.sourceFile, response.getSource(),
                        userInfo, "head");
                FileUtil.moveCacheToUserFile(activity.thumbnailFile, response.getThumbnail(),
                        userInfo, "head");

                // The same UserInfo object, changed in place, is stored back on the user state.
                activity.userState.setUserInfo(userInfo);

            } else {
                activity.handleError(response,
                        ApiErrorMessages.rewardApiMessages);
            }
        } catch (Exception e) {
            LogUtil.reportError(activity, e.getMessage(), e);
        } finally {
            activity.dismissSubmitDialog();
        }
    }

    final UserActivity activity;
}
