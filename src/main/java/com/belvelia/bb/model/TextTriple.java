/*
 * Holder for three strings. first and second have getters, while third is only set and shown by
 * toString.
 */
package com.belvelia.bb.model;

/**
 * 三个字符串（呼叫动作中为：姓名、号码、备用）。
 */
public class TextTriple {
	private String first;
	private String second;
	private String third;

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public void setThird(String third) {
		this.third = third;
	}

	@Override
	public String toString() {
		return "TextTriple[" + first + "," + second + "," + third + "]";
	}
}
