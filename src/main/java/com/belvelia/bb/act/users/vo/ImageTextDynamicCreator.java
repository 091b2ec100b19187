/*
 * Rebuilds ImageTextDynamic objects from a Parcel by reading one long and then three strings, in
 * the order writeToParcel wrote them. The Creator interface is implemented raw, so newArray hands
 * back the typed array made by createArray.
 */
package com.belvelia.bb.act.users.vo;

import android.os.Parcel;
import android.os.Parcelable;

class ImageTextDynamicCreator implements Parcelable.Creator
{
	@Override
	public ImageTextDynamic createFromParcel(Parcel in)
	{
		return readFromParcel(in);
	}
	@Override
	public Object[] newArray(int size)
	{
		return createArray(size);
	}
	public ImageTextDynamic[] createArray(int size)
	{
		return new ImageTextDynamic[size];
	}
	public ImageTextDynamic readFromParcel(Parcel in)
	{
		ImageTextDynamic item = new ImageTextDynamic();
		item.id = in.readLong();
		item.imageUrl = in.readString();
		item.text = in.readString();
		item.thumbnailUrl = in.readString();
		return item;
	}
}
