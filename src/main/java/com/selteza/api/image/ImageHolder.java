package com.selteza.api.image;

import android.graphics.Bitmap;

/**
 * A downloaded image and the key (its URL) it was loaded for.
 */
public class ImageHolder {
	private String key;
	private Bitmap bitmap;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
