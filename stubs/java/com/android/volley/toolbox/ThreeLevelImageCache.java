/*
 * Stand-in for an image-cache add-on to Volley that the served Volley jar lacks; written from
 * VolleyManager's one call. It keeps decoded images in memory and their PNG copies in the app's
 * cache folder; Volley's ImageLoader is the third level, the network.
 */
package com.android.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;

public class ThreeLevelImageCache implements ImageLoader.ImageCache {

	private final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	private final File dir;

	private ThreeLevelImageCache(Context context) {
		dir = new File(context.getCacheDir(), "volley-images");
		dir.mkdirs();
	}

	public static ImageLoader.ImageCache getImageCache(Context context) {
		return new ThreeLevelImageCache(context.getApplicationContext());
	}

	@Override
	public Bitmap getBitmap(String url) {
		Bitmap bitmap = memory.get(url);
		if (bitmap == null) {
			File file = fileFor(url);
			if (file.exists()) {
				bitmap = BitmapFactory.decodeFile(file.getPath());
				if (bitmap != null) {
					memory.put(url, bitmap);
				}
			}
		}
		return bitmap;
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		memory.put(url, bitmap);
		try {
			FileOutputStream out = new FileOutputStream(fileFor(url));
			try {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			} finally {
				out.close();
			}
		} catch (Exception ignored) {
			// The memory copy still serves; the next run fetches the image again.
		}
	}

	private File fileFor(String url) {
		return new File(dir, Integer.toHexString(url.hashCode()));
	}
}
