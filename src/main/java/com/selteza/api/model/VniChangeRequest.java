/*
 * Request body that adds the current and new vni numbers, under the keys vniNumber and newVniNum,
 * to TokenBaseRequest. Both are plain strings with no validation here.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VniChangeRequest extends TokenBaseRequest {
    @Expose
    @SerializedName("vniNumber")
    private String vniNumber;
    /**
     * This key and vniNumber use the same spelling as the matching fields of VniInfo.
     */
    @Expose
    @SerializedName("newVniNum")
    private String newVniNum;

    public String getVniNumber() {
        return vniNumber;
    }

    public void setVniNumber(String vniNumber) {
        this.vniNumber = vniNumber;
    }

    public String getNewVniNum() {
        return newVniNum;
    }

    public void setNewVniNum(String newVniNum) {
        this.newVniNum = newVniNum;
    }
}
