/*
 * Adds one string to BaseResponse, read from the JSON key "voiceUrl". It is null when that key is
 * absent.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoiceUrlResult extends BaseResponse {
	@Expose
	@SerializedName("voiceUrl")
	private String voiceUrl;

	public String getVoiceUrl() {
		return voiceUrl;
	}
}
