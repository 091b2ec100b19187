/*
 * Adds an int, sent as "type", to PagedRequest's paging fields. It stays 0 until setType is
 * called.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A PagedRequest with type.
 */
public class TypedPageRequest extends PagedRequest {
	@Expose
	@SerializedName("type")
	private int type;

	public void setType(int type) {
		this.type = type;
	}
}
