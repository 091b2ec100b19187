/*
 * A token request with four write-only strings: mac, version, title and content.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("mac")
	private String mac;

	@Expose
	@SerializedName("version")
	private String version;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("content")
	private String content;

	/**
	 * Each setter stores its value unchanged. A field never set stays null, because the class has
	 * no defaults and no getters.
	 */
	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
