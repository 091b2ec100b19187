/*
 * Token-based request that passes one client timeline string, sent as "timeline".
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *请求客户端Timeline
 */
public class TimelineRequest  extends TokenBaseRequest {
	/**
	 * 客户端Timeline
	 */
	@Expose
	@SerializedName("timeline")
	private String timeline;

	/**
	 * The value is sent as given, with no parsing or format check.
	 */
	public String getTimeline() {
		return timeline;
	}

	public void setTimeline(String timeline) {
		this.timeline = timeline;
	}

}
