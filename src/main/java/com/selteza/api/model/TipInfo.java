/*
 * Holds one tip as parsed from JSON. The date and two strings are mapped from the keys "date",
 * "data1" and "data2", and they are only read through getters, with no setters.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A tip: its date and two lines of text.
 */
public class TipInfo {
	@Expose
	@SerializedName("date")
	private Date date;

	@Expose
	@SerializedName("data1")
	private String data1;

	@Expose
	@SerializedName("data2")
	private String data2;

	public Date getDate() {
		return date;
	}

	public String getData1() {
		return data1;
	}

	public String getData2() {
		return data2;
	}
}
