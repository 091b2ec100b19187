package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("pagesize")
	private int pageSize;

	@Expose
	@SerializedName("currentpage")
	private int currentPage;

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
