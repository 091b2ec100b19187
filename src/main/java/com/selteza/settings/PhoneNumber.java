/*
 * One phone entry bound by Gson to the JSON keys phone, type, status and order, with a toString
 * that labels type and status in Chinese.
 */
package com.selteza.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumber {
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("order")
    @Expose
    private int order;

    public String getPhone() {
        return phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(final int order) {
        this.order = order;
    }

    @Override
    public String toString() {
        // type 0 prints 主号, and any other type prints 副号 followed by order. status 0 prints 已关机,
        // and any other value prints 开机. Example: phone null, type 1, order 2, status 0 gives
        // phone:null,type:1[副号2],status:0[已关机].
        return new StringBuilder()
                .append("phone:").append(phone).append(",")
                .append("type:").append(type).append("[").append(type == 0 ? "主号" : "副号" + order).append("],")
                .append("status:").append(status).append("[").append(status == 0 ? "已关机" : "开机").append("]")
                .toString();
    }
}
