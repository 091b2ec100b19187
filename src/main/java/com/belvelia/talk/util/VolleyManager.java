/*
 * Lazily builds one Volley RequestQueue and an ImageLoader backed by ThreeLevelImageCache, both
 * created from the first Context passed in.
 */
package com.belvelia.talk.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ThreeLevelImageCache;
import com.android.volley.toolbox.Volley;

/**
 * VolleyManager 单例
 */

public class VolleyManager {

	private static VolleyManager instance;
	private RequestQueue requestQueue;
	private ImageLoader imageLoader;

	private VolleyManager(Context ctx) {
		this.requestQueue = Volley.newRequestQueue(ctx);
		ImageLoader.ImageCache imageCache = ThreeLevelImageCache.getImageCache(ctx);
		this.imageLoader = new ImageLoader(this.requestQueue, imageCache);
	}

	/**
	 * Only the first call's Context is used; later arguments are ignored once the instance exists.
	 */
	public static VolleyManager getInstance(Context ctx) {
		if (null == instance) {
			instance = new VolleyManager(ctx);
		}
		return instance;
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}
}
