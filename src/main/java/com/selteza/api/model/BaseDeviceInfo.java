/*
 * A write-only holder for the device type, device id and procode strings, which Gson serializes
 * under the keys shown. The class has setters but no getters.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields every request carries; ApiConnector fills them in before sending.
 */
public class BaseDeviceInfo {
	@Expose
	@SerializedName("deviceType")
	private String deviceType;

	@Expose
	@SerializedName("deviceId")
	private String deviceId;

	@Expose
	@SerializedName("procode")
	private String procode;

	/**
	 * The setters store values unchanged, and any field never set stays null.
	 */
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setProcode(String procode) {
		this.procode = procode;
	}
}
