/*
 * Holds a user's profile as Gson reads it from or writes it to JSON. Each private field is bound
 * to the key in its @SerializedName, and the getters and setters pass values through without
 * checks or copies. Several keys differ from their Java names, so the key string, not the field
 * name, is what must match the JSON. The Date fields depend on the Gson instance's date handling.
 * toString renders every field, including the nested tags and albums, labelled by JSON key.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserInfo {
    /**
     * uId (key u_id) and userId (key userId) are separate fields with separate accessors, so
     * setting one never changes the other.
     */
    @Expose
    @SerializedName("u_id")
    private String uId;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("msisdn")
    private String msisdn;
    @Expose
    @SerializedName("pwd")
    private String pwd;
    @Expose
    @SerializedName("radioNumber")
    private String radioNumber;
    @Expose
    @SerializedName("headPhoto")
    private String headPhoto;
    @Expose
    @SerializedName("idCardNo")
    private String idCardNo;
    /**
     * The key create_Time is read into a java.util.Date, so the text in the JSON must fit the date
     * format of the Gson instance doing the parsing.
     */
    @Expose
    @SerializedName("create_Time")
    private Date createTime;
    /**
     * The key is update_Dime, spelled differently from updateTime. Only the key string decides
     * which JSON value lands here.
     */
    @Expose
    @SerializedName("update_Dime")
    private Date updateTime;
    /**
     * The keys uiviceonoff and uivicerefresh map to viceOnOff and viceRefresh. As primitive ints,
     * both read 0 when the key is absent.
     */
    @Expose
    @SerializedName("uiviceonoff")
    private int viceOnOff;
    @Expose
    @SerializedName("uivicerefresh")
    private int viceRefresh;
    /**
     * This is a primitive int, so an absent key leaves it at 0 and cannot be told apart from a
     * sent 0.
     */
    @Expose
    @SerializedName("viceRefreshTotalNum")
    private int viceRefreshTotalNum;
    @Expose
    @SerializedName("appversion")
    private String appVersion;
    @Expose
    @SerializedName("signaturetype")
    @Deprecated
    private String signatureType;
    @Expose
    @SerializedName("affective")
    private int affective;

    @Expose
    @SerializedName("userId")
    private String userId;


    /**
     * These accessors serve headPhotoSmall, whose field and key headPhoto_s are declared just
     * below.
     */
    public String getHeadPhotoSmall() {
        return headPhotoSmall;
    }

    public void setHeadPhotoSmall(String headPhotoSmall) {
        this.headPhotoSmall = headPhotoSmall;
    }

    @Expose
    @SerializedName("headPhoto_s")
    private String headPhotoSmall;

    @Expose
    @SerializedName("sex")
    private int sex;

    /**
     * The key dateofboth fills birthDate. Like the other Date fields, it relies on the Gson date
     * format.
     */
    @Expose
    @SerializedName("dateofboth")
    private Date birthDate;

    @Expose
    @SerializedName("signature")
    private String signature;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("marketname")
    private String marketName;

    @Expose
    @SerializedName("province")
    private String province;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("constellation")
    private int constellation;

    @Expose
    @SerializedName("selfsay")
    private String selfSay;
    /**
     * The key level_l maps to level, and the key sexual maps to the separate int below.
     */
    @Expose
    @SerializedName("level_l")
    private int level;
    @Expose
    @SerializedName("sexual")
    private int sexual;

    /**
     * Held as a long rather than an int, so values beyond the int range keep their full width when
     * read and written.
     */
    @Expose
    @SerializedName("permissions")
    private long permissions;
    @Expose
    @SerializedName("auditstatus")
    private int auditStatus;

    /**
     * getTags and getAlbums return these same arrays, not copies, so a caller that edits an
     * element changes this object. Either array stays null when its key is absent.
     */
    @Expose
    @SerializedName("tags")
    private Tag[] tags;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public int getViceOnOff() {
        return viceOnOff;
    }

    public void setViceOnOff(int viceOnOff) {
        this.viceOnOff = viceOnOff;
    }

    public int getViceRefresh() {
        return viceRefresh;
    }

    public void setViceRefresh(int viceRefresh) {
        this.viceRefresh = viceRefresh;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getViceRefreshTotalNum() {
        return viceRefreshTotalNum;
    }

    public void setViceRefreshTotalNum(int viceRefreshTotalNum) {
        this.viceRefreshTotalNum = viceRefreshTotalNum;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    @Deprecated
    public String getSignatureType() {
        return signatureType;
    }

    @Deprecated
    public void setSignatureType(String signatureType) {
        this.signatureType = signatureType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getConstellation() {
        return constellation;
    }

    public void setConstellation(int constellation) {
        this.constellation = constellation;
    }

    public String getSelfSay() {
        return selfSay;
    }

    public void setSelfSay(String selfSay) {
        this.selfSay = selfSay;
    }

    public int getAffective() {
        return affective;
    }

    public void setAffective(int affective) {
        this.affective = affective;
    }


    public int getSexual() {
        return sexual;
    }

    public void setSexual(int sexual) {
        this.sexual = sexual;
    }

    public long getPermissions() {
        return permissions;
    }

    public void setPermissions(long permissions) {
        this.permissions = permissions;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Tag[] getTags() {
        return tags;
    }

    public void setTags(Tag[] tags) {
        this.tags = tags;
    }

    public PhotoRecord[] getAlbums() {
        return albums;
    }

    public void setAlbums(PhotoRecord[] albums) {
        this.albums = albums;
    }

    @Expose
    @SerializedName("albums")
    private PhotoRecord[] albums;


    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    @Expose
    @SerializedName("voiceUrl")
    private String voiceUrl;

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    @Expose
    @SerializedName("voiceTime")
    private int voiceTime;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getRadioNumber() {
        return radioNumber;
    }

    public void setRadioNumber(String radioNumber) {
        this.radioNumber = radioNumber;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Labels each value with its JSON key instead of its Java name, in a fixed order that differs
     * from declaration order. Null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("u_id:").append(uId);
        builder.append(",nickName:").append(nickName);
        builder.append(",msisdn:").append(msisdn);
        builder.append(",pwd:").append(pwd);
        builder.append(",radioNumber:").append(radioNumber);
        builder.append(",headPhoto:").append(headPhoto);
        builder.append(",headPhoto_s:").append(headPhotoSmall);
        builder.append(",signature:").append(signature);
        builder.append(",signaturetype:").append(signatureType);
        builder.append(",idCardNo:").append(idCardNo);
        builder.append(",sex:").append(sex);
        builder.append(",dateofboth:").append(birthDate);
        builder.append(",status:").append(status);
        builder.append(",create_Time:").append(createTime);
        builder.append(",update_Dime:").append(updateTime);
        builder.append(",uiviceonoff:").append(viceOnOff);
        builder.append(",uivicerefresh:").append(viceRefresh);
        builder.append(",level_l:").append(level);
        builder.append(",viceRefreshTotalNum:").append(viceRefreshTotalNum);
        builder.append(",appversion:").append(appVersion);
        builder.append(",marketname:").append(marketName);
        builder.append(",province:").append(province);
        builder.append(",city:").append(city);
        builder.append(",constellation:").append(constellation);
        builder.append(",selfsay:").append(selfSay);
        builder.append(",affective:").append(affective);
        builder.append(",sexual:").append(sexual);
        builder.append(",permissions:").append(permissions);
        builder.append(",auditstatus:").append(auditStatus);
        // Each tag is wrapped in braces and separated by commas, so two tags whose toString gives
        // a and b print tags:[{a},{b}]. A null array prints tags:[].
        builder.append(",tags:[");
        if (tags != null) {
            for (int i = 0; i < tags.length; i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append("{");
                builder.append(tags[i].toString());
                builder.append("}");
            }
        }
        builder.append("]");
        // Albums use the same layout as tags, so both an empty array and a null array print
        // albums:[].
        builder.append(",albums:[");
        if (albums != null) {
            for (int i = 0; i < albums.length; i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append("{");
                builder.append(albums[i].toString());
                builder.append("}");
            }
        }
        builder.append("]");
        // The voice fields and userId come last, after the two bracketed lists.
        builder.append(",voiceUrl:").append(voiceUrl);
        builder.append(",voiceTime:").append(voiceTime);
        builder.append(",userId:").append(userId);
        return builder.toString();
    }
}
