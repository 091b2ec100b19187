/*
 * Request that adds a password, sent under the key "password", to the phone number inherited from
 * PhoneRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 
 *请求手机号、密码参数
 */
public class PasswordRequest extends PhoneRequest {
	
	/**
	 * 密码
	 */
	@Expose
	@SerializedName("password")
	private String password;

	/**
	 * @return password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password
	 */
	public void setPassword(String password) {
		this.password = password;
	}

}
