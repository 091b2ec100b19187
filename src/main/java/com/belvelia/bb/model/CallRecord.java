/*
 * Serializable call-log entry. merge refreshes it in place from a newly loaded copy, and compareTo
 * sorts entries by date, newest first.
 */
package com.belvelia.bb.model;

import java.io.Serializable;

/**
 * 一条通话记录。source 0 为系统通话记录，1 为APP回拨记录；duration 小于 0 表示APP记录尚未
 * 与系统记录对应。按时间倒序排列（最新的在前）。
 */
public class CallRecord implements Serializable, Comparable<CallRecord> {
	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String number;
	private int type;
	private long date;
	private long duration;
	/** 多选时是否选中 */
	private boolean read;
	private int source;
	/** 名称来自运营商查询 */
	private boolean starred;
	/** 归属地 */
	private String remark;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public int getSource() {
		return source;
	}

	public void setSource(int source) {
		this.source = source;
	}

	public boolean isStarred() {
		return starred;
	}

	/**
	 * Writes the starred field, which isStarred reads back.
	 */
	public void setNeedUpdate(boolean needUpdate) {
		this.starred = needUpdate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * 用新加载的记录更新本记录，保留选中状态和已查到的归属地。
	 */
	public void merge(CallRecord fresh) {
		// Every field except read and remark is overwritten, so the selection state always
		// survives a merge.
		id = fresh.id;
		name = fresh.name;
		number = fresh.number;
		type = fresh.type;
		date = fresh.date;
		duration = fresh.duration;
		source = fresh.source;
		starred = fresh.starred;
		// A null remark in the fresh copy keeps the one already looked up.
		if (fresh.remark != null) {
			remark = fresh.remark;
		}
	}

	@Override
	public int compareTo(CallRecord another) {
		// The arguments are swapped so later dates sort first. With this.date 100 and another.date
		// 200, Long.compare(200, 100) returns 1, which places this record after the other one.
		return Long.compare(another.date, date);
	}

	@Override
	public String toString() {
		// read, starred and remark are left out.
		return "CallRecord[id=" + id + ",name=" + name + ",number=" + number + ",type=" + type
				+ ",date=" + date + ",duration=" + duration + ",source=" + source + "]";
	}
}
