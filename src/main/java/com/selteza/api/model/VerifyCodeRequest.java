/*
 * Extends PhoneRequest with a verification code, which is sent under the lowercase key vercode.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyCodeRequest extends PhoneRequest {
    @Expose
    @SerializedName("vercode")
    private String verCode;

    public String getVerCode() {
        return verCode;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }
}
