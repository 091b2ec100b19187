/*
 * Request body that adds a target telephone number, under the key targetTelNo, to
 * TokenBaseRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TargetNumberInfo extends TokenBaseRequest {
    @Expose
    @SerializedName("targetTelNo")
    private String targetTelNo;

    public String getTargetTelNo() {
        return targetTelNo;
    }

    public void setTargetTelNo(String targetTelNo) {
        this.targetTelNo = targetTelNo;
    }
}
