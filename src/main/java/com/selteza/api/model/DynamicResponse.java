/*
 * A reply with a count and a list of UserDynamic.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicResponse extends BaseResponse {
	/**
	 * The count arrives as its own key and is not checked against the size of dynamics.
	 */
	@Expose
	@SerializedName("count")
	private int count;

	@Expose
	@SerializedName("dynamics")
	private List<UserDynamic> dynamics;

	public int getCount() {
		return count;
	}

	public List<UserDynamic> getDynamics() {
		return dynamics;
	}
}
