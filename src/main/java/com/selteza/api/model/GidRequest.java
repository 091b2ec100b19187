/*
 * A token request with a public int groupId, which is sent as 0 unless assigned.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GidRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("groupId")
	public int groupId;
}
