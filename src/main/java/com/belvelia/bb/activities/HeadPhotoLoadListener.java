/*
 * Falls back to the full-size head photo when the image load it watches has no URI or fails. It
 * loads that photo into the activity's head image with the activity's shared loader and display
 * options.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.selteza.api.model.UserInfo;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class HeadPhotoLoadListener extends SimpleImageLoadingListener {
    private final UserInfo userInfo;
    final UserEditActivity activity;

    HeadPhotoLoadListener(UserEditActivity activity, UserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A blank URI means there was no thumbnail to show, so the full photo URL from userInfo is
        // loaded instead; a non-blank success does nothing more.
        if (StringUtils.isBlank(imageUri)) {
            LogUtil.logInfo("\u7f29\u7565\u56fe\u4e3a\u7a7a\uff0c\u52a0\u8f7d\u539f\u56fe");
            this.activity.imageLoader.displayImage(this.userInfo.getHeadPhoto(), this.activity.headImage, this.activity.displayOptions);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // On failure, the fallback runs only when there is a full photo URL to try.
        if (!StringUtils.isBlank(this.userInfo.getHeadPhoto())) {
            LogUtil.logInfo("\u7f29\u7565\u56fe\u52a0\u8f7d\u5931\u8d25\uff0c\u52a0\u8f7d\u539f\u56fe");
            this.activity.imageLoader.displayImage(this.userInfo.getHeadPhoto(), this.activity.headImage, this.activity.displayOptions);
        }

    }
}
