/*
 * Binds one number's call records to item_history_details rows showing type icon, mm:ss length,
 * number and date, with check boxes in edit mode. As in CallStatus, the record's read flag is the
 * check mark, and toggleItem flips it through the row tag. deleteSelected removes each marked
 * record from the app's own log or the system call log, according to its source, and then from the
 * list.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.belvelia.bb.model.CallRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 一个号码的通话记录明细。editMode 时每行显示勾选框；mode 为 1 表示有选中的记录，0 表示没有。
 */
public class HistoryAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Starts empty; setItems replaces the reference, so deleteSelected edits the caller's list.
	 */
	private List<CallRecord> items = new ArrayList<CallRecord>();
	private CheckedListeners.CheckedListener checkedListener;
	boolean editMode;
	/**
	 * Public and set by callers; this class only resets it to 0, in deleteSelected.
	 */
	public int mode;

	public HistoryAdapter(Context context) {
		this.context = context;
	}

	public List<CallRecord> getItems() {
		return items;
	}

	public void setItems(List<CallRecord> items) {
		this.items = items;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	public void setCheckedListener(CheckedListeners.CheckedListener listener) {
		this.checkedListener = listener;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public CallRecord getItem(int position) {
		// No range check; positions must stay below getCount.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void toggleItem(View row) {
		CallRecord record = (CallRecord) row.getTag();
		if (record != null) {
			record.setRead(!record.isRead());
			notifyDataSetChanged();
			if (checkedListener != null) {
				checkedListener.onCheckedChanged();
			}
		}
	}

	/**
	 * 删除选中的记录：系统通话记录按 _ID 删除，APP通话记录从本地表删除。
	 */
	public void deleteSelected() {
		AppCallLogDao dao = AppCallLogDao.getInstance(context);
		Iterator<CallRecord> iterator = items.iterator();
		while (iterator.hasNext()) {
			CallRecord record = iterator.next();
			if (record.isRead()) {
				// AppCallLogDao.query sets source 1; any other source is treated as a system
				// call-log row with the same _ID.
				if (record.getSource() == 1) {
					dao.deleteRecord(record.getId());
				} else {
					context.getContentResolver().delete(android.provider.CallLog.Calls.CONTENT_URI,
							android.provider.CallLog.Calls._ID + " = ?", new String[] { String.valueOf(record.getId()) });
				}
				iterator.remove();
			}
		}
		// No marked records remain, so mode goes back to 0; the checked listener is not called
		// here.
		mode = 0;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.item_history_details, parent, false);
		}
		CallRecord record = getItem(position);
		row.setTag(record);
		View checkLayout = row.findViewById(R.id.check_layout);
		CheckBox check = (CheckBox) row.findViewById(R.id.check_cbb);
		ImageView typeImage = (ImageView) row.findViewById(R.id.call_type_img);
		TextView lengthText = (TextView) row.findViewById(R.id.call_time_length_txt);
		TextView numberText = (TextView) row.findViewById(R.id.user_number_text);
		TextView timeText = (TextView) row.findViewById(R.id.call_time_text);

		checkLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
		check.setChecked(record.isRead());
		typeImage.setImageResource(CallStatus.getTypeIcon(record.getType()));
		// Durations are shown as seconds; negative ones, such as an unmatched app call's -1, show
		// as 00:00, and 125 seconds shows 02:05.
		long seconds = Math.max(record.getDuration(), 0);
		// Minutes are not capped: 6000 seconds shows 100:00.
		lengthText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
		numberText.setText(record.getNumber());
		// A new formatter is built on each bind, and it shows the date in the device's default
		// time zone.
		timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(record.getDate())));
		return row;
	}
}
