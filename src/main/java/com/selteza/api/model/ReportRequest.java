/*
 * A token request with the reported phone number under reportTelNo and a reason string. Both
 * setters store values unchanged, and unset ones stay null.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("reportTelNo")
	private String reportTelNo;

	@Expose
	@SerializedName("reason")
	private String reason;

	public void setReportTelNo(String reportTelNo) {
		this.reportTelNo = reportTelNo;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
