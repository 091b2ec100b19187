/*
 * Request body that adds device and product fields, all held as strings, to TokenBaseRequest. Gson
 * writes each field under its @SerializedName key, and with Gson's default settings a field left
 * null is left out of the JSON.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 产品版本信息
 */
public class AppDeviceInfo extends TokenBaseRequest {
    @Expose
    @SerializedName("pid")
    public String pid;
    @Expose
    @SerializedName("pname")
    public String pname;
    @Expose
    @SerializedName("pcg")
    public String pcg;
    @Expose
    @SerializedName("version")
    public String version;
    @Expose
    @SerializedName("ftime")
    public String ftime;

    /**
     * The Java name redDot maps to the lowercase key reddot, and factFtime below maps to
     * factftime, so the key must match what the server expects.
     */
    @Expose
    @SerializedName("reddot")
    public String redDot;
    @Expose
    @SerializedName("ts")
    public String ts;

    @Expose
    @SerializedName("factftime")
    public String factFtime;
    @Expose
    @SerializedName("imei")
    public String imei;
    @Expose
    @SerializedName("imsi")
    public String imsi;
    @Expose
    @SerializedName("mac")
    public String mac;


}
