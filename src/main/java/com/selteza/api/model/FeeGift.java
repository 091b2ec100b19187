package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Flowers a fee buys: the flowers paid for and the extra ones given.
 */
public class FeeGift {
	@Expose
	@SerializedName("actualFlowers")
	private long actualFlowers;

	@Expose
	@SerializedName("additionalFlowers")
	private long additionalFlowers;

	public long getActualFlowers() {
		return actualFlowers;
	}

	public long getAdditionalFlowers() {
		return additionalFlowers;
	}
}
