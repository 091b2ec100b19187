/*
 * Rebuilds UserDynamic objects from an Android Parcel and builds typed arrays for Parcelable. The
 * parcel must hold the values in exactly the order readUserDynamic reads them, or every later
 * value is misread.
 */
package com.selteza.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

class UserDynamicCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readUserDynamic(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public UserDynamic[] createArray(int size) {
        return new UserDynamic[size];
    }

    public UserDynamic readUserDynamic(Parcel source) {
        UserDynamic dynamic = new UserDynamic();
        dynamic.id = source.readLong();
        dynamic.msisdn = source.readString();
        dynamic.content = source.readString();
        dynamic.auditStatus = source.readInt();
        dynamic.contentType = source.readInt();
        // Timestamps are read as epoch milliseconds, with -1 meaning no date. So -1 gives null,
        // and any other value, say 1000, gives new Date(1000). The same rule applies to
        // createTime.
        long updateTimeLong = source.readLong();
        dynamic.updateTime = updateTimeLong == -1 ? null : new Date(updateTimeLong);
        long createTimeLong = source.readLong();
        dynamic.createTime = createTimeLong == -1 ? null : new Date(createTimeLong);
        // readTypedList fills the list it is given instead of returning a new one, so a non-null
        // list must exist before the call. Voices are read before albums, each with its own
        // element CREATOR.
        dynamic.voices = new ArrayList<DynamicVoice>();
        source.readTypedList(dynamic.voices, DynamicVoice.CREATOR);
        dynamic.albums = new ArrayList<DynamicAlbum>();
        source.readTypedList(dynamic.albums, DynamicAlbum.CREATOR);
        dynamic.head = source.readString();
        dynamic.headThumbnail = source.readString();
        dynamic.nickName = source.readString();
        return dynamic;
    }
}
