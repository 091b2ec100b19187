/*
 * Request body that adds one private identifier string, sent under the key identifier, to
 * TokenBaseRequest.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdentifierRequest extends TokenBaseRequest {
    @Expose
    @SerializedName("identifier")
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
