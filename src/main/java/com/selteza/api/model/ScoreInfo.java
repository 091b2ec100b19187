package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user's free time: left (session start), used (session end) and given this month
 * (last update), in minutes.
 */
public class ScoreInfo {
	@Expose
	@SerializedName("sessionStart")
	private long sessionStart;

	@Expose
	@SerializedName("sessionEnd")
	private long sessionEnd;

	@Expose
	@SerializedName("lastUpdate")
	private long lastUpdate;

	public long getSessionStart() {
		return sessionStart;
	}

	public long getSessionEnd() {
		return sessionEnd;
	}

	public long getLastUpdate() {
		return lastUpdate;
	}
}
