/*
 * Mutable row object for the ASKCHAT_HISTORY table. AskchatHistoryDao writes it through the
 * getters and fills it through the setters. It maps a boxed id, text columns, int counters and two
 * dates, each field one-to-one with a table column.
 */
package com.belvelia.bb.orm;

import java.util.Date;

/**
 * A cached ask-chat history row.
 */
public class AskchatHistory {

    /**
     * Boxed so a new row can carry null. The DAO then leaves the id unbound on insert and writes
     * SQLite's row id back through setId.
     */
    private Long id;
    private String content;
    private String title;
    private String summary;
    /**
     * Primitive int fields map to NOT NULL columns and default to 0 until set.
     */
    private int status;
    private int kind;
    /**
     * Stored by the DAO as epoch milliseconds. A null Date becomes NULL and reads back as null.
     */
    private Date createdAt;
    private String remark;
    private String imageUrl;
    private String extra;
    private int flag;
    private int count;
    private Date updatedAt;
    /**
     * Primitive, so it is always written and never null.
     */
    private int version;

    /**
     * readEntity builds rows through this constructor before filling them.
     */
    public AskchatHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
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
}
