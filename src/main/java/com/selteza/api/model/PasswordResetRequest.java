/*
 * Extends PhoneRequest with a new password and a verification code, sent under the keys newpwd and
 * vercode. Both fields are independent strings, and nothing here checks or links them.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordResetRequest extends PhoneRequest {
    @Expose
    @SerializedName("newpwd")
    private String newPwd;
    @Expose
    @SerializedName("vercode")
    private String verCode;

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getVerCode() {
        return verCode;
    }

    public void setVerCode(String verCode) {
        this.verCode = verCode;
    }
}
