/*
 * A read-only model of one posted dynamic, filled from JSON. The fields are package-private, so
 * code in this package can set them directly, while the public getters only return them. Unlike
 * the request classes, it has no setters.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A user's dynamic (text, voices, pictures); UserDynamicCreator builds one from a Parcel.
 */
public class UserDynamic {
	@Expose
	@SerializedName("id")
	long id;

	@Expose
	@SerializedName("msisdn")
	String msisdn;

	@Expose
	@SerializedName("content")
	String content;

	@Expose
	@SerializedName("auditStatus")
	int auditStatus;

	@Expose
	@SerializedName("contentType")
	int contentType;

	@Expose
	@SerializedName("updateTime")
	Date updateTime;

	@Expose
	@SerializedName("createTime")
	Date createTime;

	/**
	 * Left null, not empty, when the JSON carries no "voices" key; albums behaves the same way.
	 */
	@Expose
	@SerializedName("voices")
	List<DynamicVoice> voices;

	@Expose
	@SerializedName("albums")
	List<DynamicAlbum> albums;

	@Expose
	@SerializedName("head")
	String head;

	@Expose
	@SerializedName("headThumbnail")
	String headThumbnail;

	/**
	 * The JSON key keeps the capital N, even though the getter below is spelled getNickname.
	 */
	@Expose
	@SerializedName("nickName")
	String nickName;

	public long getId() {
		return id;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public String getContent() {
		return content;
	}

	public int getAuditStatus() {
		return auditStatus;
	}

	public int getContentType() {
		return contentType;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it changes this object.
	 */
	public List<DynamicVoice> getVoices() {
		return voices;
	}

	public List<DynamicAlbum> getAlbums() {
		return albums;
	}

	public String getHead() {
		return head;
	}

	public String getHeadThumbnail() {
		return headThumbnail;
	}

	public String getNickname() {
		return nickName;
	}
}
