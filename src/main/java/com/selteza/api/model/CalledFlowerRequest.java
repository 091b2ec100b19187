/*
 * A token request naming the called party and a flower count. CalledFlowerResult reuses it without
 * adding fields.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalledFlowerRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("called")
	private String called;

	/**
	 * This is an int, so it is sent as 0 if never set.
	 */
	@Expose
	@SerializedName("flowerNum")
	private int flowerNum;

	public void setCalled(String called) {
		this.called = called;
	}

	public void setFlowerNum(int flowerNum) {
		this.flowerNum = flowerNum;
	}
}
