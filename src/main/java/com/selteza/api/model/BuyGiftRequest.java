/*
 * An order body giving giftId, count and userId as long values, with setters only.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyGiftRequest extends TokenBaseRequest {
	/**
	 * These are primitives, so any field never set is sent as 0.
	 */
	@Expose
	@SerializedName("giftId")
	private long giftId;

	@Expose
	@SerializedName("count")
	private long count;

	@Expose
	@SerializedName("userId")
	private long userId;

	public void setGiftId(long giftId) {
		this.giftId = giftId;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
