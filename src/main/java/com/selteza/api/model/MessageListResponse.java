/*
 * A reply with an array of NoticeMessage under items and a lastId string.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageListResponse extends BaseResponse {
	@Expose
	@SerializedName("items")
	private NoticeMessage[] items;

	@Expose
	@SerializedName("lastId")
	private String lastId;

	/**
	 * Returns null, not an empty array, when the reply has no items key.
	 */
	public NoticeMessage[] getItems() {
		return items;
	}

	public String getLastId() {
		return lastId;
	}
}
