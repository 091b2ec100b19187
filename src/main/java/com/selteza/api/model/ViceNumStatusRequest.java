/*
 * Token-based request naming a secondary number and a status string, sent as "vniNumber" and
 * "status".
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViceNumStatusRequest  extends TokenBaseRequest{
	/**
	 * 副号
	 */
	@Expose
	@SerializedName("vniNumber")
	private String vniNumber;
	/**
	 * 状态
	 */
	@Expose
	@SerializedName("status")
	private String status;
	/**
	 * 副号
	 */
	public String getVniNumber() {
		return vniNumber;
	}

	public void setVniNumber(String vniNumber) {
		this.vniNumber = vniNumber;
	}

	/**
	 * The status is a free-form string; this class does not check it against any fixed set of
	 * values.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
