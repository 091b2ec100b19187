/*
 * A reply carrying one UserDynamic under data. InsertDynamicPhotoResponse reuses this shape.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertDynamicResponse extends BaseResponse {
	@Expose
	@SerializedName("data")
	private UserDynamic data;

	public UserDynamic getData() {
		return data;
	}
}
