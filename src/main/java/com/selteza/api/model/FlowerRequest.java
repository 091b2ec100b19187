/*
 * A token request with a uid string and a long flower count, which is sent as 0 when never set.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlowerRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("uid")
	private String uid;

	@Expose
	@SerializedName("flower")
	private long flower;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setFlower(long flower) {
		this.flower = flower;
	}
}
