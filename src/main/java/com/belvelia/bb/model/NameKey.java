/*
 * Search result holding a name, a number, a weight and three highlight ranges. Each range bound
 * starts at -1, so a range that is never set reads as none.
 */
package com.belvelia.bb.model;

/**
 * 一条联系人搜索结果：surname 为联系人姓名，givenName 为号码。First*、Second* 为号码中匹配的
 * 高亮区间，Surname* 为姓名中的高亮区间（结束位置不含），-1 表示没有。
 */
public class NameKey {
	private String surname;
	private String givenName;
	/**
	 * Has only a setter and is read back only by toString.
	 */
	private int weight;
	/**
	 * For example, surnameStart 0 with surnameEnd 2 highlights the first two characters of the
	 * name. Because the end is excluded, surnameEnd minus surnameStart gives the highlighted
	 * length.
	 */
	private int surnameStart = -1;
	private int surnameEnd = -1;
	/**
	 * Both bounds must be set together. One left at -1 marks the whole range as absent.
	 */
	private int firstStart = -1;
	private int firstEnd = -1;
	private int secondStart = -1;
	private int secondEnd = -1;

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getGivenName() {
		return givenName;
	}

	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getSurnameStart() {
		return surnameStart;
	}

	public void setSurnameStart(int surnameStart) {
		this.surnameStart = surnameStart;
	}

	public int getSurnameEnd() {
		return surnameEnd;
	}

	public void setSurnameEnd(int surnameEnd) {
		this.surnameEnd = surnameEnd;
	}

	public int getFirstStart() {
		return firstStart;
	}

	public void setFirstStart(int firstStart) {
		this.firstStart = firstStart;
	}

	public int getFirstEnd() {
		return firstEnd;
	}

	public void setFirstEnd(int firstEnd) {
		this.firstEnd = firstEnd;
	}

	public int getSecondStart() {
		return secondStart;
	}

	public void setSecondStart(int secondStart) {
		this.secondStart = secondStart;
	}

	public int getSecondEnd() {
		return secondEnd;
	}

	public void setSecondEnd(int secondEnd) {
		this.secondEnd = secondEnd;
	}

	@Override
	public String toString() {
		// Labels surname as name and givenName as number, and leaves out the highlight ranges.
		return "NameKey[name=" + surname + ",number=" + givenName + ",weight=" + weight + "]";
	}
}
