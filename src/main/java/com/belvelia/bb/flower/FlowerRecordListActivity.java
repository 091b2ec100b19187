/*
 * Shows the user's flower records in a list. onCreate attaches RecordAdapter to the list view and
 * starts a BackgroundThread that fetches page 1 of the flower log. It posts the response back
 * through a Handler made on the main thread. showRecords then refills the shared records list,
 * sorts it, refreshes the adapter and toggles the empty tip. The adapter reads records directly,
 * so the list must only change on the main thread and must be followed by notifyDataSetChanged.
 */
package com.belvelia.bb.flower;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.FlowerLogResponse;
import com.selteza.api.model.FlowerRecord;
import com.belvelia.app.act.hearts.vo.FlowerRecordInfo;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.data.UserInfoMapper;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 鲜花记录：收到与送出的鲜花。
 */
public class FlowerRecordListActivity extends AbstractGoBackActivity {

	/**
	 * Only one call is made, for page 1 with this size.
	 */
	private static final int PAGE_SIZE = 50;

	/**
	 * Shared with RecordAdapter. It is changed only in showRecords, which runs on the main thread.
	 */
	private final List<FlowerRecordInfo> records = new ArrayList<FlowerRecordInfo>();
	private RecordAdapter adapter;
	private View emptyView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flower_record_list);
		try {
			adapter = new RecordAdapter();
			((ListView) findViewById(R.id.lv_content)).setAdapter(adapter);
			emptyView = findViewById(R.id.tip_txt);
			// Created in onCreate, so it is bound to the main thread's looper. The posted Runnable
			// therefore runs where views and records may be touched.
			final Handler handler = new Handler();
			new BackgroundThread(new Runnable() {
				@Override
				public void run() {
					// Blocking network call, kept off the main thread.
					final FlowerLogResponse response = new ApiService().getFlowerLog(PAGE_SIZE, 1);
					handler.post(new Runnable() {
						@Override
						public void run() {
							showRecords(response);
						}
					});
				}
			}).start();
		} catch (Exception e) {
			// Setup failures are reported and not rethrown, so onCreate still completes.
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "FlowerRecord-鲜花记录";
	}

	private void showRecords(FlowerLogResponse response) {
		// The response can arrive after the activity has been destroyed; in that case the views
		// are left alone.
		if (isActivityDestroyed()) {
			return;
		}
		// Return code "000000" is success. Any other code goes to handleError, and the records
		// already held stay on screen.
		if ("000000".equals(response.getReturncode())) {
			// The list is cleared first, so a repeated load replaces rows rather than duplicating
			// them. A null record list from the server leaves the list empty.
			records.clear();
			if (response.getRecords() != null) {
				for (FlowerRecord record : response.getRecords()) {
					records.add(UserInfoMapper.toFlowerRecordInfo(record));
				}
			}
			// Uses FlowerRecordInfo's natural ordering.
			Collections.sort(records);
			adapter.notifyDataSetChanged();
		} else {
			handleError(response, ApiErrorMessages.addressApiMessages, "Main", true);
		}
		// Runs on both paths, so the empty tip also shows after an error when no records are held.
		emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
	}

	class RecordAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return records.size();
		}

		@Override
		public Object getItem(int position) {
			return records.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no stable id; the position serves as one.
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// A recycled row view is reused, and only an absent one is inflated.
			if (view == null) {
				view = LayoutInflater.from(FlowerRecordListActivity.this).inflate(R.layout.item_flower_record_list,
						parent, false);
			}
			FlowerRecordInfo info = records.get(position);
			// The record's remark is used as the avatar image address.
			ImageLoaderManager.getLoader(FlowerRecordListActivity.this).displayImage(info.getRemark(),
					(ImageView) view.findViewById(R.id.head_img));
			// level 1 为收到的鲜花，其他为送出的鲜花
			int des = info.getLevel() == 1 ? R.string.act_des_flower_record1 : R.string.act_des_flower_record2;
			((TextView) view.findViewById(R.id.flower_des_txt)).setText(String.format(getString(des),
					info.getContent(), info.getCount()));
			((TextView) view.findViewById(R.id.timeline_txt)).setText(info.getDate() != null ? StringUtils
					.formatDate(info.getDate(), getString(R.string.act_time_flower_record)) : "");
			return view;
		}
	}
}
