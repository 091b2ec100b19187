/*
 * Holds one record's title, content, remark, date, count and level, and can travel through an
 * Android Parcel and be sorted by date. writeToParcel pushes six fields in a fixed order, and
 * FlowerRecordInfoCreator reads them back in that same order, with a null date encoded as -1.
 * compareTo delegates to compareByDate, so a sorted list shows newer dates first and undated
 * records last. The selected flag is not parcelled, so a copy read back from a Parcel starts
 * unselected.
 */
package com.belvelia.app.act.hearts.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class FlowerRecordInfo implements Parcelable, DynamicItem, Comparable {

    String title;

    String content;

    String remark;

    Date date;

    int count;

    int level;

    @Override
    public int compareTo(Object o) {
        // The cast is unchecked, so comparing against anything other than a FlowerRecordInfo
        // throws ClassCastException.
        return compareByDate((FlowerRecordInfo) o);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(remark);
        // Writes -1 for a null date, and the creator maps -1 back to null. Both sides must keep
        // this sentinel and this position in the sequence.
        dest.writeLong(date == null ? -1 : date.getTime());
        dest.writeInt(count);
        dest.writeInt(level);
    }

    /**
     * Android looks up this static field by name when it unparcels the class, so it must stay
     * public, static and final.
     */
    public static final Creator<FlowerRecordInfo> CREATOR = new FlowerRecordInfoCreator();

    @Override
    public int getItemType() {
        return 3;
    }

    // Newer dates come first; a missing date sorts after a present one.
    public int compareByDate(FlowerRecordInfo info) {

        int r = -1;

        // A null argument always puts this record first.
        if (info == null) {

            return -1;
        }

        // This is reference equality. It catches the same Date object or two nulls, while two
        // distinct Dates with equal times fall through to the last branch.
        if (this.getDate() == info.getDate()) {

            // equals

            r = 0;

        } else if (this.getDate() == null && info.getDate() != null) {

            r = 1;

        } else if (this.getDate() != null && info.getDate() == null) {

            r = -1;

        } else if (this.getDate().getTime() < info.getDate().getTime()) {

            r = 1;

        } else if (this.getDate().getTime() <= info.getDate().getTime()) {

            r = 0;

        }

        return r;
    }

}
