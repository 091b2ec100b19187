/*
 * Builds a display gift from a FlowerItem model and defines how gifts sort. fromModel copies the
 * numbers and the type, then fills in name, measure and price unit from string resources according
 * to the type. It reads the image URL from the online parameters in the application's data store.
 * compareTo delegates to compareWith, so sorting a list of GiftItem orders it by gift id, then by
 * price.
 */
package com.belvelia.bb.gift;

import android.content.Context;

import com.selteza.api.model.FlowerItem;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.data.vo.AppConfig;

public class GiftItem implements Comparable<GiftItem>{
	
	private long amount;//总量
	private long price;//价格
	private long giftId;//礼物id
	private String type;//礼物类型
	private String name;//名称
	private String measure;//单位
	/**
	 * Price unit text, set directly by fromModel; it stays null for types other than flower and
	 * time.
	 */
	public String unit;//价格单位
	private String imageUrl;
	
	@Override
	public int compareTo(GiftItem another) {		
		return compareWith(another);
	}
	
	/**
	 * 总量
	 * 
	 */
	public long getAmount() {
		return amount;
	}
	public void setAmount(long amount) {
		this.amount = amount;
	}
	
	/**
	 * 价格
	 * 
	 */
	public long getPrice() {
		return price;
	}
	public void setPrice(long price) {
		this.price = price;
	}

	/**
	 * 礼物ID
	 * 
	 */
	public long getGiftId() {
		return giftId;
	}
	public void setGiftId(long giftId) {
		this.giftId = giftId;
	}
	
	/**
	 * 礼物类型
	 * 
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	/**
	 * 礼物名称
	 * 
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * 礼物单位 
	 * 
	 */
	public String getMeasure() {
		return measure;
	}

	public void setMeasure(String measure) {
		this.measure = measure;
	}
	
	/**
	 * 礼物图片地址 
	 * 
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public static GiftItem fromModel(Context context, FlowerItem source) {
		// A null context falls back to the application instance so resource strings can still be
		// read.
		if (context == null) {
			context = Apps.getInstance();
		}
		
		GiftItem item = new GiftItem();
		item.setAmount(source.getAmount());
		item.setPrice(source.getPrice());
		item.setGiftId(source.getGiftId());
		item.setType(source.getType());
		// Only the two known types get a name, a measure and a unit; any other type, or a null
		// type, leaves all three null.
		if(GiftTypes.TYPE_FLOWER.equals(source.getType())) {
			item.setName(context.getString(R.string.gift_flower_name));
			item.setMeasure(context.getString(R.string.gift_flower_measure));
			item.unit = context.getString(R.string.gift_price_unit);
		} else if(GiftTypes.TYPE_TIME.equals(source.getType())) {
			item.setName(context.getString(R.string.gift_flower_name));
			item.setMeasure(context.getString(R.string.gift_flower_measure));
			item.unit = context.getString(R.string.gift_time_unit);
		}
		
		// The URL map is keyed by the gift id as a decimal string, so gift 42 reads the entry
		// "42". With no config, no fee info or an empty map, the URL stays null.
		AppConfig config = Apps.getInstance().dataStore.getOnlineParams();;
		if (config != null && config.getFeeInfo() != null && 
				config.getFeeInfo().getUrlMap() != null && config.getFeeInfo().getUrlMap().size() > 0) {
			item.setImageUrl(config.getFeeInfo().getUrlMap().get(Long.toString(source.getGiftId())));
		}
		
		return item;
	}
	
	/**
	 * Orders by gift id, then by price; a null item sorts after this one.
	 */
	public int compareWith(GiftItem obj) {
		// Equal ids fall through to price, so ids 5 and 5 with prices 10 and 20 give -1.
		if (obj == null || getGiftId() < obj.getGiftId()) return -1;
		if (getGiftId() > obj.getGiftId()) return 1;
		if (getPrice() < obj.getPrice()) return -1;
		if (getPrice() > obj.getPrice()) return 1;
		return 0;
	}
}
