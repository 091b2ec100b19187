/*
 * A reply listing gifts on sale as FlowerItem entries under items. The list is null if the key is
 * missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlowerListResponse extends BaseResponse {
	@Expose
	@SerializedName("items")
	private List<FlowerItem> items;

	public List<FlowerItem> getItems() {
		return items;
	}
}
