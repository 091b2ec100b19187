/*
 * Token-based request that adds one public, directly assignable gift type string sent as
 * "giftType".
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftTypeRequest extends TokenBaseRequest {
	/**
	 * 礼物类型
	 */
	@Expose
	@SerializedName("giftType")
	public String giftType;
}
