/*
 * A reply with an array of VniInfo under vnis and a returnmsg string that is separate from the
 * inherited description.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchViceNumResponse extends BaseResponse {
	@Expose
	@SerializedName("vnis")
	private VniInfo[] vnis;

	@Expose
	@SerializedName("returnmsg")
	private String returnmsg;

	public VniInfo[] getVnis() {
		return vnis;
	}

	public String getReturnmsg() {
		return returnmsg;
	}
}
