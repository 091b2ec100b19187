/*
 * Lists the user's dynamics PAGE_SIZE at a time. Pull-to-refresh reloads from page 1, and reaching
 * the last item loads the next page. Each load runs on a background thread and posts its result
 * back through handler. Setting handler to null in onDestroy marks the screen as gone, so late
 * results and refresh requests are dropped. Rows show author, time, text, voice length and an
 * image grid that opens ImagePager2Activity. A confirmed delete runs ReviewUploadRunnable in the
 * background, and the entry is then removed through removeDynamic. New dynamics are started for
 * result, and RESULT_OK triggers a refresh.
 */
package com.belvelia.bb.act.users;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.DynamicAlbum;
import com.selteza.api.model.DynamicAlbumContent;
import com.selteza.api.model.DynamicMoreResponse;
import com.selteza.api.model.UserDynamic;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.common.widget.pulltorefresh.PullToRefreshBase;
import com.selteza.common.widget.pulltorefresh.PullToRefreshListView;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.act.users.vo.ImageTextDynamic;
import com.belvelia.bb.act.users.vo.UserDynamicInfo;
import com.belvelia.bb.data.UserInfoMapper;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.widget.AlertDialogs;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的动态：下拉刷新、滚到底加载下一页、删除、浏览动态图片，并可发布语音或图文动态。
 */
public class ReviewDynamicActivity extends AbstractGoBackActivity implements View.OnClickListener,
		PullToRefreshBase.OnRefreshListener<ListView>, PullToRefreshBase.OnLastItemVisibleListener {

	/**
	 * Page length requested from the server; a page shorter than this ends paging.
	 */
	private static final int PAGE_SIZE = 20;
	private static final int REQ_ADD = 1;

	Handler handler;
	DynamicRefresher refresher;

	private PullToRefreshListView refreshList;
	/**
	 * Changed only on the main thread; background loads pass their results to showPage through
	 * handler.
	 */
	private final List<UserDynamicInfo> dynamics = new ArrayList<UserDynamicInfo>();
	private DynamicAdapter adapter;
	private ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_review_dynamic);
		try {
			handler = new Handler();
			refresher = new DynamicRefresher();
			imageLoader = ImageLoaderManager.getLoader(this);
			findViewById(R.id.add_img).setOnClickListener(this);
			refreshList = (PullToRefreshListView) findViewById(R.id.refresh_list);
			adapter = new DynamicAdapter();
			refreshList.setAdapter(adapter);
			refreshList.setOnRefreshListener(this);
			refreshList.setOnLastItemVisibleListener(this);
			// Posted rather than run inline, so the first load is queued on the main thread and
			// runs after onCreate returns.
			handler.post(new ReviewRefreshRunnable(this));
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "ReviewDynamic-我的动态";
	}

	@Override
	protected void onDestroy() {
		// Cleared here so the background loader and the list callbacks stop posting work once the
		// activity is destroyed.
		handler = null;
		super.onDestroy();
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (handler != null) {
			handler.post(new ReviewRefreshRunnable(this));
		}
	}

	@Override
	public void onLastItemVisible() {
		// Skips when the last page was reached or a load is still running, so repeated scrolling
		// to the bottom does not request the same page twice.
		if (handler != null && refresher.hasMore && !refresher.loading) {
			handler.post(new ReviewReloadRunnable(this));
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.add_img) {
			// 0 为语音动态，1 为图文动态
			new AlertDialog.Builder(this).setItems(new String[] { getString(R.string.dlg_dynamic_add_list_voice),
					getString(R.string.dlg_dynamic_add_list_imgtxt) }, new AddDynamicListener()).show();
		}
	}

	class AddDynamicListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			if (which == 0) {
				// Started without EXTRA_TYPE, so RecordActivity treats the clip as a voice dynamic
				// rather than a signature.
				startActivityForResult(new Intent(ReviewDynamicActivity.this, RecordActivity.class), REQ_ADD);
			} else if (which == 1) {
				startActivityForResult(new Intent(ReviewDynamicActivity.this, EditImgTxtDynamicActivity.class),
						REQ_ADD);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK from either editor reloads the list; the handler check drops the request if
		// the activity is already destroyed.
		if (requestCode == REQ_ADD && resultCode == RESULT_OK && handler != null) {
			handler.post(new ReviewRefreshRunnable(this));
		}
	}

	/**
	 * 删除确认后从服务器删除，成功后由 RemoveDynamicRunnable 移出列表。
	 */
	final void confirmDelete(final UserDynamicInfo info) {
		new AlertDialogs.AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip).setMessage(R.string.dlg_dynamic_del)
				.setNegativeButton(R.string.dlg_cancel, null)
				.setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						LoadingDialog dlg = new LoadingDialog(ReviewDynamicActivity.this, R.string.comm_dlg_submit_tip);
						dlg.show();
						// The index is taken at confirmation. It may be -1, or out of date by the
						// time the delete finishes; removeDynamic allows for both.
						new BackgroundThread(new ReviewUploadRunnable(ReviewDynamicActivity.this, info, dlg,
								dynamics.indexOf(info))).start();
					}
				}).show();
	}

	/**
	 * RemoveDynamicRunnable 调用：移除 position 处（或与 info 相同）的动态。
	 */
	final void removeDynamic(int position, UserDynamicInfo info) {
		// The position is used only if it still holds the same object. After a refresh, index 3
		// may hold another entry, so the entry is then removed by equals instead, and nothing is
		// removed if it is gone.
		if (position >= 0 && position < dynamics.size() && dynamics.get(position) == info) {
			dynamics.remove(position);
		} else {
			dynamics.remove(info);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * 打开动态中的图片，与文字一起浏览。
	 */
	final void openImages(UserDynamicInfo info, int index) {
		ArrayList<ImageTextDynamic> images = new ArrayList<ImageTextDynamic>();
		// One pager entry per album image, each carrying the dynamic's id and full text, so every
		// page shows the same caption.
		for (DynamicAlbum album : info.getAlbums()) {
			ImageTextDynamic image = new ImageTextDynamic();
			image.setId(info.getId());
			image.setImageUrl(album.getImageUrl());
			image.setThumbnailUrl(album.getThumbnailUrl());
			image.setText(info.getContent());
			images.add(image);
		}
		Intent intent = new Intent(this, ImagePager2Activity.class);
		intent.putParcelableArrayListExtra(ImagePager2Activity.EXTRA_DYNAMICS, images);
		intent.putExtra(ImagePager2Activity.EXTRA_INDEX, index);
		startActivity(intent);
	}

	/**
	 * 加载动态：refresh 从第一页重新加载，reload 加载下一页。
	 */
	class DynamicRefresher {
		/**
		 * Last page loaded successfully; it is 0 before the first load, so reload would then ask
		 * for page 1.
		 */
		int page = 0;
		boolean hasMore = true;
		/**
		 * True from the start of a request until showPage handles its result on the main thread.
		 */
		boolean loading;

		void refresh() {
			load(1);
		}

		void reload() {
			load(page + 1);
		}

		private void load(final int target) {
			loading = true;
			new BackgroundThread(new Runnable() {
				@Override
				public void run() {
					// Runs on the background thread; the response reaches the main thread only if
					// the activity still has its handler.
					final DynamicMoreResponse response = new ApiService().getDynamicMore(null, PAGE_SIZE, target);
					if (handler != null) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								showPage(target, response);
							}
						});
					}
				}
			}).start();
		}

		private void showPage(int target, DynamicMoreResponse response) {
			// Cleared and the pull indicator ended before the return-code check, so a failed
			// request also stops the indicator and allows another load.
			loading = false;
			refreshList.onRefreshComplete();
			// Any return code other than 000000 goes to handleError and leaves page, hasMore and
			// the list unchanged.
			if (!"000000".equals(response.getReturncode())) {
				handleError(response, ApiErrorMessages.emailApiMessages, "Main", true);
				return;
			}
			// Page 1 replaces the list; later pages are appended.
			if (target == 1) {
				dynamics.clear();
			}
			List<UserDynamic> list = response.getDynamics();
			if (list != null) {
				for (UserDynamic dynamic : list) {
					dynamics.add(UserInfoMapper.toUserDynamicInfo(dynamic));
				}
			}
			// The whole list is re-sorted in UserDynamicInfo's natural order after each page, so
			// appended entries can land among earlier ones.
			Collections.sort(dynamics);
			page = target;
			// Only a full page keeps paging: 20 entries leaves hasMore true, while 13 entries or a
			// null list ends it.
			hasMore = list != null && list.size() >= PAGE_SIZE;
			adapter.notifyDataSetChanged();
		}
	}

	class DynamicAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return dynamics.size();
		}

		@Override
		public Object getItem(int position) {
			return dynamics.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Rows are recycled, so every text, listener, visibility and adapter below is set
			// again for each position.
			if (view == null) {
				view = LayoutInflater.from(ReviewDynamicActivity.this).inflate(R.layout.item_dynamic_list, parent,
						false);
			}
			final UserDynamicInfo info = dynamics.get(position);
			imageLoader.displayImage(info.getHeadThumbnail(), (ImageView) view.findViewById(R.id.head_img));
			((TextView) view.findViewById(R.id.nickname_txt)).setText(info.getNickName());
			((TextView) view.findViewById(R.id.timeline_txt)).setText(info.getCreateTime() != null ? StringUtils
					.formatDate(info.getCreateTime(), "yyyy-MM-dd HH:mm") : "");
			((TextView) view.findViewById(R.id.desc)).setText(info.getContent());

			// 未通过审核的动态显示警告
			View warn = view.findViewById(R.id.warn_img);
			warn.setVisibility(info.getAuditStatus() == 2 ? View.VISIBLE : View.GONE);
			warn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showAlertRes(R.string.dlg_dynamic_audit_warn);
				}
			});

			TextView secText = (TextView) view.findViewById(R.id.sec_txt);
			// Only the first voice's length is shown; rows without voices hide the label.
			if (info.getVoices() != null && !info.getVoices().isEmpty()) {
				secText.setText(String.format(getString(R.string.dynamic_item_sec), info.getVoices().get(0)
						.getVoiceTime()));
				secText.setVisibility(View.VISIBLE);
			} else {
				secText.setVisibility(View.GONE);
			}

			// A fresh list and AlbumGridAdapter are made on every bind, so a recycled row never
			// shows the previous dynamic's images; a null album list gives an empty, hidden grid.
			List<DynamicAlbumContent> contents = new ArrayList<DynamicAlbumContent>();
			if (info.getAlbums() != null) {
				contents.addAll(info.getAlbums());
			}
			GridView grid = (GridView) view.findViewById(R.id.image_gridView);
			AlbumGridAdapter gridAdapter = new AlbumGridAdapter(ReviewDynamicActivity.this, contents);
			gridAdapter.setItemClickListener(new AlbumGridAdapter.AlbumItemClickListener() {
				@Override
				public void onItemClick(int index) {
					openImages(info, index);
				}
			});
			grid.setAdapter(gridAdapter);
			grid.setVisibility(contents.isEmpty() ? View.GONE : View.VISIBLE);

			// The listener captures this row's info rather than its position, so confirmDelete
			// gets the right entry even after the list changes.
			view.findViewById(R.id.delete_txt).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDelete(info);
				}
			});
			return view;
		}
	}
}
