/*
 * Profile of one user as read from JSON: identity, appearance, birth and location, signature,
 * tags, relationship flags, session time window and voice intro. The time fields here are strings,
 * not Dates, so they are kept exactly as the server sends them.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户资料
 */
public class UserProfile {
	/**
	 * 用户id
	 */
	@Expose
	@SerializedName("uid")
	private String uid;
	/**
	 * 昵称
	 */
	@Expose
	@SerializedName("nickname")
	private String nickname;
	/**
	 * 头像
	 */
	@Expose
	@SerializedName("headphoto")
	private String headPhoto;
	/**
	 * 性别
	 */
	@Expose
	@SerializedName("sex")
	private int sex;
	/**
	 * 星座
	 */
	@Expose
	@SerializedName("constellation")
	private int constellation;
	/**
	 * 生日
	 */
	@Expose
	@SerializedName("birth")
	private String birth;
	/**
	 * 城市
	 */
	@Expose
	@SerializedName("city")
	private String city;
	/**
	 * 签名
	 */
	@Expose
	@SerializedName("sign")
	private String sign;
	/**
	 * 标签
	 */
	@Expose
	@SerializedName("tips")
	private List<String> tips;
	/**
	 * 是否已经关注
	 */
	@Expose
	@SerializedName("attention")
	private int attention;
	/**
	 * 是否已经通话
	 */
	@Expose
	@SerializedName("talking")
	private int talking;
	/**
	 * 是否自己
	 */
	@Expose
	@SerializedName("isself")
	private int isSelf;
	/**
	 * 创建时间
	 */
	@Expose
	@SerializedName("createtime")
	private String createTime;
	/**
	 * 会话记录的开始时间
	 */
	@Expose
	@SerializedName("c_starttime")
	private String cStartTime;
	/**
	 * 会话记录的结束时间
	 */
	@Expose
	@SerializedName("c_endtime")
	private String cEndTime;
	/**
	 * Address of a voice clip, kept as an unvalidated string.
	 */
	@Expose
	@SerializedName("voiceurl")
	private String voiceUrl;
	/**
	 * Length of the voice clip as an int; its unit is not stated here.
	 */
	@Expose
	@SerializedName("voicetime")
	private int voiceTime;
	
	
	/**
	 * 用户id
	 */
	public String getUid() {
		return uid;
	}


	/**
	 * 用户id
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * 昵称
	 */
	public String getNickname() {
		return nickname;
	}
	/**
	 * 昵称
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	/**
	 * 头像
	 */
	public String getHeadPhoto() {
		return headPhoto;
	}
	/**
	 * 头像
	 */
	public void setHeadPhoto(String headPhoto) {
		this.headPhoto = headPhoto;
	}
	/**
	 * 性别
	 */
	public int getSex() {
		return sex;
	}
	/**
	 * 性别
	 */
	public void setSex(int sex) {
		this.sex = sex;
	}

	/**
	 * 星座
	 */
	public int getConstellation() {
		return constellation;
	}

	/**
	 * 星座
	 */
	public void setConstellation(int constellation) {
		this.constellation = constellation;
	}
	/**
	 * 生日
	 */
	public String getBirth() {
		return birth;
	}
	/**
	 * 生日
	 */
	public void setBirth(String birth) {
		this.birth = birth;
	}
	/**
	 * 城市
	 */
	public String getCity() {
		return city;
	}
	/**
	 * 城市
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * 签名
	 */
	public String getSign() {
		return sign;
	}
	/**
	 * 签名
	 */
	public void setSign(String sign) {
		this.sign = sign;
	}
	/**
	 * 标签
	 */
	public List<String> getTips() {
		return tips;
	}
	/**
	 * 标签
	 */
	public void setTips(List<String> tips) {
		this.tips = tips;
	}
	/**
	 * 是否已经关注
	 */
	public int getAttention() {
		return attention;
	}
	/**
	 * 是否已经关注
	 */
	public void setAttention(int attention) {
		this.attention = attention;
	}
	/**
	 * 是否已经通话
	 */
	public int getTalking() {
		return talking;
	}
	/**
	 * 是否已经通话
	 */
	public void setTalking(int talking) {
		this.talking = talking;
	}
	/**
	 * 是否自己
	 */
	public int getIsSelf() {
		return isSelf;
	}
	/**
	 * 是否自己
	 */
	public void setIsSelf(int isSelf) {
		this.isSelf = isSelf;
	}

	/**
	 * getCreateTime
	 */
	public String getCreateTime() {
		return createTime;
	}


	/**
	 * setCreateTime
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}


	/**
	 * getCStartTime
	 */
	public String getCStartTime() {
		return cStartTime;
	}


	/**
	 * setCStartTime
	 */
	public void setCStartTime(String cStartTime) {
		this.cStartTime = cStartTime;
	}


	/**
	 * getCEndTime
	 */
	public String getCEndTime() {
		return cEndTime;
	}


	/**
	 * setCEndTime
	 */
	public void setCEndTime(String cEndTime) {
		this.cEndTime = cEndTime;
	}


	/**
	 * getVoiceUrl
	 */
	public String getVoiceUrl() {
		return voiceUrl;
	}


	/**
	 * setVoiceUrl
	 */
	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}


	/**
	 * getVoiceTime
	 */
	public int getVoiceTime() {
		return voiceTime;
	}


	/**
	 * setVoiceTime
	 */
	public void setVoiceTime(int voiceTime) {
		this.voiceTime = voiceTime;
	}


	/**
	 * Prints every field under its JSON key name. The tags are printed as a bracketed,
	 * comma-joined list: ["a","b"] prints tips:[a,b].
	 */
	@Override
	public String toString() {
		StringBuilder sb= new StringBuilder();
		sb.append("uid:").append(uid);
		sb.append(",nickname:").append(nickname);
		sb.append(",headphoto:").append(headPhoto);
		sb.append(",sex:").append(sex);
		sb.append(",constellation:").append(constellation);
		sb.append(",birth:").append(birth);
		sb.append(",city:").append(city);
		sb.append(",sign:").append(sign);
		sb.append(",tips:[");
		// A null tips list prints "[]", the same as an empty list.
		if(tips!=null) {
			for(int i=0;i<tips.size();i++) {
				// Puts a comma before every element except the first, so there is no trailing
				// separator.
				if(i!=0) {
					sb.append(",");
				}
				sb.append(tips.get(i));
			}
		}
		sb.append("]");
		sb.append(",attention:").append(attention);
		sb.append(",talking:").append(talking);
		sb.append(",isself:").append(isSelf);
		sb.append(",createtime:").append(createTime);
		sb.append(",c_starttime:").append(cStartTime);
		sb.append(",c_endtime:").append(cEndTime);
		sb.append(",voiceurl:").append(voiceUrl);
		sb.append(",voicetime:").append(voiceTime);
		return sb.toString();
	
	}

}
