/*
 * Holds five share entries, each a ShareItem read from its own JSON key: wechat, wxcircle, qq,
 * qzone and sina. A missing key leaves its field null. toString prints every channel in a fixed
 * order and writes empty braces where an entry is null.
 */
package com.belvelia.bb.data.vo.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareChannels {
	
	@Expose
	@SerializedName("wechat")
	private ShareItem wechat;
	
	/**
	 * The Java names wxCircle and qZone differ from the JSON keys wxcircle and qzone; only the
	 * SerializedName value matters for parsing.
	 */
	@Expose
	@SerializedName("wxcircle")
	private ShareItem wxCircle;
	
	@Expose
	@SerializedName("qq")
	private ShareItem qq;
	
	@Expose
	@SerializedName("qzone")
	private ShareItem qZone;
	
	@Expose
	@SerializedName("sina")
	private ShareItem sina;

	public ShareItem getWechat() {
		return wechat;
	}

	public void setWechat(ShareItem wechat) {
		this.wechat = wechat;
	}

	public ShareItem getWxCircle() {
		return wxCircle;
	}

	public void setWxCircle(ShareItem wxCircle) {
		this.wxCircle = wxCircle;
	}

	public ShareItem getQq() {
		return qq;
	}

	public void setQq(ShareItem qq) {
		this.qq = qq;
	}

	public ShareItem getQZone() {
		return qZone;
	}

	public void setQZone(ShareItem qZone) {
		this.qZone = qZone;
	}

	public ShareItem getSina() {
		return sina;
	}

	public void setSina(ShareItem sina) {
		this.sina = sina;
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// A null channel prints as an empty pair of braces, so a config with only wechat set gives
		// wechat:{...},wxcircle:{},qq:{},qzone:{},sina:{}.
		sb.append("wechat:{").append(null != wechat ? wechat.toString() : "").append("}");
		sb.append(",wxcircle:{").append(null != wxCircle ? wxCircle.toString() : "").append("}");
		sb.append(",qq:{").append(null != qq ? qq.toString() : "").append("}");
		sb.append(",qzone:{").append(null != qZone ? qZone.toString() : "").append("}");
		sb.append(",sina:{").append(null != sina ? sina.toString() : "").append("}");
		return sb.toString();
	}
}
