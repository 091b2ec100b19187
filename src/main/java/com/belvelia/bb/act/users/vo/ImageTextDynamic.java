/*
 * Parcelable value holding an id, an image URL, text and a thumbnail URL. writeToParcel writes the
 * fields in the order id, imageUrl, text, thumbnailUrl. ImageTextDynamicCreator reads them back in
 * that same order and sets the package-private fields directly.
 */
package com.belvelia.bb.act.users.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageTextDynamic implements Parcelable{
	long id;
	String imageUrl;
	String text;
	String thumbnailUrl;
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getThumbnailUrl() {
		return thumbnailUrl;
	}
	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeString(this.imageUrl);
		dest.writeString(this.text);
		dest.writeString(this.thumbnailUrl);
	}
	
	/**
	 * Parcel uses this to rebuild instances, so any change to the write order must also be made in
	 * ImageTextDynamicCreator.readFromParcel.
	 */
	public static final Parcelable.Creator<ImageTextDynamic> CREATOR = new ImageTextDynamicCreator();
}
