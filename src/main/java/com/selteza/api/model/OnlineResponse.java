/*
 * A reply listing UserProfile entries under users, with a long onlineCount.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlineResponse extends BaseResponse {
	@Expose
	@SerializedName("users")
	private List<UserProfile> users;

	/**
	 * The count arrives as its own key, so it may differ from the size of the list.
	 */
	@Expose
	@SerializedName("onlineCount")
	private long onlineCount;

	public List<UserProfile> getUsers() {
		return users;
	}

	public long getOnlineCount() {
		return onlineCount;
	}
}
