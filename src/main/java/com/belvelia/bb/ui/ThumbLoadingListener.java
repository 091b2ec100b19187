/*
 * Loading callback for AlbumAdapter cells. When a thumbnail URI is blank or its load fails, it
 * requests the record's source image into the holder's image view using the adapter's loader and
 * options.
 */
package com.belvelia.bb.ui;

import android.graphics.Bitmap;
import android.view.View;

import com.selteza.api.model.PhotoRecord;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ThumbLoadingListener extends SimpleImageLoadingListener {
	private final PhotoRecord item;
	final AlbumAdapter.AlbumViewHolder holder;

	ThumbLoadingListener(AlbumAdapter.AlbumViewHolder holder, PhotoRecord item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A blank thumbnail URI still reports completion, so the source image is loaded from here
		// instead.
		if (StringUtils.isBlank(imageUri)) {
			LogUtil.logInfo("缩略图为空，加载原图");
			holder.adapter.imageLoader.displayImage(item.getSource(), holder.image, holder.adapter.displayOptions);
		}
	};

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Without a source, the failure drawable from the display options remains.
		if (!StringUtils.isBlank(item.getSource())) {
			LogUtil.logInfo("缩略图加载失败，加载原图");
			holder.adapter.imageLoader.displayImage(item.getSource(), holder.image, holder.adapter.displayOptions);
		}
	};
}
