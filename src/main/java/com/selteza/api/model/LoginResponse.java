/*
 * Login reply that adds the user info object and a session token to the BaseResponse fields, both
 * read from JSON by Gson.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 
 * 登录响应
 */
public class LoginResponse extends BaseResponse {
	/**
	 * 用户信息
	 */
	@Expose
	@SerializedName("userInfo")
	private UserInfo userInfo;
	/**
	 * Token string returned at login and sent as "token".
	 */
	@Expose
	@SerializedName("token")
	private String token;

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	/**
	 * Checks userInfo for null before calling its toString, and writes "null" inside the braces
	 * when it is absent.
	 */
	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder();
		sb.append(super.toString());
		sb.append(",token:").append(this.token);
		sb.append(",userInfo:{").append(this.userInfo!=null?userInfo.toString():"null").append("}");
		return sb.toString();
	}

}
