/*
 * A reply wrapping one RefreshRule under refreshRule. getRefreshRule returns null when the key is
 * missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshRuleResponse extends BaseResponse {
	@Expose
	@SerializedName("refreshRule")
	private RefreshRule refreshRule;

	public RefreshRule getRefreshRule() {
		return refreshRule;
	}
}
