/*
 * A reply listing UserProfile entries under userProfiles, plus a timeStamp kept as the raw string
 * the server sends.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttentionListResponse extends BaseResponse {
	@Expose
	@SerializedName("userProfiles")
	private List<UserProfile> userProfiles;

	@Expose
	@SerializedName("timeStamp")
	private String timeStamp;

	/**
	 * Returns null, not an empty list, when the reply has no userProfiles key.
	 */
	public List<UserProfile> getUserProfiles() {
		return userProfiles;
	}

	public String getTimeStamp() {
		return timeStamp;
	}
}
