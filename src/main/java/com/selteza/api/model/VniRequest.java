/*
 * Request body that adds a single vniNumber string, with plain accessors, to TokenBaseRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VniRequest extends TokenBaseRequest {
    @Expose
    @SerializedName("vniNumber")
    private String vniNumber;

    public String getVniNumber() {
        return vniNumber;
    }

    public void setVniNumber(String vniNumber) {
        this.vniNumber = vniNumber;
    }
}
