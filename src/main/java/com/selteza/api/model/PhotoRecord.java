/*
 * One photo entry with its urls, comment, time, audit status, type and numeric id. Its natural
 * ordering puts the newest createTime first; equal times are then ordered by identifier text. Any
 * exception thrown while comparing is logged through ApiLog, using the context held by the
 * ApiClient singleton.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.selteza.api.ApiClient;
import com.selteza.api.util.ApiLog;

import java.util.Date;

/**
 * 照片记录
 */
public class PhotoRecord implements Comparable {
	/**
	 * 标识符
	 */
	@Expose
	@SerializedName("identifier")
	private String identifier;
	/**
	 * 照片地址
	 */
	@Expose
	@SerializedName("source")
	private String source;
	/**
	 * 照片缩略图
	 */
	@Expose
	@SerializedName("thumbnail")
	private String thumbnail;

	/**
	 * 点评、评论
	 */
	@Expose
	@SerializedName("comment")
	private String comment;
	/**
	 * 创建时间
	 */
	@Expose
	@SerializedName("createtime")
	private Date createTime;
	/**
	 * 审核状态
	 */
	@Expose
	@SerializedName("auditStatus")
	private int auditStatus;
	/**
	 * 照片类型
	 */
	@Expose
	@SerializedName("photoType")
	private int photoType;

	/**
	 * 照片id
	 */
	@Expose
	@SerializedName("did")
	private long did;

	/**
	 * The cast throws ClassCastException for a non-PhotoRecord argument; a null argument passes
	 * through and yields -1.
	 */
	@Override
	public int compareTo(Object another) {
		return this.compareByTimeThenId((PhotoRecord)another);
	}


	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public int getAuditStatus() {
		return auditStatus;
	}
	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}
	public int getPhotoType() {
		return photoType;
	}
	public void setPhotoType(int photoType) {
		this.photoType = photoType;
	}

	public long getDid() {
		return did;
	}

	public void setDid(long did) {
		this.did = did;
	}

	@Override
	public String toString() {
		StringBuilder sb= new StringBuilder();
		sb.append("identifier:").append(identifier);
		sb.append(",source:").append(source);
		sb.append(",thumbnail:").append(thumbnail);
		sb.append(",comment:").append(comment);
		sb.append(",createtime:").append(createTime);
		sb.append(",auditStatus:").append(auditStatus);
		sb.append(",photoType:").append(photoType);
		sb.append(",did:").append(did);
		return sb.toString();
	}



	/**
	 * 按时间从近往远排序，如果时间相同则按标识符排序
	 * @param another 比较对象
	 * @return 0:相等
	 * -1:大了
	 * 1:小了
	 */
	public int compareByTimeThenId(PhotoRecord another){
		// Starts at -1 so that a null argument returns at once, placing this record before it.
		int result=-1;
		if(another==null){
			return result;
		}
		try{
			// Null times: two nulls count as equal without checking the identifier, and a missing
			// time sorts after a present one.
			if(this.getCreateTime()==null&&another.getCreateTime()==null){
				return 0;
			}else if(this.getCreateTime()==null){
				return 1;
			}else if(another.getCreateTime()==null){
				return -1;
			}
			// Newer sorts first. For example, this at 5000 ms against 3000 ms returns -1.
			if(this.getCreateTime().getTime()>another.getCreateTime().getTime()){
				return -1;
			}
			if(this.getCreateTime().getTime()<another.getCreateTime().getTime()){
				return 1;
			}
			// Only reached when both times are equal. A null identifier sorts after a non-null
			// one, and two nulls are equal.
			if(this.getIdentifier()==null&&another.getIdentifier()==null){
				return 0;
			}else if(this.getIdentifier()==null){
				return 1;
			}else if(another.getIdentifier()==null){
				return -1;
			}
			// Uses String.compareTo, so identifiers ascend lexically and the result can be any
			// int, not only -1, 0 or 1. For example, "a" against "c" gives -2.
			result=this.getIdentifier().compareTo(another.getIdentifier());
		}catch(Exception e){
			// Any exception is passed to ApiLog.error and the result becomes 1, placing this record
			// after the other.
			ApiLog.error(ApiClient.getInstance().getContext(),e.getMessage(), e);
			result=1;
		}

		return result;
	}
}
