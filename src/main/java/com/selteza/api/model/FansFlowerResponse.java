/*
 * A reply with a user's fan count and flower count as ints, each 0 when its key is missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FansFlowerResponse extends BaseResponse {
	@Expose
	@SerializedName("fans")
	private int fans;

	@Expose
	@SerializedName("flowers")
	private int flowers;

	public int getFans() {
		return fans;
	}

	public int getFlowers() {
		return flowers;
	}
}
