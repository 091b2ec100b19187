/*
 * Request body that adds a pair of int ids and device identifiers to TokenBaseRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppPromotionTaskRequest extends TokenBaseRequest {
    /**
     * gid and taskId are primitive ints, so an unset value is sent as 0 rather than left out like
     * the string fields.
     */
    @Expose
    @SerializedName("gid")
    public int gid;
    @Expose
    @SerializedName("taskid")
    public int taskId;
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
