/*
 * Token-based request carrying a single integer valid time, sent as "validtime".
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidTimeRequest extends TokenBaseRequest {
	/**
	 * 有效时间
	 */
	@Expose
	@SerializedName("validtime")
	private int validTime;

	/**
	 * Defaults to 0 when unset; no range check here.
	 */
	public int getValidTime() {
		return validTime;
	}

	public void setValidTime(int validTime) {
		this.validTime = validTime;
	}
}
