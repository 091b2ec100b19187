/*
 * Adds a vercode string to LoginRequest. The body also carries every field of LoginRequest and
 * PhoneRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginWithVersionRequest extends LoginRequest {
	@Expose
	@SerializedName("vercode")
	private String vercode;

	public void setVercode(String vercode) {
		this.vercode = vercode;
	}
}
