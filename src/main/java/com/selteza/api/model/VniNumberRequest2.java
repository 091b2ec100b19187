package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VniNumberRequest2 extends TokenBaseRequest {
	@Expose
	@SerializedName("vniNumber")
	private String vniNumber;

	public void setVniNumber(String vniNumber) {
		this.vniNumber = vniNumber;
	}
}
