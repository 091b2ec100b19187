package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All tags a profile can choose from, and the ones the user chose.
 */
public class TagsExResponse extends BaseResponse {
	@Expose
	@SerializedName("allTags")
	private Tag[] allTags;

	@Expose
	@SerializedName("userTags")
	private Tag[] userTags;

	public Tag[] getAllTags() {
		return allTags;
	}

	public Tag[] getUserTags() {
		return userTags;
	}
}
