/*
 * A reply with CallRecord entries under list, read through getList. The list is null when the key
 * is missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QlRecordDetailResponse extends BaseResponse {
	@Expose
	@SerializedName("list")
	private List<CallRecord> list;

	public List<CallRecord> getList() {
		return list;
	}
}
