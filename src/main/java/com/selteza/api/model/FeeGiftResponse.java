/*
 * A reply wrapping one FeeGift under feeGift. getFeeGift returns null when the key is missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeGiftResponse extends BaseResponse {
	@Expose
	@SerializedName("feeGift")
	private FeeGift feeGift;

	public FeeGift getFeeGift() {
		return feeGift;
	}
}
