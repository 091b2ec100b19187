/*
 * Returns the chosen province and city as the ack_province and ack_city extras on an intent aimed
 * at the class named by className, then finishes.
 */
package com.belvelia.bb.activities;

import android.app.Activity;
import android.content.Intent;

import com.belvelia.bb.ui.ProvinceCityAdapter;
import com.belvelia.talk.util.LogUtil;

class SelectCityResultCallbackImpl implements ProvinceCityAdapter.CitySelectListener {

	final SelectCityActivity activity;

	SelectCityResultCallbackImpl(SelectCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCitySelected(String province, String city) {
		try {
			Intent i = new Intent(activity, Class.forName(activity.className));
			i.putExtra("ack_province", province);
			i.putExtra("ack_city", city);
			activity.setResult(Activity.RESULT_OK, i);
		} catch (Exception ex) {
			// If the class cannot be loaded, no result is set, but the activity still finishes
			// below.
			LogUtil.reportError(activity, ex.getMessage(), ex);
		}

		activity.finish();
	}
}
