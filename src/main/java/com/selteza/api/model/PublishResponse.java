/*
 * A reply with a list of UserProfile under users, which is null when the JSON has no users key.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PublishResponse extends BaseResponse {
	@Expose
	@SerializedName("users")
	private List<UserProfile> users;

	public List<UserProfile> getUsers() {
		return users;
	}
}
