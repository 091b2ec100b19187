/*
 * Adapts a list of per-number call records to item_history_list rows. In the DELETE operation the
 * user can mark rows and delete them. The record's read flag serves as the check mark:
 * toggleChecked flips it through the row tag set in getView. deleteSelected clears each marked
 * number from both the app's own log and the system call log. HistoryAdapter also uses the static
 * type-icon helper.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.belvelia.bb.activities.HistoryDetailsActivity;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 最近通话记录列表（每个号码一行）。DELETE 模式下每行显示勾选框，点击行切换选中。
 */
public class CallStatus extends BaseAdapter {

	public enum Operation {
		NONE, DELETE
	}

	public interface ChangeListener {
		void onChecked();

		void onDismissed();
	}

	private final Context context;
	/**
	 * Shared with the caller, not copied: deleteSelected removes entries from this same list.
	 */
	private ArrayList<CallRecord> records;
	private Operation operation = Operation.NONE;
	private ChangeListener checkedChangeListener;

	public CallStatus(Context context, ArrayList<CallRecord> records) {
		this.context = context;
		this.records = records;
	}

	public ArrayList<CallRecord> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<CallRecord> records) {
		this.records = records;
	}

	public void setCheckedChangeListener(ChangeListener listener) {
		this.checkedChangeListener = listener;
	}

	/**
	 * Changes only what getView shows; visible rows update after notifyDataSetChanged.
	 */
	public void setOperation(Operation operation) {
		this.operation = operation;
	}

	@Override
	public int getCount() {
		return records == null ? 0 : records.size();
	}

	@Override
	public CallRecord getItem(int position) {
		// No null or range check; positions must stay below getCount.
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 切换行的选中状态（行的 tag 为其记录）。
	 */
	public void toggleChecked(View row) {
		// The tag is the record bound to this row by the latest getView, so a recycled row toggles
		// its current record.
		CallRecord record = (CallRecord) row.getTag();
		if (record != null) {
			record.setRead(!record.isRead());
			notifyDataSetChanged();
			if (checkedChangeListener != null) {
				checkedChangeListener.onChecked();
			}
		}
	}

	/**
	 * 删除选中的行：同一号码的系统通话记录和APP通话记录都被删除。
	 */
	public void deleteSelected() {
		if (records == null) {
			return;
		}
		AppCallLogDao dao = AppCallLogDao.getInstance(context);
		Iterator<CallRecord> iterator = records.iterator();
		while (iterator.hasNext()) {
			CallRecord record = iterator.next();
			if (record.isRead()) {
				// Every app-log row sharing the number's 11-digit key is removed, not only the
				// shown one, since each row stands for a whole number.
				for (CallRecord appRecord : dao.getRecords(record.getNumber())) {
					dao.deleteRecord(appRecord.getId());
				}
				deleteSystemCalls(context, record.getNumber());
				// Removing through the iterator avoids a ConcurrentModificationException while
				// walking the same list.
				iterator.remove();
			}
		}
		notifyDataSetChanged();
		if (checkedChangeListener != null) {
			// The listener is told once after the loop, even when no row was marked.
			checkedChangeListener.onChecked();
		}
	}

	/**
	 * 删除系统通话记录中与 number 同号（按后11位）的记录。
	 */
	static void deleteSystemCalls(Context context, String number) {
		Cursor cursor = null;
		try {
			String key = MobileUtil.getLast11Digits(number);
			List<Long> ids = new ArrayList<Long>();
			cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
					new String[] { CallLog.Calls._ID, CallLog.Calls.NUMBER }, null, null, null);
			while (cursor != null && cursor.moveToNext()) {
				if (key.equals(MobileUtil.getLast11Digits(cursor.getString(1)))) {
					ids.add(cursor.getLong(0));
				}
			}
			// Deletes run only after the scan has collected every matching id.
			for (Long id : ids) {
				context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + " = ?",
						new String[] { String.valueOf(id) });
			}
		} catch (Exception e) {
			// Failures are reported and swallowed, so deleteSelected still drops the row from the
			// list.
			LogUtil.reportError(context, e.getMessage(), e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.item_history_list, parent, false);
		}
		final CallRecord record = getItem(position);
		// Tagging the row with its record is how toggleChecked finds the record from a click on
		// the view.
		row.setTag(record);

		CheckBox check = (CheckBox) row.findViewById(R.id.check_cbb);
		ImageView typeImage = (ImageView) row.findViewById(R.id.call_type_img);
		TextView nameText = (TextView) row.findViewById(R.id.user_name_txt);
		TextView locationText = (TextView) row.findViewById(R.id.user_location_txt);
		TextView timeText = (TextView) row.findViewById(R.id.call_time_text);
		View detailsButton = row.findViewById(R.id.details_btn_layout);

		// With no name, the number moves to the first line and the second line stays empty unless
		// a remark exists; a remark always takes the second line.
		boolean noName = StringUtils.isBlank(record.getName());
		nameText.setText(noName ? record.getNumber() : record.getName());
		if (!StringUtils.isBlank(record.getRemark())) {
			locationText.setText(record.getRemark());
		} else {
			locationText.setText(noName ? "" : record.getNumber());
		}
		typeImage.setImageResource(getTypeIcon(record.getType()));
		timeText.setText(formatTime(context, record.getDate()));

		check.setVisibility(operation == Operation.DELETE ? View.VISIBLE : View.GONE);
		// Set on every bind, so a recycled row does not keep the previous record's check state.
		check.setChecked(record.isRead());
		detailsButton.setVisibility(operation == Operation.DELETE ? View.GONE : View.VISIBLE);
		// A new listener is set on each bind and captures this position's record, so a recycled
		// view never opens the old number's details.
		detailsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, HistoryDetailsActivity.class);
				intent.putExtra("CONTACT_NAME", record.getName());
				intent.putExtra("CONTACT_PHONES", record.getNumber());
				context.startActivity(intent);
			}
		});
		return row;
	}

	static int getTypeIcon(int type) {
		switch (type) {
		case CallLog.Calls.INCOMING_TYPE:
			return R.drawable.ic_call_list_incoming;
		case CallLog.Calls.MISSED_TYPE:
			return R.drawable.ic_call_list_missed;
		case CallLog.Calls.REJECTED_TYPE:
			return R.drawable.ic_call_list_reject;
		default:
			// Outgoing calls and any unknown type share the outgoing icon.
			return R.drawable.ic_call_list_outgoing;
		}
	}

	/**
	 * 通话时间：一分钟内为“刚刚”，一小时内为几分钟前，一天内为几小时前，此后为几天前、几月前、几年前。
	 */
	static String formatTime(Context context, long date) {
		// Whole minutes, rounded down; a future date gives a negative count and shows like a call
		// less than a minute old.
		long minutes = (System.currentTimeMillis() - date) / 60000L;
		if (minutes < 1) {
			return context.getString(R.string.timeline_publish_now);
		} else if (minutes < 60) {
			return context.getString(R.string.recent_call_min, minutes);
		} else if (minutes < 60 * 24) {
			return context.getString(R.string.recent_call_hour, minutes / 60);
		} else if (minutes < 60 * 24 * 30) {
			// Months and years use fixed 30- and 365-day lengths; for example, 45 days is 64800
			// minutes, which is at least 43200, so it shows 1 month.
			return context.getString(R.string.recent_call_day, minutes / (60 * 24));
		} else if (minutes < 60 * 24 * 365) {
			return context.getString(R.string.recent_call_month, minutes / (60 * 24 * 30));
		}
		return context.getString(R.string.recent_call_year, minutes / (60 * 24 * 365));
	}
}
