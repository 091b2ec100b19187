/*
 * Click handler for a city row. It reads the CitySelection that getChildView stored as the row's
 * text view tag and forwards its province and city to the adapter's notifySelected.
 */
package com.belvelia.bb.ui;

import android.view.View;

class CityClickListener implements View.OnClickListener {
	final ProvinceCityAdapter.CityViewHolder holder;

	CityClickListener(ProvinceCityAdapter.CityViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		ProvinceCityAdapter.CitySelection citySelection = null;
		// The do/while(false) serves as a breakable block: a row with no tag yet exits without
		// notifying.
		do {
			if (holder.cityName.getTag() != null) {
				citySelection = (ProvinceCityAdapter.CitySelection) holder.cityName.getTag();
			}
			if (citySelection == null) {
				break;
			}

			holder.adapter.notifySelected(citySelection.getProvince(), citySelection.getCity());
		} while (false);
	}
}
