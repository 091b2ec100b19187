/*
 * Mutable holder for one share: event name, title, content, link, a Umeng UMImage and the enabled
 * flag. All are set through setters, and toString prints every field.
 */
package com.belvelia.bb.model;

import com.umeng.socialize.media.UMImage;

/**
 * 活动分享内容：活动名、标题、内容、链接、图片；enabled 表示分享结果尚待处理。
 */
public class ShareContent {
	private String event;
	private String title;
	private String content;
	private String url;
	/**
	 * Held as a Umeng media object rather than an address. toString prints the object's own
	 * toString.
	 */
	private UMImage image;
	/**
	 * Starts false until setEnabled(true).
	 */
	private boolean enabled;

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public UMImage getImage() {
		return image;
	}

	public void setImage(UMImage image) {
		this.image = image;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public String toString() {
		return "event:" + event + ",title:" + title + ",content:" + content + ",url:" + url
				+ ",image:" + image + ",enabled:" + enabled;
	}
}
