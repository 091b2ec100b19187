/*
 * Holds the title, content and image strings read from the JSON keys of the same names, with a
 * one-line toString.
 */
package com.belvelia.bb.data.vo.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareContent {

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("content")
	private String content;

	@Expose
	@SerializedName("image")
	private String image;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Unlike the share containers, a null field prints here as the text null, for example
		// title:null,content:x,image:null.
		sb.append("title:").append(title);
		sb.append(",content:").append(content);
		sb.append(",image:").append(image);
		return sb.toString();
	}
}
