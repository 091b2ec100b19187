/*
 * Rebuilds AppTask objects from an Android Parcel and builds typed AppTask arrays. The untyped
 * Creator methods only delegate to readAppTask and createArray.
 */
package com.selteza.api.model;

import android.os.Parcel;
import android.os.Parcelable;

class AppTaskCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readAppTask(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    /**
     * Returns AppTask[] rather than Object[], so the array can later be cast to AppTask[].
     */
    public AppTask[] createArray(int size) {
        return new AppTask[size];
    }

    /**
     * Reads id, four strings, status, then icon and description. The parcel must hold them in
     * exactly this order and type, because a mismatch shifts every later value.
     */
    public AppTask readAppTask(Parcel source) {
        AppTask appTask = new AppTask();
        appTask.id = source.readInt();
        appTask.name = source.readString();
        appTask.packageName = source.readString();
        appTask.version = source.readString();
        appTask.url = source.readString();
        appTask.status = source.readInt();
        appTask.icon = source.readString();
        appTask.description = source.readString();
        return appTask;
    }
}
