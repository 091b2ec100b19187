/*
 * Serializable contact filled through setters. The id has a setter but no getter, so it is read
 * back only by toString.
 */
package com.belvelia.bb.model;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录联系人：一个联系人可有多个号码。initial、full 为大写拼音（不含空格）。
 */
public class Contact implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String sortKey;
	private String initial;
	private String full;
	/**
	 * setPhones stores the caller's list and getPhones returns that same list, so changes made
	 * through either are shared. The list stays null until it is set.
	 */
	private List<String> phones;
	private boolean free;

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortKey() {
		return sortKey;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public String getInitial() {
		return initial;
	}

	public void setInitial(String initial) {
		this.initial = initial;
	}

	public String getFull() {
		return full;
	}

	public void setFull(String full) {
		this.full = full;
	}

	public List<String> getPhones() {
		return phones;
	}

	public void setPhones(List<String> phones) {
		this.phones = phones;
	}

	public boolean isFree() {
		return free;
	}

	public void setFree(boolean free) {
		this.free = free;
	}

	@Override
	public String toString() {
		// Prints every field, including the phone list.
		return "Contact[id=" + id + ",name=" + name + ",sortKey=" + sortKey + ",initial=" + initial
				+ ",full=" + full + ",phones=" + phones + ",free=" + free + "]";
	}
}
