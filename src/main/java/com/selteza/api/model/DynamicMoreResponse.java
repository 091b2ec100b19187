/*
 * A reply for loading further dynamics, holding only a list of UserDynamic that is null when the
 * dynamics key is missing.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicMoreResponse extends BaseResponse {
	@Expose
	@SerializedName("dynamics")
	private List<UserDynamic> dynamics;

	public List<UserDynamic> getDynamics() {
		return dynamics;
	}
}
