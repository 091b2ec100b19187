/*
 * Token-based request naming a photo by its numeric did, with optional source and thumbnail files
 * of type VoiceFile.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 照片详情
 */
public class PhotoDetailRequest extends TokenBaseRequest {
	/**
	 * 照片id
	 */
	@Expose
	@SerializedName("did")
	private long did;

	/**
	 * 主图
	 */
	@Expose
	@SerializedName("source")
	private VoiceFile source;
	
	/**
	 * 主图缩略图
	 */
	@Expose
	@SerializedName("thumbnail")
	private VoiceFile thumbnail;
	
	/**
	 * 照片id
	 */
	public long getDid() {
		return did;
	}

	public void setDid(long did) {
		this.did = did;
	}

	/**
	 * Source and thumbnail are independent; either can be null while the other is set.
	 */
	public VoiceFile getSource() {
		return source;
	}

	public void setSource(VoiceFile source) {
		this.source = source;
	}

	public VoiceFile getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(VoiceFile thumbnail) {
		this.thumbnail = thumbnail;
	}

}
