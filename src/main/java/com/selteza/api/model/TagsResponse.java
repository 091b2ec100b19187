package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All tags a profile can choose from.
 */
public class TagsResponse extends BaseResponse {
	@Expose
	@SerializedName("tags")
	private Tag[] tags;

	public Tag[] getTags() {
		return tags;
	}
}
