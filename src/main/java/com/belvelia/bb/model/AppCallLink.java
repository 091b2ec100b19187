/*
 * Immutable link between a call record and a callback time; its three values are set once in the
 * constructor.
 */
package com.belvelia.bb.model;

/**
 * APP回拨记录与系统通话记录的关联：recordId 为APP通话记录的id，time 为回拨来电的时间。
 */
public class AppCallLink {
	private long id;
	private long recordId;
	private long time;

	public AppCallLink(long id, long recordId, long time) {
		this.id = id;
		this.recordId = recordId;
		this.time = time;
	}

	public long getId() {
		return id;
	}

	public long getRecordId() {
		return recordId;
	}

	public long getTime() {
		return time;
	}
}
