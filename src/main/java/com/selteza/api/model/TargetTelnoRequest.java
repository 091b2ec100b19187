/*
 * A token request naming one phone number under targetTelno, which setTargetTelno stores and sends
 * as given.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TargetTelnoRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("targetTelno")
	private String targetTelno;

	public void setTargetTelno(String targetTelno) {
		this.targetTelno = targetTelno;
	}
}
