/*
 * Response wrapping a UserInfo object. Reading it through the getter sorts the user's album array
 * in place first.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * 用户信息响应对象
 * 
 */
public class UserInfoResponse extends BaseResponse {
	@Expose
	@SerializedName("userInfo")
	private UserInfo userInfo;

	/**
	 * 用户信息，返回前先对相册排序
	 */
	public UserInfo getUserInfo() {
		// Arrays.sort reorders the array that the UserInfo holds, on every call, using the
		// elements' natural order. An element that is not Comparable makes the sort throw
		// ClassCastException.
		if(userInfo!=null&&userInfo.getAlbums()!=null) {
			Arrays.sort(userInfo.getAlbums());
		}
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder();
		sb.append(super.toString());
		sb.append(",userInfo:{").append(this.userInfo!=null?userInfo.toString():"null").append("}");
		return sb.toString();
	}

}
