/*
 * Mutable row object for one ask-chat list entry: a boxed id, title, body and link text, status
 * values and four dates, all set through setters. Nothing here validates or orders the values, so
 * any string, number or date set is kept as given.
 */
package com.belvelia.bb.orm;

import java.util.Date;

/**
 * A cached row of the ask-chat list; look holds the filter it was loaded with.
 */
public class Publish {

    /**
     * Boxed, so it stays null until set.
     */
    private Long id;
    private String title;
    private String body;
    private String link;
    /**
     * Primitive int fields start at 0, so an unset status, kind, flag, count, version or rank
     * reads as 0.
     */
    private int status;
    private int kind;
    /**
     * Date fields start null. publishAt and expiresAt are not checked against each other.
     */
    private Date createdAt;
    private String region;
    private String device;
    private String token;
    private int flag;
    private int count;
    private Date updatedAt;
    private int version;
    private Date publishAt;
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
    public Publish() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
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

    /**
     * Returns the stored Date itself, so changing the returned object changes this row.
     */
    public Date getPublishAt() {
        return publishAt;
    }

    public void setPublishAt(Date publishAt) {
        this.publishAt = publishAt;
    }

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
