/*
 * A token request naming one friend by phone number under friendPhoneNo. The value is stored
 * unchanged.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FriendRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("friendPhoneNo")
	private String friendPhoneNo;

	public void setFriendPhoneNo(String friendPhoneNo) {
		this.friendPhoneNo = friendPhoneNo;
	}
}
