/*
 * Response that wraps a ScoreInfo object, read from the "scoreInfo" key, on top of the
 * BaseResponse fields.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreResponse extends BaseResponse {
	/**
	 * Stays null when the JSON has no "scoreInfo" key.
	 */
	@Expose
	@SerializedName("scoreInfo")
	private ScoreInfo scoreInfo;

	public ScoreInfo getScoreInfo() {
		return scoreInfo;
	}

	public void setScoreInfo(ScoreInfo scoreInfo) {
		this.scoreInfo = scoreInfo;
	}
	
	/**
	 * Writes "null" inside the braces instead of calling toString on a missing scoreInfo.
	 */
	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder();
		sb.append(super.toString());
		sb.append(",scoreInfo:{").append(this.scoreInfo!=null?scoreInfo.toString():"null").append("}");
		return sb.toString();
	}

}
