/*
 * Holds an action name and a string payload, read from and written to the JSON keys action and
 * data, with a compact toString such as act=PROFILE_CALL,dat=123.
 */
package com.belvelia.bb.data.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionData {

	public static final class Actions {
		/**
		 * Action name constant; the shown code defines no other value in this holder.
		 */
		public static final String PROFILE_CALL_ACTION = "PROFILE_CALL";
	}

	@Expose
	@SerializedName("action")
	private String action;

	@Expose
	@SerializedName("data")
	private String data;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// A null field prints as the text null rather than throwing.
		return "act=" + action + ",dat=" + data;
	}
}
