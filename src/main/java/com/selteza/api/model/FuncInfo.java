/*
 * One function entry read by Gson: its number, name, url, int status and flag, and a text
 * description. toString prints the entries for logging.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 功能列表
 */
public class FuncInfo {
    @Expose
    @SerializedName("funcno")
    public String funcNo;
    @Expose
    @SerializedName("funcname")
    public String funcName;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("flag")
    public int flag;
    @Expose
    @SerializedName("describe")
    public String describe;

    /**
     * Labels each value with its JSON key rather than its Java name, in declaration order; null
     * strings print as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("funcno:").append(funcNo);
        builder.append(",funcname:").append(funcName);
        builder.append(",url:").append(url);
        builder.append(",status:").append(status);
        builder.append(",flag:").append(flag);
        builder.append(",describe:").append(describe);
        return builder.toString();
    }
}
