/*
 * A reply with a single int status, which is 0 when its key is missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PublishStatusResponse extends BaseResponse {
	@Expose
	@SerializedName("status")
	private int status;

	public int getStatus() {
		return status;
	}
}
