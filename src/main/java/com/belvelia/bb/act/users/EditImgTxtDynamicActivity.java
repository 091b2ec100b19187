/*
 * Builds a draft from text plus an ordered list of picked images, shown in a grid whose last cell
 * is always an add cell. Tapping a cell opens an action menu. Add and replace store a target slot
 * in pendingPosition and pendingReplace, then launch the system image picker. When the picker
 * returns, onActivityResult saves a full-size copy and a thumbnail copy, then places the new item
 * at that slot. Sending needs text or at least one image and hands a copy of the list to
 * UploadRunnable on a background thread; leaving with a non-empty draft asks first.
 */
package com.belvelia.bb.act.users;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.selteza.common.widget.LoadingDialog;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.act.users.vo.DynamicMediaFiles;
import com.belvelia.bb.act.users.vo.UserDynamicInfo;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.widget.AlertDialogs;
import com.belvelia.talk.util.DensityUtils;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布图文动态：文字加若干图片，图片可添加、替换、移动、删除。第一张图片随动态一起发布。
 */
public class EditImgTxtDynamicActivity extends AbstractGoBackActivity implements AdapterView.OnItemClickListener {

	/**
	 * Request code checked in onActivityResult, so results from anything other than the picker are
	 * ignored.
	 */
	private static final int REQ_PICK = 17;

	UserDynamicInfo dynamicInfo;

	private EditText contentEdit;
	/**
	 * The order here is both the grid order and the order sent on publish; index 0 is the first
	 * image.
	 */
	private final List<DynamicMediaFiles> items = new ArrayList<DynamicMediaFiles>();
	private MediaAdapter adapter;
	/** 选图后放入的位置；replace 为 true 时替换该位置 */
	private int pendingPosition = -1;
	/**
	 * Written together with pendingPosition by pickImage before the picker starts, and read back
	 * when its result arrives.
	 */
	private boolean pendingReplace;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_img_txt_dynamic);
		try {
			contentEdit = (EditText) findViewById(R.id.contentEdit);
			GridView grid = (GridView) findViewById(R.id.image_gridView);
			adapter = new MediaAdapter();
			grid.setAdapter(adapter);
			grid.setOnItemClickListener(this);
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "EditImgTxtDynamic-发布图文动态";
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions below items.size() are image cells; the only other position is the trailing
		// add cell that MediaAdapter appends.
		if (position < items.size()) {
			new AlertDialog.Builder(this).setItems(new String[] { getString(R.string.delete), "添加图片", "替换图片", "移到最前" },
					new EditItemActionListener(this, position, items.get(position))).show();
		} else {
			new AlertDialog.Builder(this).setItems(new String[] { "添加图片", "替换图片" },
					new EditActionClickListener(this)).show();
		}
	}

	/**
	 * 选一张图片，放在 pos 之后；pos 为 -1 时放在最后。
	 */
	final void addItem(DynamicMediaFiles item, int pos) {
		// Turns "after pos" into an insertion slot: with 3 images, pos 1 gives slot 2 and pos -1
		// gives slot 3, the end.
		pickImage(pos < 0 ? items.size() : pos + 1, false);
	}

	/**
	 * 选一张图片替换 pos 处的图片；没有当前图片时放在最后。
	 */
	final void replaceItem(DynamicMediaFiles item, int pos) {
		// A negative position means there is no image to replace, so this falls back to appending
		// at the end.
		if (pos < 0) {
			addItem(null, -1);
		} else {
			pickImage(pos, true);
		}
	}

	final void deleteItem(int pos) {
		// Out-of-range positions are ignored instead of throwing.
		if (pos >= 0 && pos < items.size()) {
			items.remove(pos);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 移到最前，作为随动态发布的第一张图片。
	 */
	final void moveItem(DynamicMediaFiles item, int pos) {
		// Position 0 is already first and is skipped; the passed item is what gets reinserted at
		// the front, so it has to be the one at pos.
		if (pos > 0 && pos < items.size()) {
			items.remove(pos);
			items.add(0, item);
			adapter.notifyDataSetChanged();
		}
	}

	private void pickImage(int position, boolean replace) {
		// The slot is kept in fields because the picker answers later, in onActivityResult, which
		// gets no position of its own.
		pendingPosition = position;
		pendingReplace = replace;
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, REQ_PICK);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks, other request codes and results without a URI leave the list as it is.
		if (requestCode != REQ_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		try {
			Bitmap bitmap = FileUtil.decodeSampled(this, data.getData());
			// A null bitmap means the picked image could not be decoded; a tip is shown and
			// nothing is added.
			if (bitmap == null) {
				showTipRes(R.string.api_code_xxxx);
				return;
			}
			DynamicMediaFiles files = new DynamicMediaFiles();
			files.setFile(FileUtil.saveBitmap(this, bitmap));
			// The thumbnail is 160 px wide and keeps the aspect ratio: an 800x600 image gives a
			// height of 160*600/800 = 120. Both Math.max calls keep the divisor and the height at
			// 1 or more.
			files.setThumbFile(FileUtil.saveBitmap(this, Bitmap.createScaledBitmap(bitmap, 160,
					Math.max(1, 160 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true), 80));
			files.setCompressed(true);
			// Replaces only if the slot still exists. Otherwise the image is inserted, with the
			// index clamped to the list size: slot 5 with 3 images inserts at 3.
			if (pendingReplace && pendingPosition < items.size()) {
				items.set(pendingPosition, files);
			} else {
				items.add(Math.min(pendingPosition, items.size()), files);
			}
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	/**
	 * 发布按钮
	 */
	public void doSendHandler(View view) {
		String text = contentEdit.getText().toString().trim();
		// Publishing is refused only when both the trimmed text and the image list are empty;
		// either one alone is enough.
		if (StringUtils.isBlank(text) && items.isEmpty()) {
			showTipRes(R.string.dynamic_edit_empty);
			return;
		}
		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_submit_tip);
		dialog.show();
		// The upload gets its own copy of the list, so grid edits made while it runs do not change
		// what is sent.
		new BackgroundThread(new UploadRunnable(this, new ArrayList<DynamicMediaFiles>(items), text, dialog)).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through onGoBackHandler, so it gets the same unsaved-draft check as
		// the title back button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onGoBackHandler(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onGoBackHandler(View v) {
		// Any image or any non-blank text counts as a draft that needs confirming before leaving.
		if (!items.isEmpty() || contentEdit.getText().toString().trim().length() > 0) {
			new AlertDialogs.AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip)
					.setMessage(R.string.dlg_dynamic_unpublish).setNegativeButton(R.string.dlg_cancel, null)
					.setPositiveButton(R.string.dlg_ok, new ActivityFinishClickListener(this)).show();
		} else {
			super.onGoBackHandler(v);
		}
	}

	@Override
	public void finish() {
		// ReviewDynamicActivity reloads its list on RESULT_OK; while dynamicInfo is null, the
		// caller gets the default result.
		if (dynamicInfo != null) {
			setResult(RESULT_OK);
		}
		super.finish();
	}

	/**
	 * 图片缩略图，最后一格为添加。
	 */
	class MediaAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// One extra cell for the add button, so the grid is never empty.
			return items.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			// The add cell has no backing item, so it yields null.
			return position < items.size() ? items.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled cell is reused only if it is an ImageView; size, scale and image are all
			// set again because it may still show another position.
			ImageView view = convertView instanceof ImageView ? (ImageView) convertView
					: new ImageView(EditImgTxtDynamicActivity.this);
			int size = DensityUtils.dpToPx(EditImgTxtDynamicActivity.this, 72);
			view.setLayoutParams(new android.widget.AbsListView.LayoutParams(size, size));
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			if (position < items.size()) {
				try {
					// The thumbnail file is decoded on every bind. The stream is closed in finally
					// even when decoding throws, and a failure is only logged.
					InputStream in = new java.io.FileInputStream(items.get(position).getThumbFile());
					try {
						view.setImageBitmap(BitmapFactory.decodeStream(in));
					} finally {
						in.close();
					}
				} catch (Exception e) {
					LogUtil.logInfo("thumbnail failed", e);
				}
			} else {
				view.setImageResource(R.drawable.ic_album_add);
			}
			return view;
		}
	}
}
