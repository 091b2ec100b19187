/*
 * A token request with a public array of pcgCodes strings, which is null unless assigned.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PcgsRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("pcgCodes")
	public String[] pcgCodes;
}
