package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A picture shown in a dynamic: the full image and its thumbnail.
 */
public class DynamicAlbumContent {
	@Expose
	@SerializedName("imageUrl")
	String imageUrl;

	@Expose
	@SerializedName("thumbnailUrl")
	String thumbnailUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}
}
