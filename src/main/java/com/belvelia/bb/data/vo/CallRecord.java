/*
 * A plain in-memory call record with no JSON annotations. Its natural ordering uses only
 * timestamp, ascending, through compareByTimestamp, so sorting a list of records puts the smallest
 * timestamp first.
 */
package com.belvelia.bb.data.vo;

import java.util.Date;

/**
 * @ClassName: CallRecord
 * @Description: App内部通话记录
 */
public class CallRecord implements Comparable {
	/**
	 * Only timestamp takes part in ordering; recordId, startDate and endDate are never consulted,
	 * and nothing here keeps them consistent with timestamp.
	 */
	private long recordId;
	private long timestamp;
	private int status;
	private int kind;
	private String number;
	private int duration;
	private String name;
	private String label;
	private String note;
	private String tag;
	private Date startDate;
	private Date endDate;

	/**
	 * The raw Comparable type forces a cast, so comparing against anything but a CallRecord throws
	 * ClassCastException.
	 */
	@Override
	public int compareTo(final Object another) {
		return compareByTimestamp((CallRecord) another);
	}

	public long getRecordId() {
		return recordId;
	}

	public void setRecordId(final long id) {
		this.recordId = id;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(final int status) {
		this.status = status;
	}

	public int getKind() {
		return kind;
	}

	public void setKind(final int kind) {
		this.kind = kind;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(final String number) {
		this.number = number;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(final int duration) {
		this.duration = duration;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	public String getNote() {
		return note;
	}

	public void setNote(final String note) {
		this.note = note;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(final String tag) {
		this.tag = tag;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(final Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(final Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * Compares with explicit branches instead of subtracting, so longs far apart cannot overflow
	 * into a wrong sign; for example, 100 against 200 gives -1 and 200 against 100 gives 1.
	 */
	public int compareByTimestamp(final CallRecord another) {
		if (another != null) {
			if (getTimestamp() < another.getTimestamp()) {
				return -1;
			} else if (getTimestamp() == another.getTimestamp()) {
				return 0;
			} else {
				return 1;
			}
		} else {
			// A null argument returns -1, ordering this record before null; calling compareTo on a
			// null record still throws.
			return -1;
		}
	}
}
