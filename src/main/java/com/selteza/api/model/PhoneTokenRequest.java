package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *含有phoneNo,token参数
 */
public class PhoneTokenRequest  extends BaseDeviceInfo{
	/**
	 * 手机号
	 */
	@Expose
	@SerializedName("phoneno")
	private String phoneNo;
	/**
	 * TOKEN
	 */
	@Expose
	@SerializedName("token")
	private String token;

	/**
	 * 获取
	 * @return phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * 设置
	 * @param phoneNo
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * 获取
	 * @return token
	 */
	public String getToken() {
		// Subclasses such as PagedQueryRequest and PagedQueryRecord inherit both phoneno and token
		// from here.
		return token;
	}

	/**
	 * 设置
	 * @param token
	 */
	public void setToken(String token) {
		this.token = token;
	}

	
}
