/*
 * Notice entry read from JSON: id, type, level, title, content, image, link and creation time. All
 * fields are plain strings except createTime, which is a Date, so how Gson parses it depends on
 * the date format configured on the Gson instance.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 通知消息
 */
public class NoticeMessage {
	
	/**
	 * Notice identifier, held as a string, so numeric ids keep their exact text.
	 */
	@Expose
	@SerializedName("id")
	private String id;
	/**
	 * 消息类型
	 */
	@Expose
	@SerializedName("type")
	private String type;
	
	/**
	 * 提醒级别
	 */
	@Expose
	@SerializedName("level")
	private String level;
	/**
	 * Headline text of the notice.
	 */
	@Expose
	@SerializedName("title")
	private String title;
	/**
	 * Body text of the notice.
	 */
	@Expose
	@SerializedName("content")
	private String content;
	/**
	 * Image reference for the notice, held as an unparsed string.
	 */
	@Expose
	@SerializedName("img")
	private String img; 
	/**
	 * Link attached to the notice, kept as a string and not validated here.
	 */
	@Expose
	@SerializedName("url")
	private String url;
	/**
	 * Creation time as a Date, unlike the string times used in some other model classes.
	 */
	@Expose
	@SerializedName("createTime")
	private Date createTime;
	
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getUrl() {
	
	
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	/**
	 * Writes every field in declaration order as key:value pairs joined by commas, with null
	 * fields shown as "null" and no trailing comma after createTime.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("id:").append(this.id).append(",");
		sb.append("type:").append(this.type).append(",");
		sb.append("level:").append(this.level).append(",");
		sb.append("title:").append(this.title).append(",");
		sb.append("content:").append(this.content).append(",");
		sb.append("img:").append(this.img).append(",");
		sb.append("url:").append(this.url).append(",");
		sb.append("createTime:").append(this.createTime);
		return sb.toString();
	}
	
	
	
}
