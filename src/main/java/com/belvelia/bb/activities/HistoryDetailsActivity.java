/*
 * Shows the call history of one number, merged from the system call log and the app's own records,
 * and lets the user call an entry or delete entries in a multi-select edit mode. onCreate reads
 * the name and number from the intent extras and wires the list and buttons to small listener
 * classes that are given this activity. onResume reloads the records, so initViews must already
 * have set the adapter and number. A record's read flag serves as its checked mark; refreshActions
 * counts those flags to set the adapter's mode and the delete button, and toggleMode clears them
 * on leaving edit mode.
 */
package com.belvelia.bb.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.model.CallRecord;
import com.belvelia.bb.ui.AppCallLogDao;
import com.belvelia.bb.ui.HistoryAdapter;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.MobileUtil;
import com.belvelia.talk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一个号码的通话记录明细：点击或长按呼叫，编辑模式下多选删除。
 */
public class HistoryDetailsActivity extends AbstractGoBackActivity {

	/**
	 * Flipped only by toggleMode; when it turns false, every record's check is cleared.
	 */
	boolean editMode = false;
	String contactName;
	/**
	 * Stays null when the intent has no extras; loadRecords then shows an empty list.
	 */
	private String number;
	HistoryAdapter adapter;

	private TextView titleText;
	private View trashButton;
	private View multiTopBar;
	private View multiBottomBar;
	private TextView choiceTipText;
	private View deleteButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history_details);
		try {
			initViews();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	/** 回到前台时重新读取，刚拨出的通话也会显示。 */
	@Override
	protected void onResume() {
		super.onResume();
		loadRecords();
	}

	@Override
	public String getKey() {
		return "HistoryDetails-通话记录详细";
	}

	private void initViews() {
		Bundle args = getIntent().getExtras();
		if (args != null) {
			contactName = args.getString("CONTACT_NAME");
			number = args.getString("CONTACT_PHONES");
		}
		titleText = (TextView) findViewById(R.id.info_username_text);
		// A blank name falls back to the number, so the title is never just the empty name.
		titleText.setText(StringUtils.isBlank(contactName) ? number : contactName);
		trashButton = findViewById(R.id.history_trash_btn);
		multiTopBar = findViewById(R.id.history_multi_top_bar_layout);
		multiBottomBar = findViewById(R.id.history_multi_bottom_bar_layout);
		choiceTipText = (TextView) findViewById(R.id.history_multi_choice_tip_txt);
		deleteButton = findViewById(R.id.history_multi_del_btn);
		ListView list = (ListView) findViewById(R.id.call_history_list);

		adapter = new HistoryAdapter(this);
		adapter.setCheckedListener(new CheckedCountCallback(this));
		list.setAdapter(adapter);
		list.setOnItemClickListener(new HistoryItemClickListener(this));
		list.setOnItemLongClickListener(new HistoryItemLongClickListener(this));

		// One listener serves both the trash button and the cancel button, so either toggles edit
		// mode.
		ToggleClickListener toggle = new ToggleClickListener(this);
		trashButton.setOnClickListener(toggle);
		findViewById(R.id.history_multi_cancel_btn).setOnClickListener(toggle);
		findViewById(R.id.history_multi_check_all_btn).setOnClickListener(new SelectAllClickListener(this));
		deleteButton.setOnClickListener(new DeleteClickListener(this));
	}

	/**
	 * 系统通话记录中与该号码同号（按后11位）的记录，加上APP通话记录，按时间倒序。
	 */
	private void loadRecords() {
		List<CallRecord> records = new ArrayList<CallRecord>();
		if (!StringUtils.isBlank(number)) {
			// Both this number and each log number pass through the same getLast11Digits call, so
			// log entries match when their keys are equal, not when the full strings are.
			String key = MobileUtil.getLast11Digits(number);
			Cursor cursor = null;
			try {
				// No selection is given, so the whole call log is read and filtered row by row
				// below; the column indexes 0 to 4 used later follow this projection's order.
				cursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[] { CallLog.Calls._ID,
						CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION },
						null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
				while (cursor != null && cursor.moveToNext()) {
					if (key.equals(MobileUtil.getLast11Digits(cursor.getString(1)))) {
						CallRecord record = new CallRecord();
						record.setId(cursor.getLong(0));
						record.setName(contactName);
						record.setNumber(MobileUtil.normalizePhone(cursor.getString(1)));
						record.setType(cursor.getInt(2));
						record.setDate(cursor.getLong(3));
						record.setDuration(cursor.getLong(4));
						// System-log rows get source 0 here; app records come from AppCallLogDao
						// below.
						record.setSource(0);
						records.add(record);
					}
				}
			} catch (SecurityException e) {
				LogUtil.logDebug(e.getMessage(), e);
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
			// App records are added even when the system query failed or matched nothing.
			records.addAll(AppCallLogDao.getInstance(this).getRecords(number));
			Collections.sort(records);
		}
		// When the number is blank an empty list is still set, which clears any rows shown before.
		adapter.setItems(records);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 按选中的条数更新删除按钮和 mode（1 有选中，0 没有）。
	 */
	final void refreshActions() {
		// Counts every record whose read flag is set; e.g. 3 checked rows give mode 1 and an
		// enabled delete button, 0 give mode 0 and a disabled one.
		int checked = 0;
		for (CallRecord record : adapter.getItems()) {
			if (record.isRead()) {
				checked++;
			}
		}
		adapter.mode = checked > 0 ? 1 : 0;
		deleteButton.setEnabled(adapter.mode == 1);
		adapter.notifyDataSetChanged();
	}

	final void updateCheckedCount(int count) {
		choiceTipText.setText(String.format(getString(R.string.history_multi_choice_tip_txt), String.valueOf(count)));
		// Only a zero count triggers a full recount; other counts just update the tip text.
		if (count == 0) {
			refreshActions();
		}
	}

	/**
	 * 在浏览和编辑（多选删除）之间切换；退出编辑时清除选中。
	 */
	final void toggleMode() {
		editMode = !editMode;
		if (!editMode) {
			for (CallRecord record : adapter.getItems()) {
				record.setRead(false);
			}
		}
		adapter.setEditMode(editMode);
		trashButton.setVisibility(editMode ? View.GONE : View.VISIBLE);
		multiTopBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
		multiBottomBar.setVisibility(editMode ? View.VISIBLE : View.GONE);
		// Passing 0 resets the tip and, through refreshActions, recounts the flags so the mode and
		// delete button match the selection after the switch.
		updateCheckedCount(0);
	}
}
