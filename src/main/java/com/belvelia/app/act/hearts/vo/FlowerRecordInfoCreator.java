/*
 * Rebuilds FlowerRecordInfo objects from a Parcel on behalf of FlowerRecordInfo.CREATOR. It reads
 * the fields in exactly the order writeToParcel wrote them and turns the -1 date sentinel back
 * into null.
 */
package com.belvelia.app.act.hearts.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

class FlowerRecordInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    public FlowerRecordInfo readFromParcel(Parcel in) {
        FlowerRecordInfo info = new FlowerRecordInfo();

        // Sharing the package lets this class assign the package-private fields directly.
        // Reordering any read here breaks every later field.
        info.title = in.readString();
        info.content = in.readString();
        info.remark = in.readString();

        long date = in.readLong();
        info.date = (date == -1 ? null : new Date(date));

        info.count = in.readInt();
        info.level = in.readInt();

        return info;
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public FlowerRecordInfo[] createArray(int size) {
        return new FlowerRecordInfo[size];
    }

}
