/*
 * Falls back from an album thumbnail to the full-size image for one grid cell: both the completion
 * and the failure callbacks can start a second load of album.getImageUrl() into the holder's image
 * view, using the adapter's shared options.
 */
package com.belvelia.bb.act.users;

import android.graphics.Bitmap;
import android.view.View;

import com.selteza.api.model.DynamicAlbumContent;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AlbumImageLoadingListener extends SimpleImageLoadingListener {
    final AlbumGridAdapter.AlbumViewHolder holder;
    private final DynamicAlbumContent album;

    AlbumImageLoadingListener(AlbumGridAdapter.AlbumViewHolder holder, DynamicAlbumContent album) {
            this.holder = holder;
            this.album = album;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A blank URI means the loader had no thumbnail URL and showed the placeholder, so the
            // full image is requested instead.
            if (StringUtils.isBlank(imageUri)) {
                    // 缩略图为空，继续加载原图
                    LogUtil.logInfo("缩略图为空，加载原图");
                    holder.adapter.imageLoader.displayImage(album.getImageUrl(),
                                    holder.albumImage, holder.adapter.displayOptions);
            }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            // When the full image URL is blank as well, no second load starts and the failure
            // placeholder stays.
            if (!StringUtils.isBlank(album.getImageUrl())) {
                    // 缩略图加载失败，继续加载原图
                    LogUtil.logInfo("缩略图加载失败，加载原图");
                    holder.adapter.imageLoader.displayImage(album.getImageUrl(),
                                    holder.albumImage, holder.adapter.displayOptions);
            }
    }
}
