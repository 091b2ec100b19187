/*
 * Holds the splash settings read from JSON and can also be passed through an Android Parcel. Its
 * field initializers give the defaults onOff true, time 2000, adOnOff false and adTime 4000. Gson
 * keeps these defaults for any key missing from the JSON because the class has an implicit no-arg
 * constructor. writeToParcel and SplashCreator.createSplash must write and read the fields in the
 * same order.
 */
package com.belvelia.bb.data.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description: 广告配置字段
 */
public class Splash implements Parcelable {

	// 是否启动广告页
	@Expose
	@SerializedName("onoff")
	boolean onOff = true;
	// 启动页持续时间
	@Expose
	@SerializedName("time")
	int time = 2 * 1000;
	// 是否启用图片广告
	@Expose
	@SerializedName("adonoff")
	boolean adOnOff = false;
	// 显示图片广告的持续时间
	@Expose
	@SerializedName("adtime")
	int adTime = 4 * 1000;
	// 图片广告内容 url
	@Expose
	@SerializedName("adurl")
	String adUrl;

	public boolean getOnOff() {
		return onOff;
	}

	public void setOnOff(final boolean onOff) {
		this.onOff = onOff;
	}

	public int getTime() {
		return time;
	}

	public void setTime(final int time) {
		this.time = time;
	}

	public boolean getAdOnOff() {
		return adOnOff;
	}

	public void setAdOnOff(final boolean adOnOff) {
		this.adOnOff = adOnOff;
	}

	public int getAdTime() {
		return adTime;
	}

	public void setAdTime(final int adTime) {
		this.adTime = adTime;
	}

	public String getAdUrl() {
		return adUrl;
	}

	public void setAdUrl(final String adUrl) {
		this.adUrl = adUrl;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("onoff:").append(onOff);
		sb.append(",time:").append(time);
		sb.append(",adonoff:").append(adOnOff);
		sb.append(",adtime:").append(adTime);
		sb.append(",adurl:").append(adUrl);
		return sb.toString();
	}

	@Override
	public int describeContents() {
		// Zero reports no special contents such as file descriptors in the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// Booleans go out as the ints 1 or 0, because the reader turns exactly 1 back into true.
		dest.writeInt(onOff ? 1 : 0);
		dest.writeInt(time);
		dest.writeInt(adOnOff ? 1 : 0);
		dest.writeInt(adTime);
		// adUrl is written last and may be null; Parcel.writeString accepts null, and readString
		// returns it.
		dest.writeString(adUrl);
	}

	/**
	 * Android looks up this static CREATOR field by name to rebuild a Splash, so it must stay
	 * public, static and named CREATOR.
	 */
	public static final Parcelable.Creator<Splash> CREATOR = new SplashCreator();
}
