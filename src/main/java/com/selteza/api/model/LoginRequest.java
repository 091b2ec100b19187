/*
 * Adds write-only password, marketname and appversion strings to PhoneRequest. Gson serializes the
 * inherited fields as well, so one body carries all of them.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest extends PhoneRequest {
	@Expose
	@SerializedName("password")
	private String password;

	@Expose
	@SerializedName("marketname")
	private String marketname;

	@Expose
	@SerializedName("appversion")
	private String appversion;

	public void setPassword(String password) {
		this.password = password;
	}

	public void setMarketname(String marketname) {
		this.marketname = marketname;
	}

	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}
}
