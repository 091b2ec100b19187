/*
 * Request for posting a moment: text, a photo count and up to three attachments (main image, its
 * thumbnail and a voice clip). All three attachments use the VoiceFile type, and it inherits token
 * fields from TokenBaseRequest. Nothing here checks that photoCount matches the attachments that
 * are set.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 上传动态
 */
public class MomentPostRequest extends TokenBaseRequest {
	/**
	 * 文字
	 */
	@Expose
	@SerializedName("text")
	private String text;
	/**
	 * 附带照片数目
	 */
	@Expose
	@SerializedName("photoCount")
	private int photoCount;
	/**
	 * 附带主图
	 */
	@Expose
	@SerializedName("source")
	private VoiceFile source;
	
	/**
	 * 附带主图缩略图
	 */
	@Expose
	@SerializedName("thumbnail")
	private VoiceFile thumbnail;
	
	/**
	 * 语音
	 */
	@Expose
	@SerializedName("voice")
	private VoiceFile voice;
	

	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public int getPhotoCount() {
		return photoCount;
	}
	public void setPhotoCount(int photoCount) {
		this.photoCount = photoCount;
	}
	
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
	public VoiceFile getVoice() {
		return voice;
	}
	public void setVoice(VoiceFile voice) {
		this.voice = voice;
	}



}
