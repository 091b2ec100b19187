/*
 * Generic holder pairing a value with a flag. Both start as false and null and change only through
 * setters.
 */
package com.belvelia.bb.model;

/**
 * 一个值和它是否可用（writable）的标记。
 */
public class GuardedValue<T> {
	private boolean writable;
	private T value;

	public boolean isWritable() {
		return writable;
	}

	public void setWritable(boolean writable) {
		this.writable = writable;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
