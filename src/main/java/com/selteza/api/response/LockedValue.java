package com.selteza.api.response;

/**
 * A value with a flag telling whether it may be used. A new one is disabled and empty.
 */
public class LockedValue<T> {
	private boolean enabled;
	private T value;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
