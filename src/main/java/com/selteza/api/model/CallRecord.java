/*
 * Holds one call entry (number, type, time) mapped to JSON through Gson's SerializedName keys. Its
 * natural ordering puts the newest createTime first, which is what sorting a list of these records
 * produces.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 通话记录
 */
public class CallRecord implements Comparable {
	/**
	 * 电话号码
	 */
	@Expose
	@SerializedName("telNo")
	private String telNo;
	/**
	 * 通话类型
	 */
	@Expose
	@SerializedName("callType")
	private int callType;
	/**
	 * 创建时间
	 */
	@Expose
	@SerializedName("createTime")
	private Date createTime;

	/**
	 * Casts to CallRecord, so comparing against any other type throws ClassCastException; a null
	 * argument passes the cast and yields -1.
	 */
	@Override
	public int compareTo(Object another) {
		return compareByCreateTime((CallRecord)another);
	}

	public String getTelNo() {
		return telNo;
	}
	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}
	public int getCallType() {
		return callType;
	}
	public void setCallType(int callType) {
		this.callType = callType;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@Override
	public String toString() {
		StringBuilder sb= new StringBuilder();
		sb.append("telNo:").append(telNo);
		sb.append(",callType:").append(callType);
		// The string concatenation turns a null createTime into the text "null" instead of
		// failing.
		sb.append(",createTime:").append(""+createTime);
		return sb.toString();
	}
	/**
	 * 按时间从近往远排序
	 * @param another 比较对象
	 * @return 0:相等
	 * -1:大了
	 * 1:小了
	 */
	public  int compareByCreateTime(CallRecord another){
		int result=-1;
		if(another==null){
			return result;
		}
		// Compares Date references, not values: two null times, or one shared Date object, return
		// 0 here. Distinct Dates with equal values fall through to the final return 0.
		if(this.createTime==another.createTime){
			return 0;
		}
		// A record without a time sorts after any record that has one.
		if(this.createTime==null && another.createTime!=null){
			return 1;
		}
		if(this.createTime!=null && another.createTime==null){
			return -1;
		}
		// Older sorts later. For example, this at 1000 ms and the other at 2000 ms returns 1.
		if(this.createTime.getTime()<another.createTime.getTime()){
			return 1;
		}
		if(this.createTime.getTime()>another.createTime.getTime()){
			return -1;
		}
		return 0;
	}

}
