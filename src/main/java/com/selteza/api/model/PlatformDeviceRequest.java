/*
 * Token-based request that reports the client platform type and a device uuid, both as plain
 * strings.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *登录客户端类别
 */
public class PlatformDeviceRequest extends TokenBaseRequest {
	/**
	 * 登录客户端类别
	 */
	@Expose
	@SerializedName("platType")
	private String platType;
	/**
	 * 终端唯一id
	 */
	@Expose
	@SerializedName("uuid")
	private String uuid;

	/**
	 * Neither value is checked here; either can be sent as null.
	 */
	public String getPlatType() {
		return platType;
	}

	public void setPlatType(String platType) {
		this.platType = platType;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

}
