package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user's account and session times.
 */
public class ScoreInfo {
	@Expose
	@SerializedName("countryCode")
	private String countryCode;

	@Expose
	@SerializedName("phoneNumber")
	private String phoneNumber;

	@Expose
	@SerializedName("sessionEnd")
	private long sessionEnd;

	@Expose
	@SerializedName("lastUpdate")
	private long lastUpdate;

	public String getCountryCode() {
		return countryCode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public long getSessionEnd() {
		return sessionEnd;
	}

	public long getLastUpdate() {
		return lastUpdate;
	}
}
