package com.selteza.api.model;

/**
 * The request time, taken from the device clock.
 */
public class LocalTimeResponse extends BaseResponse {
	private String time;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
