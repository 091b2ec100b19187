/*
 * Share-reward amounts for each channel (invite, WeChat moments, QZone, Sina, red packet), plus a
 * phone number. Each amount field starts with an initial value that Gson overwrites only when the
 * JSON carries that key.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分享奖励
 */
public class ShareRewardResponse extends BaseResponse {
	/**
	 * 手机号
	 */
	@Expose
	@SerializedName("phoneno")
	private String phoneNo;
	/**
	 * Starts at 20, while every other channel amount starts at -1.
	 */
	@Expose
	@SerializedName("INVITE_FRIEND")
	private long inviteFriend = 20L;
	/**
	 * -1 is the value left when the response carries no amount for this channel.
	 */
	@Expose
	@SerializedName("WEIXIN_CIRCLE")
	private long weixinCircle = -1L;
	@Expose
	@SerializedName("QZONE")
	private long qzone = -1L;
	@Expose
	@SerializedName("SINA")
	private long sina = -1L;
	@Expose
	@SerializedName("HONGBAO")
	private long hongbao = -1L;
	
	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public long getInviteFriend() {
		return inviteFriend;
	}

	public void setInviteFriend(long inviteFriend) {
		this.inviteFriend = inviteFriend;
	}

	public long getWeixinCircle() {
		return weixinCircle;
	}

	public void setWeixinCircle(long weixinCircle) {
		this.weixinCircle = weixinCircle;
	}

	public long getQzone() {
		return qzone;
	}

	public void setQzone(long qzone) {
		this.qzone = qzone;
	}

	public long getSina() {
		return sina;
	}

	public void setSina(long sina) {
		this.sina = sina;
	}

	public long getHongbao() {
		return hongbao;
	}

	public void setHongbao(long hongbao) {
		this.hongbao = hongbao;
	}

	/**
	 * phoneNo is left out; only the superclass text and the five channel amounts are printed,
	 * under their JSON key names.
	 */
	@Override
	public String toString() {
		return super.toString() + ",INVITE_FRIEND:" + inviteFriend
				+ ",WEIXIN_CIRCLE:" + weixinCircle
				+ ",QZONE:" + qzone
				+ ",SINA:" + sina
				+ ",HONGBAO:" + hongbao;
	}
}
