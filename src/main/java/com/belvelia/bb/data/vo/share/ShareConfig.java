/*
 * Combines the shareApp channels and a single ShareItem under the key hongbao. toString nests each
 * part's toString inside braces and writes empty braces for a missing part.
 */
package com.belvelia.bb.data.vo.share;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareConfig {
	
	@Expose
	@SerializedName("shareApp")
	private ShareChannels shareApp;
	
	@Expose
	@SerializedName("hongbao")
	private ShareItem hongbao;

	public ShareChannels getShareApp() {
		return shareApp;
	}

	public void setShareApp(ShareChannels shareApp) {
		this.shareApp = shareApp;
	}

	public ShareItem getHongbao() {
		return hongbao;
	}

	public void setHongbao(ShareItem hongbao) {
		this.hongbao = hongbao;
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// The null checks keep a partial config printable, for example shareApp:{},hongbao:{} when
		// neither key was present.
		sb.append("shareApp:{").append(null != shareApp ? shareApp.toString() : "").append("}");
		sb.append(",hongbao:{").append(null != hongbao ? hongbao.toString() : "").append("}");
		return sb.toString();
	}
}
