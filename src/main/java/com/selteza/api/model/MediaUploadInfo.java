/*
 * A token request that describes an upload by two VoiceFile entries, source and thumbnail.
 * MediaUploadRequest extends it without adding fields, and any entry left unset stays null.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaUploadInfo extends TokenBaseRequest {
	@Expose
	@SerializedName("source")
	private VoiceFile source;

	@Expose
	@SerializedName("thumbnail")
	private VoiceFile thumbnail;

	public void setSource(VoiceFile source) {
		this.source = source;
	}

	public void setThumbnail(VoiceFile thumbnail) {
		this.thumbnail = thumbnail;
	}
}
