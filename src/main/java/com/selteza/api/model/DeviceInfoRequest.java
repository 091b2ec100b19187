/*
 * A token request that wraps one DeviceInfo under deviceInfo. The nested object is serialized with
 * its own field keys.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfoRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("deviceInfo")
	private DeviceInfo deviceInfo;

	public void setDeviceInfo(DeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
}
