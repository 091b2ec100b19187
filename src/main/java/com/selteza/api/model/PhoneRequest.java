/*
 * Device-info request that adds a phone number under the JSON key "phoneno"; PasswordRequest
 * builds on it.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 
 *请求手机号相关的
 */
public class PhoneRequest extends BaseDeviceInfo {
	
	/**
	 * 手机号
	 */
	@Expose
	@SerializedName("phoneno")
	private String phoneNo;

	/**
	 * @return phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}


	/**
	 * @param phoneNo
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

}
