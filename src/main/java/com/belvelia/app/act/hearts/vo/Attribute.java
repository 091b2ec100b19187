/*
 * Holds an int code, a label, a long timestamp and a Class type behind plain getters and setters,
 * and reports the fixed item type 0 through DynamicItem.
 */
package com.belvelia.app.act.hearts.vo;

public class Attribute implements DynamicItem {

    private int code;

    private String label;

    private long timestamp;

    private Class<?> type;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Class<?> getType() {
        return type;
    }

    public void setType(Class<?> type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
