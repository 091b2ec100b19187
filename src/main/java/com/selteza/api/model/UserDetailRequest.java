/*
 * A token-carrying request that gathers a user's profile for sending. Each field is written by its
 * own setter and sent under the JSON key given in its annotation. Nothing is read back, and no
 * field is checked or linked to another.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class UserDetailRequest extends TokenBaseRequest {
	@Expose
	@SerializedName("nickname")
	private String nickname;

	/**
	 * Like affective and sexual, this int stays 0 when its setter is never called, so an unset
	 * value and a real 0 look the same.
	 */
	@Expose
	@SerializedName("sex")
	private int sex;

	/**
	 * A Date field, like the strings, stays null until it is set.
	 */
	@Expose
	@SerializedName("birthday")
	private Date birthday;

	@Expose
	@SerializedName("province")
	private String province;

	@Expose
	@SerializedName("city")
	private String city;

	@Expose
	@SerializedName("affective")
	private int affective;

	@Expose
	@SerializedName("sexual")
	private int sexual;

	@Expose
	@SerializedName("selfsay")
	private String selfsay;

	/**
	 * Holds the caller's list itself, not a copy, so changes made to that list before
	 * serialization are what gets sent.
	 */
	@Expose
	@SerializedName("tags")
	private List<Long> tags;

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setAffective(int affective) {
		this.affective = affective;
	}

	public void setSexual(int sexual) {
		this.sexual = sexual;
	}

	public void setSelfsay(String selfsay) {
		this.selfsay = selfsay;
	}

	public void setTags(List<Long> tags) {
		this.tags = tags;
	}
}
