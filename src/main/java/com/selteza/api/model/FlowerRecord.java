/*
 * One read-only entry of the flower history: a user's id, nickname and avatar, the number of
 * flowers, when they were sent and a recordType.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One flower sent or received.
 */
public class FlowerRecord {
	@Expose
	@SerializedName("userId")
	private String userId;

	@Expose
	@SerializedName("nickname")
	private String nickname;

	@Expose
	@SerializedName("avatar")
	private String avatar;

	@Expose
	@SerializedName("flowerCount")
	private int flowerCount;

	/**
	 * This keeps the raw string from the server and is not parsed into a time.
	 */
	@Expose
	@SerializedName("sendTime")
	private String sendTime;

	/**
	 * An int whose values this class does not define. It is 0 when the key is missing.
	 */
	@Expose
	@SerializedName("recordType")
	private int recordType;

	public String getUserId() {
		return userId;
	}

	public String getNickname() {
		return nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public int getFlowerCount() {
		return flowerCount;
	}

	public String getSendTime() {
		return sendTime;
	}

	public int getRecordType() {
		return recordType;
	}
}
