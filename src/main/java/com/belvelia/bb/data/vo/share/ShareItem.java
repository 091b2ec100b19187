package com.belvelia.bb.data.vo.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One platform's share from the share-info document: title, content, image and the page the share
 * links to. A missing key stays null.
 */
public class ShareItem extends ShareContent {

	@Expose
	@SerializedName("url")
	private String url;

	public String getUrl() {
		return url;
	}

	/** The page the share links to (the url). */
	public String getTargetUrl() {
		return url;
	}

	/** The image's address (the image). */
	public String getImageUrl() {
		return getImage();
	}

	@Override
	public String toString() {
		return super.toString() + ",url:" + url;
	}
}
