/*
 * Avatar image-loading listener that falls back to the user's full head photo. When a load
 * completes with a blank URI, or fails while a head-photo URL exists, it displays getHeadPhoto
 * into the activity's avatarView through the activity's image loader and display options.
 */
package com.belvelia.bb.act.hearts;

import android.graphics.Bitmap;
import android.view.View;

import com.selteza.api.model.UserInfo;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ReviewUserImageListener extends SimpleImageLoadingListener {
    final ReviewUserActivity activity;
    private final UserInfo avatar;

    ReviewUserImageListener(ReviewUserActivity activity, UserInfo avatar) {
        super();
        this.activity = activity;
        this.avatar = avatar;
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A completed load with a non-blank URI needs no further work; only a blank URI starts the
        // head-photo load.
        if(StringUtils.isBlank(imageUri)) {
            LogUtil.logInfo("\u7f29\u7565\u56fe\u4e3a\u7a7a\uff0c\u52a0\u8f7d\u539f\u56fe");
            activity.imageLoader.displayImage(avatar.getHeadPhoto(), activity.avatarView, activity.displayOptions);
        }
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The blank check stops a failed load from requesting an empty head-photo URL.
        if(!StringUtils.isBlank(avatar.getHeadPhoto())) {
            LogUtil.logInfo("\u7f29\u7565\u56fe\u52a0\u8f7d\u5931\u8d25\uff0c\u52a0\u8f7d\u539f\u56fe");
            activity.imageLoader.displayImage(avatar.getHeadPhoto(), activity.avatarView, activity.displayOptions);
        }
    }
}
