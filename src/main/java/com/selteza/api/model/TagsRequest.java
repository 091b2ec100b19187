/*
 * A token request with a list of Long tag ids under tags. The setter keeps the caller's list
 * reference rather than a copy.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagsRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("tags")
	private List<Long> tags;

	public void setTags(List<Long> tags) {
		this.tags = tags;
	}
}
