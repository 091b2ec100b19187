/*
 * Mutable row object for one online-list entry: a boxed id, name fields, status values, four dates
 * and ranking fields, all set through setters. Nothing here validates a value, so any string or
 * number set is kept as given.
 */
package com.belvelia.bb.orm;

import java.util.Date;

/**
 * A cached row of the heartbeat online list; look holds the filter it was loaded with.
 */
public class Online {

    /**
     * Boxed, so it stays null until set.
     */
    private Long id;
    private String name;
    private String nickname;
    private String avatarUrl;
    /**
     * Primitive int fields start at 0, so an unset status, level, flag, count, version or rank
     * reads as 0.
     */
    private int status;
    private int level;
    /**
     * Date fields start null, and nothing here orders createdAt, lastSeen, updatedAt or expiresAt.
     */
    private Date lastSeen;
    private String region;
    private String device;
    /**
     * Held as plain text.
     */
    private String token;
    private int flag;
    private int count;
    private Date updatedAt;
    private int version;
    private Date createdAt;
    private Date expiresAt;
    private String tag;
    private int rank;
    /**
     * Starts at 0 until setLook is called, so an unset filter cannot be told apart from filter 0.
     */
    private int look;

    /**
     * Leaves the id, strings and dates null and the ints at 0.
     */
    public Online() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the stored Date itself, so changing the returned object changes this row.
     */
    public Date getLastSeen() {
        return lastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        this.lastSeen = lastSeen;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the same object that setExpiresAt stored.
     */
    public Date getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getLook() {
        return look;
    }

    public void setLook(int look) {
        this.look = look;
    }
}
