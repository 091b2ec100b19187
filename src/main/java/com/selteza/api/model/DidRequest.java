/*
 * Request body that adds a long did to TokenBaseRequest; it is sent as 0 when it has not been set.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DidRequest extends TokenBaseRequest {
    @Expose
    @SerializedName("did")
    private long did;

    public long getDid() {
        return did;
    }

    public void setDid(long did) {
        this.did = did;
    }
}
