package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPageRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("uid")
	private String uid;

	@Expose
	@SerializedName("pagesize")
	private int pageSize;

	@Expose
	@SerializedName("currentpage")
	private int currentPage;

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
