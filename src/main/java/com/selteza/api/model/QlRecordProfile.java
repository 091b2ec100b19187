package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user in the chat record list: the profile plus the direction of the chat with them.
 */
public class QlRecordProfile extends UserProfile {
	@Expose
	@SerializedName("direction")
	private int direction;

	public int getDirection() {
		return direction;
	}
}
