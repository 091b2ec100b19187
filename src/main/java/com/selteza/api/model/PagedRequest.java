/*
 * Token-based request that adds page size and current page, sent as "pagesize" and "currentpage".
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分页参数
 */
public class PagedRequest extends TokenBaseRequest {
	/**
	 * 每页最大记录数
	 */
	@Expose
	@SerializedName("pagesize")
	private int pageSize;
	/**
	 * 页码
	 */
	@Expose
	@SerializedName("currentpage")
	private int currentPage;

	/**
	 * Both paging values default to 0 and are sent as they stand, with no bounds check.
	 */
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

}
