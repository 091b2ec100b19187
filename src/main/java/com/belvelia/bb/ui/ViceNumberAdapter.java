/*
 * Lists the given PhoneNumber entries as single-line rows showing each entry's phone text. The
 * rows use the platform simple list layout, inflated by the activity.
 */
package com.belvelia.bb.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selteza.settings.PhoneNumber;

import java.util.List;

/**
 * 呼出时可选的主叫号码（本机号码和副号码）。
 */
public class ViceNumberAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<PhoneNumber> numbers;

	public ViceNumberAdapter(Activity activity, List<PhoneNumber> numbers) {
		this.activity = activity;
		this.numbers = numbers;
	}

	public PhoneNumber getPhoneNumber(int position) {
		// No range check; positions must be below getCount.
		return numbers.get(position);
	}

	@Override
	public int getCount() {
		return numbers == null ? 0 : numbers.size();
	}

	@Override
	public Object getItem(int position) {
		return getPhoneNumber(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			// The activity's own inflater is used, so rows take the activity's theme.
			row = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) row.findViewById(android.R.id.text1)).setText(getPhoneNumber(position).getPhone());
		return row;
	}
}
