/*
 * Response type that extends BaseResponse with one nested GiftInfo read from the key buyGift.
 */
package com.selteza.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderInfo extends BaseResponse {
    @Expose
    @SerializedName("buyGift")
    private GiftInfo buyGift;

    public GiftInfo getBuyGift() {
        return buyGift;
    }

    public void setBuyGift(GiftInfo buyGift) {
        this.buyGift = buyGift;
    }

    /**
     * Appends BaseResponse's own text and then the gift in braces; a null gift prints as
     * buyGift:{null}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(",buyGift:{").append(buyGift).append("}");
        return builder.toString();
    }
}
