package com.selteza.api.response;

/**
 * Where a number belongs: province, city, operator, and the number prefix that all share.
 */
public class NumberSegment {
	/** Row id and storing time (ms) when read from the local cache. */
	private long id;
	private long date;
	private String province;
	private String city;
	private String operator;
	private String prefix;

	public void setId(long id) {
		this.id = id;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public String toString() {
		return "prefix:" + prefix + ",province:" + province + ",city:" + city + ",operator:" + operator;
	}
}
