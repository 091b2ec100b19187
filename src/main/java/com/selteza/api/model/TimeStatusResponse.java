/*
 * A reply with isOk as a string and two long values, currentTime and fullTime. isOk and
 * currentTime have setters, while fullTime has only a getter.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeStatusResponse extends BaseResponse {
	@Expose
	@SerializedName("isOk")
	private String isOk;

	@Expose
	@SerializedName("currentTime")
	private long currentTime;

	@Expose
	@SerializedName("fullTime")
	private long fullTime;

	/**
	 * isOk is a string, not a boolean, so callers must compare its text.
	 */
	public String getIsOk() {
		return isOk;
	}

	public void setIsOk(String isOk) {
		this.isOk = isOk;
	}

	public long getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(long currentTime) {
		this.currentTime = currentTime;
	}

	public long getFullTime() {
		return fullTime;
	}
}
