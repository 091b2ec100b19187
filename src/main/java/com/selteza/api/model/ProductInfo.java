/*
 * Product entry read by Gson, with every field held as a string, including status. This differs
 * from FuncInfo, whose status is an int, so a numeric status still arrives here as text. toString
 * prints all nine fields with their JSON keys for logging.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 产品功能列表
 */
public class ProductInfo {
    @Expose
    @SerializedName("pid")
    public String pid;
    @Expose
    @SerializedName("pcg")
    public String pcg;
    @Expose
    @SerializedName("version")
    public String version;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("ftime")
    public String ftime;
    @Expose
    @SerializedName("pname")
    public String pname;
    @Expose
    @SerializedName("reddot")
    public String redDot;
    @Expose
    @SerializedName("ts")
    public String ts;
    @Expose
    @SerializedName("logo")
    public String logo;

    /**
     * Labels each value with its lowercase JSON key, so redDot prints as reddot. Null fields print
     * as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("pid:").append(pid);
        builder.append(",pcg:").append(pcg);
        builder.append(",version:").append(version);
        builder.append(",status:").append(status);
        builder.append(",ftime:").append(ftime);
        builder.append(",pname:").append(pname);
        builder.append(",reddot:").append(redDot);
        builder.append(",ts:").append(ts);
        builder.append(",logo:").append(logo);
        return builder.toString();
    }
}
