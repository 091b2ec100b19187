/*
 * Holds share-reward amounts in five long fields that Gson maps to JSON keys of the same names.
 * Each field starts at -1, so a key missing from the JSON leaves -1 when Gson builds the object
 * through the implicit no-arg constructor. Alias getters return the same fields under other names.
 * A setter therefore changes every alias of its field.
 */
package com.belvelia.bb.data.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 分享送时长的统计（getshare 的返回值），由 DataCenter 以 json 保存。
 * 每个渠道一个字段，-1 表示没有或已领取；各界面用不同的名字读同一个字段。
 */
public class ShareStats {

	// 邀请好友（单次分享）赠送时长
	@Expose
	@SerializedName("inviteFriend")
	private long inviteFriend = -1L;
	/**
	 * Also read through getShareIncrease, getWxCircleTime and getFirstCount.
	 */
	@Expose
	@SerializedName("weixinCircle")
	private long weixinCircle = -1L;
	/**
	 * Also read through getExtraIncrease, getQzoneTime and getSecondCount.
	 */
	@Expose
	@SerializedName("qzone")
	private long qzone = -1L;
	/**
	 * Has no alias getter; getSina is the only way to read it.
	 */
	@Expose
	@SerializedName("sina")
	private long sina = -1L;
	// 红包活动
	@Expose
	@SerializedName("hongbao")
	private long hongbao = -1L;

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

	/** 单次分享赠送时长 = inviteFriend */
	public long getSingleAddTime() {
		return inviteFriend;
	}

	/** 分享赠送 = weixinCircle */
	public long getShareIncrease() {
		return weixinCircle;
	}

	public long getWxCircleTime() {
		return weixinCircle;
	}

	/**
	 * getFirstCount, getSecondCount and getThirdCount read weixinCircle, qzone and hongbao, in
	 * that order.
	 */
	public long getFirstCount() {
		return weixinCircle;
	}

	/** 额外分享赠送 = qzone */
	public long getExtraIncrease() {
		return qzone;
	}

	public long getQzoneTime() {
		return qzone;
	}

	public long getSecondCount() {
		return qzone;
	}

	/** 活动（红包）= hongbao */
	public long getEventIncrease() {
		return hongbao;
	}

	public long getIncrease() {
		return hongbao;
	}

	public long getThirdCount() {
		return hongbao;
	}
}
