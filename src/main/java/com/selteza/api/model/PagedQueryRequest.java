/*
 * Paged query parameters (page size, current page, type, time) sent along with the phone number
 * and token inherited from PhoneTokenRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PagedQueryRequest extends PhoneTokenRequest {
	
	/**
	 * Not range-checked; an unset value goes out as 0.
	 */
	@Expose
	@SerializedName("pagesize")
	private int pageSize;
	@Expose
	@SerializedName("currentpage")
	private int currentPage;
	/**
	 * Query category as an int; its meaning is decided by the receiver.
	 */
	@Expose
	@SerializedName("type")
	private int type;
	/**
	 * Time filter passed through as an unparsed string.
	 */
	@Expose
	@SerializedName("time")
	private String time;

	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}

}
