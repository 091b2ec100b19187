/*
 * Number-portability record: the ported number, its rank, its status and the end of its freeze
 * period. Gson fills each field from the JSON key of the same name.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 携卡转网用户的相关信息
 */

public class NumberPortInfo {

	/**
	 * 携转号码
	 */
	@Expose
	@SerializedName("npNumber")
	private String npNumber;

	/**
	 * 号码排序
	 */
	@Expose
	@SerializedName("npRank")
	private String npRank;

	/**
	 * 携转的状态
	 */
	@Expose
	@SerializedName("npStatus")
	private String npStatus;

	/**
	 *冻结期截止时间
	 */
	@Expose
	@SerializedName("npFrozenDt")
	private Date npFrozenDt;

	public String getNpNumber() {
		return npNumber;
	}

	public void setNpNumber(String npNumber) {
		this.npNumber = npNumber;
	}

	public String getNpRank() {
		return npRank;
	}

	public void setNpRank(String npRank) {
		this.npRank = npRank;
	}

	public String getNpStatus() {
		return npStatus;
	}

	public void setNpStatus(String npStatus) {
		this.npStatus = npStatus;
	}

	public Date getNpFrozenDt() {
		return npFrozenDt;
	}

	public void setNpFrozenDt(Date npFrozenDt) {
		this.npFrozenDt = npFrozenDt;
	}

	/**
	 * Concatenates the four fields with ", " separators; null values appear as "null", and the
	 * Date prints in its default toString form.
	 */
	@Override
	public String toString() {
		return "npNumber:" + npNumber + ", npRank:" + npRank + ", npStatus:"
				+ npStatus + ", npFrozenDt:" + npFrozenDt ;
	}

}
