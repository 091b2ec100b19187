/*
 * Fallback listener for loading the avatar thumbnail. When the thumbnail URI is blank or its load
 * fails, it displays the user's full head photo in the activity's avatar view, using the
 * activity's display options.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.view.View;

import com.selteza.api.model.UserInfo;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AvatarImageLoadingListener extends
        SimpleImageLoadingListener {
    @Override
    public void onLoadingComplete(
            String imageUri, View view, Bitmap loadedImage) {
        //缩略图加载成功
        if (StringUtils.isBlank(imageUri)) {
            //无缩略图，加载原图
            LogUtil.logInfo("缩略图为空，加载原图");
            activity.imageLoader.displayImage(user.getHeadPhoto(), activity.avatarView,
                    activity.displayOptions);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                                FailReason failReason) {
        // The fallback runs only when the full photo URL is not blank. Otherwise the view is left
        // as the loader left it.
        if (!StringUtils.isBlank(user.getHeadPhoto())) {
            //缩略图加载失败，加载原图
            LogUtil.logInfo("缩略图加载失败，加载原图");
            activity.imageLoader.displayImage(user.getHeadPhoto(), activity.avatarView,
                    activity.displayOptions);
        }
    }

    AvatarImageLoadingListener(final UserActivity activity, UserInfo user) {
        this.activity = activity;
        this.user = user;
    }

    final UserActivity activity;
    private final UserInfo user;
}
