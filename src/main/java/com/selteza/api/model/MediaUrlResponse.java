/*
 * A reply with source and thumbnail strings, under the same keys that MediaUploadInfo uses.
 * MediaUrlResult extends it unchanged.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaUrlResponse extends BaseResponse {
	@Expose
	@SerializedName("source")
	private String source;

	@Expose
	@SerializedName("thumbnail")
	private String thumbnail;

	public String getSource() {
		return source;
	}

	public String getThumbnail() {
		return thumbnail;
	}
}
