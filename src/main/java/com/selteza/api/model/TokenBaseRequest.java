package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A request that carries the login token; ApiConnector sets it.
 */
public class TokenBaseRequest extends BaseDeviceInfo {
	@Expose
	@SerializedName("token")
	private String token;

	public void setToken(String token) {
		this.token = token;
	}
}
