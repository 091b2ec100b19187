/*
 * A reply holding the flower history as FlowerRecord entries under records. The list is null when
 * the key is missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlowerLogResponse extends BaseResponse {
	@Expose
	@SerializedName("records")
	private List<FlowerRecord> records;

	public List<FlowerRecord> getRecords() {
		return records;
	}
}
