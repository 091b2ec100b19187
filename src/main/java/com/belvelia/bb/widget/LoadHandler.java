/*
 * Receives image download results for a RemoteImageView. A success message carries an ImageHolder
 * to display. A failure message either retries the download by the original key or reports an
 * error through the view's listener. It reads and updates the view's currentKey, currentPath,
 * cacheDir and loadingOriginal fields, which the view's load methods set before starting a
 * download.
 */
package com.belvelia.bb.widget;

import android.os.Handler;
import android.os.Message;

import com.selteza.api.ApiService;
import com.selteza.api.image.ImageHolder;
import com.belvelia.talk.util.LogUtil;

class LoadHandler extends Handler {
    private final RemoteImageView owner;

    LoadHandler(RemoteImageView owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                // 下载成功
                case 1:
                    // After reset both fields are null, so a late result is dropped and no
                    // listener callback fires.
                    if (owner.currentKey == null && owner.currentPath == null)
                        break;
                    ImageHolder imageHolder = (ImageHolder) msg.obj;
                    if (imageHolder != null) {
                        // A result whose key matches neither the current key nor the current path
                        // comes from an earlier request. It is not shown, but completion is still
                        // reported.
                        if (imageHolder.getKey() != null &&
                                (imageHolder.getKey().equals(owner.currentKey) || imageHolder.getKey().equals(owner.currentPath))) {
                            owner.setImageBitmap(imageHolder.getBitmap());
                        }
                        owner.notifyLoadComplete();
                    } else {
                        owner.notifyLoadError();
                    }
                    break;
                // 下载失败：缩略图失败时改为加载原图
                case 0:
                    // The first thumbnail failure switches to downloading the original by key.
                    // loadImage sets loadingOriginal before it starts, so its failures go straight
                    // to the error branch.
                    if (!owner.loadingOriginal) {
                        LogUtil.logError("从 " + owner.currentPath + " 加载缩略图失败。");
                        owner.loadingOriginal = true;
                        ApiService.downloadImage(owner.currentKey, owner.cacheDir, this);
                    } else {
                        LogUtil.logError("从 " + owner.currentKey + " 加载原图失败。");
                        owner.notifyLoadError();
                    }
                    break;
            }

            super.handleMessage(msg);
        } catch (Exception ex) {
            // Any exception is reported with the view's context instead of escaping the looper.
            LogUtil.reportError(owner.getContext(), ex.getMessage(), ex);
        }
    }

}
