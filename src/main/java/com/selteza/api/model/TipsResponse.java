/*
 * A reply holding a single TipInfo, not a list, read from the JSON key "tips".
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TipsResponse extends BaseResponse {
	@Expose
	@SerializedName("tips")
	private TipInfo tips;

	public TipInfo getTips() {
		return tips;
	}
}
