/*
 * Shows a list of phone numbers, each row holding the number and an optional call icon.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvelia.resources.R;

public class PhoneNumberAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Must be non-null: getCount reads its length and getNumber indexes it without checks.
	 */
	private String[] numbers;
	private int iconResId;

	@Override
	public Object getItem(int position) {
		return getNumber(position);
	}

	/** Creates a new instance of PhoneNumberAdapter. */
	public PhoneNumberAdapter(Context context, String[] numbers, int iconResId) {
		this.context = context;
		this.numbers = numbers;
		this.iconResId = iconResId;
	}

	@Override
	public int getCount() {
		return numbers.length;
	}

	public String getNumber(int position) {
		// An out-of-range position throws ArrayIndexOutOfBoundsException.
		return numbers[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout frame;

        // A recycled row is cast to RelativeLayout, so the row layout's root must be one. No
        // holder is kept, so the views are looked up on every call.
        if (convertView == null) {        	
        	frame = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_contact_details_phone, parent, false);
        } else {
        	frame = (RelativeLayout)convertView;
        }

        TextView numberText = (TextView) frame.findViewById(R.id.radio_number_text);
        ImageView callIcon = (ImageView) frame.findViewById(R.id.radio_number_call);

        numberText.setText(getNumber(position));
        // A resource id of 0 or less clears the icon, which also removes an icon left over in a
        // recycled row.
        if (this.iconResId > 0) {
	        callIcon.setImageResource(this.iconResId);
        } else {
        	callIcon.setImageDrawable(null);
        }
        
        return frame;
	}
}
