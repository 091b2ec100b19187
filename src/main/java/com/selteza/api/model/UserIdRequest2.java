/*
 * Token-based request that sends one user id under the JSON key "uid".
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserIdRequest2 extends TokenBaseRequest {
	@Expose
	@SerializedName("uid")
	private String userId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
