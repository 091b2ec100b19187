/*
 * Plain holder for one selectable label, grouped under TagGroup.
 */
package com.belvelia.bb.tag;

/**
 * 标签（城市选择中的一个城市）
 */
public class Tag {

	private String label;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
