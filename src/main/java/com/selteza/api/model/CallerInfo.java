/*
 * Request body that adds two private strings, sent under the keys called and viceNumOfCaller, to
 * TokenBaseRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallerInfo extends TokenBaseRequest {
    @Expose
    @SerializedName("called")
    private String called;
    /**
     * The key matches the field name exactly, including its case.
     */
    @Expose
    @SerializedName("viceNumOfCaller")
    private String viceNumOfCaller;

    public String getCalled() {
        return called;
    }

    public void setCalled(String called) {
        this.called = called;
    }

    public String getViceNumOfCaller() {
        return viceNumOfCaller;
    }

    public void setViceNumOfCaller(String viceNumOfCaller) {
        this.viceNumOfCaller = viceNumOfCaller;
    }
}
