/*
 * Response carrying an online-user count on top of the BaseResponse fields.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnlineCountResponse extends BaseResponse {

	/**
	 * Read from the all-lowercase JSON key "onlinecount"; it stays 0 when the key is absent.
	 */
	@Expose
	@SerializedName("onlinecount")
	private int onlineCount;

	/**
	 * 获取
	 * 
	 * @return onlinecount
	 */
	public int getOnlineCount() {
		return onlineCount;
	}

	/**
	 * 设置
	 * 
	 * @param onlineCount
	 */
	public void setOnlineCount(int onlineCount) {
		this.onlineCount = onlineCount;
	}
	
	

}
