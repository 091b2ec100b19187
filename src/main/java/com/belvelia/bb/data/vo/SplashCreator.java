/*
 * Rebuilds Splash objects from a Parcel for Android's Parcelable machinery, reading fields in the
 * order Splash.writeToParcel writes them.
 */
package com.belvelia.bb.data.vo;

import android.os.Parcel;
import android.os.Parcelable;

class SplashCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(final Parcel source) {
		// The raw Creator interface returns Object, so both overrides hand off to typed helpers.
		return createSplash(source);
	}

	@Override
	public Object[] newArray(final int size) {
		return newSplashArray(size);
	}

	public Splash[] newSplashArray(final int size) {
		return new Splash[size];
	}

	public Splash createSplash(final Parcel source) {
		Splash splash = new Splash();
		// Any int other than 1 reads as false, and each read must match the write order or every
		// later field shifts.
		splash.onOff = source.readInt() == 1;
		splash.time = source.readInt();
		splash.adOnOff = source.readInt() == 1;
		splash.adTime = source.readInt();
		splash.adUrl = source.readString();

		return splash;
	};
}
