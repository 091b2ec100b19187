/*
 * Type strings that GiftItem.fromModel compares against the model's type.
 */
package com.belvelia.bb.gift;

public class GiftTypes {
	public static final String TYPE_FLOWER = "flower";
	public static final String TYPE_TIME = "time";
}
