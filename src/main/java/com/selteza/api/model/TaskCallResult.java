/*
 * A reply that adds a dispcaller string, which stays null when the key is missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskCallResult extends BaseResponse {
	@Expose
	@SerializedName("dispcaller")
	private String dispcaller;

	public String getDispcaller() {
		return dispcaller;
	}
}
