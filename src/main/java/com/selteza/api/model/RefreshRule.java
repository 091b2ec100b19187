package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Limits on changing a vice number and how much of them is used.
 */
public class RefreshRule {
	@Expose
	@SerializedName("countLimit")
	private int countLimit;

	@Expose
	@SerializedName("usedCount")
	private int usedCount;

	@Expose
	@SerializedName("timeLimit")
	private int timeLimit;

	@Expose
	@SerializedName("usedTime")
	private int usedTime;

	public int getCountLimit() {
		return countLimit;
	}

	public int getUsedCount() {
		return usedCount;
	}

	public int getTimeLimit() {
		return timeLimit;
	}

	public int getUsedTime() {
		return usedTime;
	}
}
