/*
 * Uploads the head photo files named by the activity's headPath and thumbPath. On success it
 * points the cached user at the new URLs, swaps the cached image files and shows the new bitmap.
 * Dialog and display work is posted to the main looper, while the blocking upload runs on
 * whichever thread calls run.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.MediaUrlResponse;
import com.selteza.api.model.UserInfo;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.LogUtil;

/**
 * 上传头像任务
 */
class SaveUserTask implements Runnable {
    private final LoadingDialog progressDialog;
    private final Bitmap bitmap;
    final UserEditActivity activity;

    SaveUserTask(UserEditActivity activity, LoadingDialog progressDialog, Bitmap bitmap) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            // 调用头像上传接口
            MediaUrlResponse mu = new ApiService().uploadHead(activity.headPath, activity.thumbPath);
            // The dismiss is posted before the return code is read, so the dialog closes on
            // success and on error alike.
            new Handler(activity.getMainLooper()).post(new SaveUserDismissDialogTask(this,progressDialog));
            if ("000000".equals(mu.getReturncode())) {// 头像上传成功
                String smallPic = "";
                String filePic = "";
                UserInfo userInfo = activity.userCache.getUserInfo();
                // The old URLs are read before the setters overwrite them, so their cache files
                // can be deleted below.
                if (userInfo != null) {
                    smallPic = userInfo.getHeadPhoto();
                    filePic = userInfo.getHeadPhotoSmall();
                    userInfo.setHeadPhoto(mu.getSource());
                    userInfo.setHeadPhotoSmall(mu.getThumbnail());
                }
                // The cache files for the old URLs are removed first. Then the local upload files
                // are moved to the cache under the new source and thumbnail URLs.
                FileUtil.deleteCacheFile(userInfo, "head", smallPic);
                FileUtil.deleteCacheFile(userInfo, "head", filePic);
                FileUtil.moveCacheToUserFile(activity.headPath, mu.getSource(), userInfo,
                        "head");
                FileUtil.moveCacheToUserFile(activity.thumbPath, mu.getThumbnail(), userInfo,
                        "head");
                activity.userCache.setUserInfo(userInfo);
                // The bitmap that was uploaded is shown directly, so the head image updates
                // without loading the new URL.
                new Handler(activity.getMainLooper()).post(new DisplayBitmapTask(this,bitmap));
            } else {// 头像上传失败
                // Any return code other than 000000 goes to the activity's error handling with the
                // reward API message table.
                activity.handleError(mu, ApiErrorMessages.rewardApiMessages);
            }
        } catch (Exception e) {
            LogUtil.reportError(activity, e.getMessage(), e);
        } finally {
            // onUploadFinished runs after success, failure or an exception alike.
            activity.onUploadFinished();
        }
    }
}
