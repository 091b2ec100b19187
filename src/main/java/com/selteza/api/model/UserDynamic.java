package com.selteza.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A user's dynamic (text, voices, pictures). UserDynamicCreator reads it back from a Parcel in
 * the order writeToParcel writes it.
 */
public class UserDynamic implements Parcelable {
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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(msisdn);
		dest.writeString(content);
		dest.writeInt(auditStatus);
		dest.writeInt(contentType);
		dest.writeLong(updateTime == null ? -1L : updateTime.getTime());
		dest.writeLong(createTime == null ? -1L : createTime.getTime());
		dest.writeTypedList(voices);
		dest.writeTypedList(albums);
		dest.writeString(head);
		dest.writeString(headThumbnail);
		dest.writeString(nickName);
	}

	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<UserDynamic> CREATOR = new UserDynamicCreator();
}
