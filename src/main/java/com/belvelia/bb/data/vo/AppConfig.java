/*
 * Groups app settings parsed from JSON: two int values, a FeeInfo block under the key fee and a
 * Splash block under the key splash. Gson fills the nested objects through their own annotated
 * fields. toString calls their toString methods so the whole tree prints on one line.
 */
package com.belvelia.bb.data.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfig {

	@Expose
	@SerializedName("heartbeatSift")
	private int heartbeatSift;

	/**
	 * The Java name differs from the JSON key fee, so the field can be renamed freely, but
	 * changing the SerializedName value stops the block from being read.
	 */
	@Expose
	@SerializedName("fee")
	private FeeInfo feeInfo;

	@Expose
	@SerializedName("recentCallSlot")
	private int recentCallSlot;
	
	// splash config
	@Expose
	@SerializedName("splash")
	private Splash splash;

	public int getHeartbeatSift() {
		return heartbeatSift;
	}

	public void setHeartbeatSift(int heartbeatSift) {
		this.heartbeatSift = heartbeatSift;
	}

	public FeeInfo getFeeInfo() {
		return feeInfo;
	}

	public void setFeeInfo(FeeInfo feeInfo) {
		this.feeInfo = feeInfo;
	}

	public int getRecentCallSlot() {
		return recentCallSlot;
	}

	public void setRecentCallSlot(int recentCallSlot) {
		this.recentCallSlot = recentCallSlot;
	}
	
	public Splash getSplash() {
		return splash;
	}

	public void setSplash(Splash splash) {
		this.splash = splash;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("heartbeatSift:").append(heartbeatSift);
		sb.append(",recentCallSlot:").append(recentCallSlot);
		// StringBuilder appends a null feeInfo or splash as the text null, so printing a partly
		// filled config does not throw.
		sb.append(",fee:").append(feeInfo);
		sb.append(",splash:").append(splash);
		return sb.toString();
	}
}
