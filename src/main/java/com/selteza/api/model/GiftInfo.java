package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The gift a buygift order bought; price in hundredths.
 */
public class GiftInfo {
	@Expose
	@SerializedName("amount")
	private long amount;

	@Expose
	@SerializedName("price")
	private long price;

	public long getAmount() {
		return amount;
	}

	public long getPrice() {
		return price;
	}
}
