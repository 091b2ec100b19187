package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VniFeeRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("vniNumber")
	private String vniNumber;

	@Expose
	@SerializedName("feetype")
	private String feetype;

	public void setVniNumber(String vniNumber) {
		this.vniNumber = vniNumber;
	}

	public void setFeetype(String feetype) {
		this.feetype = feetype;
	}
}
