/*
 * A vni record read by Gson: its id, the owner's userID and msisdn, the current and new number, an
 * on/off flag and a status. All except the id are strings. toString prints them for logging.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VniInfo {
    /**
     * A boxed Long, so the id stays null when the key is missing instead of becoming 0.
     */
    @Expose
    @SerializedName("vniId")
    private Long vniId;
    /**
     * The key is userID, with a capital D, which differs from the userId key UserInfo uses.
     */
    @Expose
    @SerializedName("userID")
    private String userId;
    @Expose
    @SerializedName("msisdn")
    private String msisdn;
    @Expose
    @SerializedName("vniNumber")
    private String vniNumber;
    @Expose
    @SerializedName("newVniNum")
    private String newVniNum;
    /**
     * The on/off flag and status are kept as raw strings; nothing here checks or converts their
     * values.
     */
    @Expose
    @SerializedName("vniOnoff")
    private String vniOnOff;
    @Expose
    @SerializedName("status")
    private String status;

    public Long getVniId() {
        return vniId;
    }

    public void setVniId(Long vniId) {
        this.vniId = vniId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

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

    public String getVniOnOff() {
        return vniOnOff;
    }

    public void setVniOnOff(String vniOnOff) {
        this.vniOnOff = vniOnOff;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Separates entries with a comma and a space, unlike the other models here, and labels them
     * with JSON keys such as userID and vniOnoff.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("vniId:").append(vniId);
        builder.append(", userID:").append(userId);
        builder.append(", msisdn:").append(msisdn);
        builder.append(", vniNumber:").append(vniNumber);
        builder.append(", newVniNum:").append(newVniNum);
        builder.append(", vniOnoff:").append(vniOnOff);
        builder.append(", status:").append(status);
        return builder.toString();
    }
}
