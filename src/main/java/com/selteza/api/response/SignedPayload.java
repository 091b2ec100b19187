/*
 * A plain mutable holder in which each field has one getter and one setter. No setter checks,
 * derives or links any value, so whoever builds a payload must fill all six fields itself. Any
 * field never set stays null.
 */
package com.selteza.api.response;

/**
 * A signed request as posted: the URL and the form fields time, version, salt, data and token.
 */
public class SignedPayload {
	/**
	 * Time, salt and version are kept as strings too, so they go into the form exactly as they
	 * were set, with no formatting here.
	 */
	private String url;
	private String salt;
	private String time;
	private String version;
	private String data;
	private String token;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSalt() {
		return salt;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		// Prints every field, including salt, data and token, in full. A field that was never set
		// prints as "null".
		return "url:" + url + ",time:" + time + ",version:" + version + ",salt:" + salt
				+ ",data:" + data + ",token:" + token;
	}
}
