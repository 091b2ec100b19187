/*
 * List adapter that shows each call record as a direction icon and a formatted date, time and
 * weekday line. It holds the list by reference, and setItems swaps it; a null list counts as
 * empty. getView reuses rows through a view holder kept in the row's tag and takes weekday names
 * from the array loaded in the constructor.
 */
package com.belvelia.bb.act.hearts;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selteza.api.model.CallRecord;
import com.belvelia.resources.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeekHistoryAdapter extends BaseAdapter {
	private List<CallRecord> items;
	private LayoutInflater inflater;
	private String[] weekNames;
	
	public WeekHistoryAdapter(Context context, List<CallRecord> items) {
		super();
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.weekNames = context.getResources().getStringArray(R.array.week);
	}

	public List<CallRecord> getItems() {
		return items;
	}

	public void setItems(List<CallRecord> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}
	
	public CallRecord getItemAt(int position) {
		// Negative or out-of-range positions return null instead of throwing; getView then skips
		// the update, and a recycled row keeps its previous contents.
		return items != null && position >= 0 && position < items.size()
				? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		HistoryViewHolder holder = null;
		if(view == null) {
			view = inflater.inflate(R.layout.item_review_askchat_history, parent, false);
			
			holder = new HistoryViewHolder(view);
			view.setTag(holder);
		}else {
			holder = (HistoryViewHolder)view.getTag();
			if(holder == null) {
				holder = new HistoryViewHolder(view);
				view.setTag(holder);
			}
		}
		
		CallRecord history = getItemAt(position);
		if(history != null) {
			int res = R.drawable.ic_call_list_incoming;
			// Call type 1 selects the outgoing icon; every other value shows the incoming icon.
			if(history.getCallType() == 1) {
				res = R.drawable.ic_call_list_outgoing;
			}
			
			// When there is no create time, the text is set to an empty string, so a recycled row
			// does not keep an old date.
			String date = "";
			if(history.getCreateTime() != null) {
				Resources r = view.getResources();
				String format = r.getString(R.string.askchat_history_datetime);
				Calendar mCalendar = Calendar.getInstance(Locale.CHINA);
				mCalendar.setTime(history.getCreateTime());
				int year = mCalendar.get(Calendar.YEAR);
				int month = mCalendar.get(Calendar.MONTH) + 1;
				int day = mCalendar.get(Calendar.DAY_OF_MONTH);
				int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
				int minute = mCalendar.get(Calendar.MINUTE);
				int second = mCalendar.get(Calendar.SECOND);
				// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives
				// indexes 0 to 6. A Wednesday gives 4 - 1 = 3. The week array therefore needs at
				// least seven entries and must start on Sunday.
				int week = mCalendar.get(Calendar.DAY_OF_WEEK) - 1;
				// The arguments go in the order year, month, day, weekday name, hour, minute,
				// second, so the format string must take them in that order or use explicit
				// argument indexes.
				date = String.format(format, year, month, day, weekNames[week], hour, minute, second);
			}
			
			holder.typeIcon.setImageResource(res);
			holder.dateText.setText(date);
		}
		
		return view;
	}
	
	private class HistoryViewHolder {
		private ImageView typeIcon;
		private TextView dateText;
		
		HistoryViewHolder(View view) {
			typeIcon = (ImageView) view.findViewById(R.id.calltype_img);
			dateText = (TextView) view.findViewById(R.id.text);
		}
	}
}
