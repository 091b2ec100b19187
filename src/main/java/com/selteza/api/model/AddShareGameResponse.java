/*
 * Reply to a share-game call that adds a single message string, which stays null when the key is
 * missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddShareGameResponse extends BaseResponse {
	@Expose
	@SerializedName("message")
	private String message;

	public String getMessage() {
		return message;
	}
}
