/*
 * Token-based request that adds a signature string and an integer valid time, sent as "sign" and
 * "validtime".
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *请求签名、有效时间
 */
public class SignValidRequest  extends TokenBaseRequest {
	/**
	 * 签名参数
	 */
	@Expose
	@SerializedName("sign")
	private String sign;

	/**
	 * 时间参数
	 */
	@Expose
	@SerializedName("validtime")
	private int validTime;

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * An int that defaults to 0; no unit or range is enforced here.
	 */
	public int getValidTime() {
		return validTime;
	}

	public void setValidTime(int validTime) {
		this.validTime = validTime;
	}
}
