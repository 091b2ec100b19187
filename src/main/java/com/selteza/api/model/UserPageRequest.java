/*
 * Adds a user id string, sent as "uid", to PagedRequest's paging fields. It is null until setUid
 * is called.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A PagedRequest with uid.
 */
public class UserPageRequest extends PagedRequest {
	@Expose
	@SerializedName("uid")
	private String uid;

	public void setUid(String uid) {
		this.uid = uid;
	}
}
