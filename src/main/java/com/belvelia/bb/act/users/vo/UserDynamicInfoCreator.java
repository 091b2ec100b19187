/*
 * Rebuilds UserDynamicInfo from a Parcel by reading the fields in exactly the order
 * UserDynamicInfo.writeToParcel wrote them. The two methods must change together, or every field
 * after a mismatch is read wrongly. The Creator interface is implemented raw, so newArray returns
 * the typed array from createArray.
 */
package com.belvelia.bb.act.users.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.selteza.api.model.DynamicAlbum;
import com.selteza.api.model.DynamicVoice;

import java.util.ArrayList;
import java.util.Date;

class UserDynamicInfoCreator implements Parcelable.Creator
{
	@Override
	public UserDynamicInfo createFromParcel(Parcel in)
	{
		return readFromParcel(in);
	}
	@Override
	public Object[] newArray(int size)
	{
		return createArray(size);
	}
	public UserDynamicInfo[] createArray(int size)
	{
		return new UserDynamicInfo[size];
	}
	public UserDynamicInfo readFromParcel(Parcel in)
	{
		UserDynamicInfo item = new UserDynamicInfo();
		item.id = in.readLong();
		item.msisdn = in.readString();
		item.content = in.readString();
		item.auditStatus = in.readInt();
		item.contentType = in.readInt();
		// A stored -1 means a null date; any other value, such as 1500, becomes new Date(1500).
		long time = in.readLong();
		item.updateTime = (time == -1)?null: new Date(time);
		time = in.readLong();
		item.createTime =(time == -1)?null: new Date(time);

		// The lists are created here so readTypedList has a list to fill, which leaves item.voices
		// and item.albums non-null after reading.
		item.voices = new ArrayList<DynamicVoice>();
		in.readTypedList(item.voices, DynamicVoice.CREATOR);
		item.albums = new ArrayList<DynamicAlbum>();
		in.readTypedList(item.albums,DynamicAlbum.CREATOR);
		

		item.head = in.readString();
		item.headThumbnail = in.readString();
		item.nickName = in.readString();
		return item;
	}
}
