/*
 * A token-carrying message with a text and a VoiceFile nested under "voice". The VoiceFile is held
 * by reference, so changing it later still changes what is sent.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoiceMessageRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("text")
	private String text;

	@Expose
	@SerializedName("voice")
	private VoiceFile voice;

	public void setText(String text) {
		this.text = text;
	}

	public void setVoice(VoiceFile voice) {
		this.voice = voice;
	}
}
