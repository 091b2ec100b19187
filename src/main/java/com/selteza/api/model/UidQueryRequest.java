/*
 * Token-based request that adds one user id, sent under the JSON key "uid".
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 请求参数中包含uid的TokenBaseRequest
 */
public class UidQueryRequest extends TokenBaseRequest {
	/**
	 * The Java name differs from the JSON key; Gson uses the "uid" key for both reading and
	 * writing.
	 */
	@Expose
	@SerializedName("uid")
	private String userId;

	/**
	 * 获取
	 * 
	 * @return userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * 设置
	 * 
	 * @param userId
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
