/*
 * Response that wraps a VniInfo object, read from the "viceNumInfo" key, on top of the
 * BaseResponse fields.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 副号响应对象
 * 
 */
public class ViceNumInfoResponse extends BaseResponse {
	@Expose
	@SerializedName("viceNumInfo")
	private VniInfo viceNumInfo;

	/**
	 * Returns null when the response had no "viceNumInfo" key.
	 */
	public VniInfo getViceNumInfo() {
		return viceNumInfo;
	}

	public void setViceNumInfo(VniInfo viceNumInfo) {
		this.viceNumInfo = viceNumInfo;
	}
	
	/**
	 * Checks for null first and writes "null" inside the braces when viceNumInfo is absent.
	 */
	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder();
		sb.append(super.toString());
		sb.append(",viceNumInfo:{").append(this.viceNumInfo!=null?viceNumInfo.toString():"null").append("}");
		return sb.toString();
	}

}
