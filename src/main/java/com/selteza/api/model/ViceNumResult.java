/*
 * Reads the same "viceNumInfo" key as ViceNumInfoResponse. Here it is parsed into a settings
 * PhoneNumber instead of a VniInfo, and there is no setter.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selteza.settings.PhoneNumber;

public class ViceNumResult extends BaseResponse {
	@Expose
	@SerializedName("viceNumInfo")
	private PhoneNumber viceNumInfo;

	public PhoneNumber getViceNumInfo() {
		return viceNumInfo;
	}
}
