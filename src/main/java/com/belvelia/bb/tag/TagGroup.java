/*
 * Plain holder pairing a group name with its list of Tag entries; the list is stored and returned
 * as the same reference.
 */
package com.belvelia.bb.tag;

import java.util.List;

/**
 * 标签组（城市选择中的一个省及其城市）
 */
public class TagGroup {

	private String name;

	private List<Tag> tags;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Tag> getTags() {
		return tags;
	}

	public void setTags(List<Tag> tags) {
		this.tags = tags;
	}
}
