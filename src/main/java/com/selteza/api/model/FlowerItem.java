/*
 * A read-only gift on sale, parsed from JSON: its id, price, amount and a type string.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A gift on sale; price in hundredths.
 */
public class FlowerItem {
	@Expose
	@SerializedName("giftId")
	private long giftId;

	/**
	 * This is in hundredths, as the class note says, so a price of 600 means 6.00 whole units.
	 */
	@Expose
	@SerializedName("price")
	private long price;

	@Expose
	@SerializedName("amount")
	private long amount;

	/**
	 * The type is a free string that this class does not interpret.
	 */
	@Expose
	@SerializedName("type")
	private String type;

	public long getGiftId() {
		return giftId;
	}

	public long getPrice() {
		return price;
	}

	public long getAmount() {
		return amount;
	}

	public String getType() {
		return type;
	}
}
