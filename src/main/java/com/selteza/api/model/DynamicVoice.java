/*
 * A voice length that can be passed in a Parcel. writeToParcel writes only voiceTime as an int,
 * and CREATOR reads that single int into a new DynamicVoice.
 */
package com.selteza.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A voice of a dynamic: its length in seconds.
 */
public class DynamicVoice implements Parcelable {
	@Expose
	@SerializedName("voiceTime")
	private int voiceTime;

	public int getVoiceTime() {
		return voiceTime;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any new field must be written here and read in createFromParcel at the same position, or
		// later reads go out of step.
		dest.writeInt(voiceTime);
	}

	public static final Parcelable.Creator<DynamicVoice> CREATOR = new Parcelable.Creator<DynamicVoice>() {
		@Override
		public DynamicVoice createFromParcel(Parcel source) {
			DynamicVoice voice = new DynamicVoice();
			voice.voiceTime = source.readInt();
			return voice;
		}

		@Override
		public DynamicVoice[] newArray(int size) {
			return new DynamicVoice[size];
		}
	};
}
