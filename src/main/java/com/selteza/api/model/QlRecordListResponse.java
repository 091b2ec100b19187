/*
 * A reply with QlRecordProfile entries under list, each a UserProfile plus a direction.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QlRecordListResponse extends BaseResponse {
	@Expose
	@SerializedName("list")
	private List<QlRecordProfile> list;

	public List<QlRecordProfile> getList() {
		return list;
	}
}
