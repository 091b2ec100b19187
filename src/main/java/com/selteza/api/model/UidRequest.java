package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UidRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("uid")
	private String uid;

	public void setUid(String uid) {
		this.uid = uid;
	}
}
