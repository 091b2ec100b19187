/*
 * Carries one user entry as generic slots (title, content, remark, status, dates, tags and more),
 * filled from one of four ORM row types by the fromRow overloads and passed between components as
 * a Parcel. writeToParcel and LookUserInfoCreator.readFromParcel must list the eighteen slots in
 * the same order, and dates travel as longs with -1 for null. compareTo sorts newer updated dates
 * first, and LookUserComparator adds the rank rule for entries that are not enabled. The checked,
 * enabled, starred and liked flags and the listener live only in memory, so they reset after
 * parcelling.
 */
package com.belvelia.app.act.hearts.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvelia.bb.orm.AskchatHistory;
import com.belvelia.bb.orm.Attention;
import com.belvelia.bb.orm.Online;
import com.belvelia.bb.orm.Publish;
import com.belvelia.talk.util.StringUtils;

import java.util.Date;
import java.util.List;

public class LookUserInfo implements Parcelable, DynamicItem, Comparable {

    String title;

    String content;

    String remark;

    int status;

    int priority;

    Date created;

    String location;

    String description;

    /**
     * fromRow fills this by splitting a semicolon-separated row column. After a Parcel round trip
     * it is never null, because the reader supplies a fresh list.
     */
    List<String> tags;

    int score;

    int rank;

    Date updated;

    int hits;

    int votes;

    Date expire;

    Date end;

    String owner;

    int weight;

    @Override
    public int compareTo(Object o) {
        // The cast is unchecked, so a foreign type throws ClassCastException. A null argument
        // sorts this entry first.
        return compareByUpdated((LookUserInfo) o);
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public Date getExpire() {
        return expire;
    }

    public void setExpire(Date expire) {
        this.expire = expire;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    // The names the review screen and the history list read: title holds the uid, content the
    // nickname, remark the photo, status the sex, created the birthday, location the city, score
    // the attention, rank the calling flag, updated the time line, votes the call direction.
    public String getUserId() {
        return title;
    }

    public String getNickname() {
        return content;
    }

    public String getPhotoUrl() {
        return remark;
    }

    public int getSex() {
        return status;
    }

    public Date getBirthday() {
        return created;
    }

    public String getCity() {
        return location;
    }

    public int getAttentionOver() {
        return score;
    }

    /**
     * Writes the same score slot that getAttentionOver reads.
     */
    public void setAttention(int attention) {
        this.score = attention;
    }

    public int getCalling() {
        return rank;
    }

    public Date getTimeline() {
        return updated;
    }

    public int getCallDirection() {
        return votes;
    }

    /**
     * Reads the checked flag, so setChecked drives both this and isChecked.
     */
    public boolean isLoading() {
        return checked;
    }

    @Override
    public int getItemType() {
        // This is the same item type 3 that FlowerRecordInfo reports.
        return 3;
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
        dest.writeInt(status);
        dest.writeInt(priority);
        // A null date is written as -1, which the creator reads back as null. The same rule holds
        // for updated, expire and end below.
        dest.writeLong(created == null ? -1 : created.getTime());
        dest.writeString(location);
        dest.writeString(description);
        // The reader fills a new ArrayList in place, so whatever was written, tags is non-null
        // once read back.
        dest.writeStringList(tags);
        dest.writeInt(score);
        dest.writeInt(rank);
        dest.writeLong(updated == null ? -1 : updated.getTime());
        dest.writeInt(hits);
        dest.writeInt(votes);
        dest.writeLong(expire == null ? -1 : expire.getTime());
        dest.writeLong(end == null ? -1 : end.getTime());
        dest.writeString(owner);
        dest.writeInt(weight);
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and final.
     */
    public static final Creator<LookUserInfo> CREATOR = new LookUserInfoCreator();

    /**
     * Like enabled, starred, liked and listener, this flag is not written to the Parcel.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Defaults to false. LookUserComparator uses rank only while both compared entries keep this
     * false.
     */
    private boolean enabled = false;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Newer update dates come first; a missing date sorts after a present one.
    public int compareByUpdated(LookUserInfo info) {

        int r = -1;

        if (info == null) {

            return -1;
        }

        // This is reference equality, so distinct Date objects with equal times fall through to
        // the last branch.
        if (this.getUpdated() == info.getUpdated()) {

            // equals

            r = 0;

        } else if (this.getUpdated() == null && info.getUpdated() != null) {

            r = 1;

        } else if (this.getUpdated() != null && info.getUpdated() == null) {

            r = -1;

        } else if (this.getUpdated().getTime() < info.getUpdated().getTime()) {

            r = 1;

        } else if (this.getUpdated().getTime() <= info.getUpdated().getTime()) {

            r = 0;

        }

        return r;
    }

    /**
     * Returns null for a null row. Otherwise it copies the history's content into title and its
     * title into content, splits extra on ';' into tags and stores version in votes. hits, expire,
     * end, owner and weight keep their defaults of 0 or null.
     */
    public static LookUserInfo fromRow(AskchatHistory history) {

        if (history == null) {

            return null;
        }

        LookUserInfo info = new LookUserInfo();

        info.title = history.getContent();

        info.content = history.getTitle();

        info.remark = history.getSummary();

        info.status = history.getStatus();

        info.priority = history.getKind();

        info.created = history.getCreatedAt();

        info.location = history.getRemark();

        info.description = history.getImageUrl();

        info.tags = StringUtils.splitToList(";", history.getExtra());

        info.score = history.getFlag();

        info.rank = history.getCount();

        info.updated = history.getUpdatedAt();

        info.votes = history.getVersion();

        return info;
    }

    /**
     * Fills the first twelve slots from the same getters as the history overload, then takes owner
     * from note and weight from priority. hits, votes, expire and end are left at 0 or null.
     */
    public static LookUserInfo fromRow(Attention attention) {

        if (attention == null) {

            return null;
        }

        LookUserInfo info = new LookUserInfo();

        info.title = attention.getContent();

        info.content = attention.getTitle();

        info.remark = attention.getSummary();

        info.status = attention.getStatus();

        info.priority = attention.getKind();

        info.created = attention.getCreatedAt();

        info.location = attention.getRemark();

        info.description = attention.getImageUrl();

        info.tags = StringUtils.splitToList(";", attention.getExtra());

        info.score = attention.getFlag();

        info.rank = attention.getCount();

        info.updated = attention.getUpdatedAt();

        info.owner = attention.getNote();

        info.weight = attention.getPriority();

        return info;
    }

    /**
     * Fills every slot except votes. name goes into title, lastSeen into created, token (split on
     * ';') into tags, version into hits, createdAt into expire, expiresAt into end, tag into owner
     * and rank into weight.
     */
    public static LookUserInfo fromRow(Online online) {

        if (online == null) {

            return null;
        }

        LookUserInfo info = new LookUserInfo();

        info.title = online.getName();

        info.content = online.getNickname();

        info.remark = online.getAvatarUrl();

        info.status = online.getStatus();

        info.priority = online.getLevel();

        info.created = online.getLastSeen();

        info.location = online.getRegion();

        info.description = online.getDevice();

        info.tags = StringUtils.splitToList(";", online.getToken());

        info.score = online.getFlag();

        info.rank = online.getCount();

        info.updated = online.getUpdatedAt();

        info.hits = online.getVersion();

        info.expire = online.getCreatedAt();

        info.end = online.getExpiresAt();

        info.owner = online.getTag();

        info.weight = online.getRank();

        return info;
    }

    /**
     * Fills the same slots as the Online overload and again leaves votes at 0. body goes into
     * content, link into remark and publishAt into expire.
     */
    public static LookUserInfo fromRow(Publish publish) {

        if (publish == null) {

            return null;
        }

        LookUserInfo info = new LookUserInfo();

        info.title = publish.getTitle();

        info.content = publish.getBody();

        info.remark = publish.getLink();

        info.status = publish.getStatus();

        info.priority = publish.getKind();

        info.created = publish.getCreatedAt();

        info.location = publish.getRegion();

        info.description = publish.getDevice();

        info.tags = StringUtils.splitToList(";", publish.getToken());

        info.score = publish.getFlag();

        info.rank = publish.getCount();

        info.updated = publish.getUpdatedAt();

        info.hits = publish.getVersion();

        info.expire = publish.getPublishAt();

        info.end = publish.getExpiresAt();

        info.owner = publish.getTag();

        info.weight = publish.getRank();

        return info;
    }

    private boolean starred;

    private boolean liked;

    /**
     * Only one listener is held at a time. setListener replaces it, and passing null stops the
     * callbacks.
     */
    private Listener listener;

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        // The field is set before the callback, so the listener sees the new value through
        // isStarred. The callback fires on every call, even when the value is unchanged.
        this.starred = starred;

        if (listener != null) {

            listener.onStarChanged(this, starred);
        }
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        // Same ordering as setStarred: the state is stored first, then the listener is told on
        // every call.
        this.liked = liked;

        if (listener != null) {

            listener.onLikeChanged(this, liked);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the entry itself and the value just stored, after each setStarred or setLiked call.
     */
    public interface Listener {

        void onStarChanged(LookUserInfo info, boolean value);

        void onLikeChanged(LookUserInfo info, boolean value);
    }

}
