/*
 * The base of every reply type here. Gson fills returncode and description from the JSON, and
 * callers read them through the getters to tell success from failure.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every reply carries returncode ("000000" is success) and description. statusCode is the HTTP
 * status, set locally.
 */
public class BaseResponse {
	@Expose
	@SerializedName("returncode")
	private String returncode;

	@Expose
	@SerializedName("description")
	private String description;

	private int statusCode;

	public BaseResponse() {
	}

	public String getReturncode() {
		return returncode;
	}

	public void setReturncode(String returncode) {
		this.returncode = returncode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	@Override
	public String toString() {
		// Null fields print as the word null, for example
		// returncode:000000,description:null,statusCode:200.
		return "returncode:" + returncode + ",description:" + description + ",statusCode:" + statusCode;
	}
}
