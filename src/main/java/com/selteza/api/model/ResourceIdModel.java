/*
 * A token request with one id string. ItemIdModel extends it without adding fields.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResourceIdModel extends TokenBaseRequest {
	@Expose
	@SerializedName("id")
	private String id;

	public void setId(String id) {
		this.id = id;
	}
}
