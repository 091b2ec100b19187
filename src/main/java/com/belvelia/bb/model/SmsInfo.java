/*
 * Holder for one text message, filled through setters. Only the phone number and the body have
 * getters.
 */
package com.belvelia.bb.model;

/**
 * 收件箱中的一条短信。
 */
public class SmsInfo {
	private String name;
	/**
	 * Kept as text exactly as set; nothing here parses it.
	 */
	private String date;
	private String phoneNumber;
	private String body;
	private String type;

	public void setName(String name) {
		this.name = name;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// 短信内容可能含验证码，不写入日志
		return "SmsInfo[name=" + name + ",date=" + date + ",phone=" + phoneNumber + ",type=" + type + "]";
	}
}
