/*
 * Request body that adds a private uid string, with plain accessors, to TokenBaseRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseUidRequest extends TokenBaseRequest {
    @Expose
    @SerializedName("uid")
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
