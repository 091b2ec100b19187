/*
 * A write-only description of the handset, which DeviceInfoRequest sends under deviceInfo. It has
 * ten string fields, each set through its own setter and serialized by Gson under its
 * @SerializedName key. The class never reads them back, and any field left unset stays null.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device as reportdevice describes it.
 */
public class DeviceInfo {
	@Expose
	@SerializedName("deviceId")
	private String deviceId;

	@Expose
	@SerializedName("appVer")
	private String appVer;

	/**
	 * The subscriber's phone number, passed through exactly as the caller gives it.
	 */
	@Expose
	@SerializedName("msisdn")
	private String msisdn;

	@Expose
	@SerializedName("manufacturer")
	private String manufacturer;

	@Expose
	@SerializedName("brand")
	private String brand;

	@Expose
	@SerializedName("model")
	private String model;

	@Expose
	@SerializedName("displayVer")
	private String displayVer;

	@Expose
	@SerializedName("releaseVer")
	private String releaseVer;

	@Expose
	@SerializedName("fingerprint")
	private String fingerprint;

	@Expose
	@SerializedName("hardware")
	private String hardware;

	/**
	 * Every setter here stores its argument as given, with no check, trimming or default, so the
	 * caller fills each field in before the request is serialized.
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setAppVer(String appVer) {
		this.appVer = appVer;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setDisplayVer(String displayVer) {
		this.displayVer = displayVer;
	}

	public void setReleaseVer(String releaseVer) {
		this.releaseVer = releaseVer;
	}

	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}

	public void setHardware(String hardware) {
		this.hardware = hardware;
	}
}
