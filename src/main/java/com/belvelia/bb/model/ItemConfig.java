/*
 * Mutable channel entry filled through setters. title, kind and enabled can be set but have no
 * getter here. Only summary, link, tags and level can be read back.
 */
package com.belvelia.bb.model;

import java.util.List;

/**
 * 电台频道：tags 为声音资源（assets 路径），link 为频道号码，level 为播放状态
 * （0 停止，1 播放中，2 暂停，3 失败）。
 */
public class ItemConfig {
	private String title;
	private String summary;
	private String link;
	private int kind;
	private boolean enabled;
	/**
	 * The list is stored as given, so changes made through getTags are shared with the caller.
	 */
	private List<String> tags;
	/**
	 * Starts at 0, the stopped state, until setLevel is called.
	 */
	private int level;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
