/*
 * Rebuilds LookUserInfo objects from a Parcel on behalf of LookUserInfo.CREATOR. It reads the
 * eighteen slots in exactly the order writeToParcel wrote them. A change to the order in either
 * method must be mirrored in the other, or every later slot reads the wrong values. Flags and the
 * listener are not read, so they start at their defaults.
 */
package com.belvelia.app.act.hearts.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class LookUserInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    public LookUserInfo readFromParcel(Parcel in) {
        LookUserInfo info = new LookUserInfo();

        info.title = in.readString();

        info.content = in.readString();

        info.remark = in.readString();

        info.status = in.readInt();

        info.priority = in.readInt();

        // -1 is the null sentinel that writeToParcel wrote. The same test restores updated, expire
        // and end below.
        long created = in.readLong();

        info.created = (created == -1 ? null : new Date(created));

        info.location = in.readString();

        info.description = in.readString();

        // The list is filled in place, so tags is never null after reading.
        List<String> tags = new ArrayList<String>();

        in.readStringList(tags);

        info.tags = tags;

        info.score = in.readInt();

        info.rank = in.readInt();

        long updated = in.readLong();

        info.updated = (updated == -1 ? null : new Date(updated));

        info.hits = in.readInt();

        info.votes = in.readInt();

        long expire = in.readLong();

        info.expire = (expire == -1 ? null : new Date(expire));

        long end = in.readLong();

        info.end = (end == -1 ? null : new Date(end));

        info.owner = in.readString();

        info.weight = in.readInt();

        return info;
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public LookUserInfo[] createArray(int size) {
        return new LookUserInfo[size];
    }

}
