/*
 * Request body that adds the public invited string to TokenBaseRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InviteInfo extends TokenBaseRequest {
    @Expose
    @SerializedName("invited")
    public String invited;
}
