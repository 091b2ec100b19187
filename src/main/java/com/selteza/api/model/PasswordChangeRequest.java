/*
 * Extends PhoneRequest with the new password, which is sent under the lowercase key newpwd.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordChangeRequest extends PhoneRequest {
    @Expose
    @SerializedName("newpwd")
    private String newPwd;

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
