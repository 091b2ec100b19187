/*
 * Holds the text strings and URL map of the fee block inside AppConfig, read by Gson from keys
 * such as dlgAgree and urlmap. The Java field names differ from those keys, so only the
 * SerializedName values tie the fields to the JSON. toString labels each part with its JSON key,
 * not its field name.
 */
package com.belvelia.bb.data.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FeeInfo {

	@Expose
	@SerializedName("dlgAgree")
	private String agreeText;

	@Expose
	@SerializedName("dlgAgreeIdle")
	private String agreeIdleText;

	@Expose
	@SerializedName("dlgAgreeGtSlot")
	private String agreeGtSlotText;

	@Expose
	@SerializedName("dlgAgreeLtSlot")
	private String agreeLtSlotText;

	@Expose
	@SerializedName("dlgBuy")
	private String buyText;

	/**
	 * The map is kept as given by Gson or the setter; a missing key leaves it null, which toString
	 * tolerates.
	 */
	@Expose
	@SerializedName("urlmap")
	private Map<String, String> urlMap;

	public String getAgreeText() {
		return agreeText;
	}

	public void setAgreeText(final String agreeText) {
		this.agreeText = agreeText;
	}

	public String getAgreeIdleText() {
		return agreeIdleText;
	}

	public void setAgreeIdleText(final String agreeIdleText) {
		this.agreeIdleText = agreeIdleText;
	}

	public String getAgreeGtSlotText() {
		return agreeGtSlotText;
	}

	public void setAgreeGtSlotText(final String agreeGtSlotText) {
		this.agreeGtSlotText = agreeGtSlotText;
	}

	public String getAgreeLtSlotText() {
		return agreeLtSlotText;
	}

	public void setAgreeLtSlotText(final String agreeLtSlotText) {
		this.agreeLtSlotText = agreeLtSlotText;
	}

	public String getBuyText() {
		return buyText;
	}

	public void setBuyText(final String buyText) {
		this.buyText = buyText;
	}

	public Map<String, String> getUrlMap() {
		return urlMap;
	}

	public void setUrlMap(final Map<String, String> urlMap) {
		this.urlMap = urlMap;
	}

	@Override
	public String toString() {
		// The JSON key names are used as labels so the output can be matched against the source
		// JSON.
		final StringBuilder sb = new StringBuilder();
		sb.append("dlgAgree:").append(agreeText);
		sb.append(",dlgAgreeIdle:").append(agreeIdleText);
		sb.append(",dlgAgreeGtSlot:").append(agreeGtSlotText);
		sb.append(",dlgAgreeLtSlot:").append(agreeLtSlotText);
		sb.append(",dlgBuy:").append(buyText);
		sb.append(",urlmap:{");
		// count separates the first printed entry from later ones; for the map {a=x,b=y} the
		// output ends urlmap:{a:x,b:y}.
		int count = 0;
		// A null map still prints urlmap:{}, so the closing brace below is always appended.
		if (urlMap != null) {
			for (final Map.Entry<String, String> pair : urlMap.entrySet()) {
				// Null entries are skipped and not counted, so they never produce a stray comma.
				if (pair != null) {
					if (count != 0) {
						sb.append(",");
					}
					sb.append(pair.getKey()).append(":").append(pair.getValue());
					count++;
				}
			}
		}
		sb.append("}");
		return sb.toString();
	}
}
