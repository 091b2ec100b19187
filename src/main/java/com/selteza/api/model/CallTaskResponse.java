/*
 * Response to a call-task request that adds task id, display caller number, time limit and usable
 * time to the BaseResponse fields. Gson fills these fields from JSON keys that are partly
 * lowercase ("taskid", "dispcaller").
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallTaskResponse extends BaseResponse {
	/**
	 * 产生的任务id
	 */
	@Expose
	@SerializedName("taskid")
	private String taskId;
	/**
	 * 要显示的主叫号码
	 */
	@Expose
	@SerializedName("dispcaller")
	private String dispCaller;
	/**
	 * 通话时长限制
	 */
	@Expose
	@SerializedName("timeLimit")
	private long timeLimit;
	/**
	 * 可通话时长
	 */
	@Expose
	@SerializedName("usableTime")
	private long usableTime;


	public String getTaskId() {
		return taskId;
	}


	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}


	public String getDispCaller() {
		return dispCaller;
	}


	public void setDispCaller(String dispCaller) {
		this.dispCaller = dispCaller;
	}


	public long getTimeLimit() {
		return timeLimit;
	}


	public void setTimeLimit(long timeLimit) {
		this.timeLimit = timeLimit;
	}


	public long getUsableTime() {
		return usableTime;
	}


	public void setUsableTime(long usableTime) {
		this.usableTime = usableTime;
	}


	/**
	 * Appends this class's fields after the superclass text, labelled with their JSON key names,
	 * so a log line mirrors the wire format.
	 */
	@Override
	public String toString() {
		StringBuilder sb=new StringBuilder();
		sb.append(super.toString());
		sb.append(",taskid:").append(this.taskId);
		sb.append(",dispcaller:").append(this.dispCaller);
		sb.append(",timeLimit:").append(this.timeLimit);
		sb.append(",usableTime:").append(this.usableTime);
		return sb.toString();
	}

}
