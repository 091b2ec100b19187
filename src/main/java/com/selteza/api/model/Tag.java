package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A profile tag. Tags sort by id, so a list of them always shows in the same order.
 */
public class Tag implements Comparable<Tag> {
	@Expose
	@SerializedName("id")
	private long id;

	@Expose
	@SerializedName("tagname")
	private String tagname;

	/** Whether the tag is ticked in the tag picker. */
	private boolean selected;

	public long getId() {
		return id;
	}

	public String getTagname() {
		return tagname;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public int compareTo(Tag another) {
		return Long.compare(id, another.id);
	}
}
