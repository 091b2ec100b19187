/*
 * A picture of a dynamic that can be passed in a Parcel. writeToParcel writes the inherited
 * imageUrl and thumbnailUrl, then albumId and type. CREATOR reads them back in the same order into
 * a new instance.
 */
package com.selteza.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A picture of a dynamic. Type 0 is a picture of the user's album, which albumId names.
 */
public class DynamicAlbum extends DynamicAlbumContent implements Parcelable {
	@Expose
	@SerializedName("albumId")
	private String albumId;

	@Expose
	@SerializedName("type")
	private int type;

	public String getAlbumId() {
		return albumId;
	}

	public int getType() {
		return type;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is a contract with createFromParcel. Swapping two writeString calls
		// here would swap the values on the read side.
		dest.writeString(imageUrl);
		dest.writeString(thumbnailUrl);
		dest.writeString(albumId);
		dest.writeInt(type);
	}

	public static final Parcelable.Creator<DynamicAlbum> CREATOR = new Parcelable.Creator<DynamicAlbum>() {
		@Override
		public DynamicAlbum createFromParcel(Parcel source) {
			// The no-argument constructor leaves every field unset until the four reads below fill
			// them in.
			DynamicAlbum album = new DynamicAlbum();
			album.imageUrl = source.readString();
			album.thumbnailUrl = source.readString();
			album.albumId = source.readString();
			album.type = source.readInt();
			return album;
		}

		@Override
		public DynamicAlbum[] newArray(int size) {
			return new DynamicAlbum[size];
		}
	};
}
