/*
 * Pages through album photos that arrive as JSON strings in the "image_urls" extra, starting at
 * "image_index", and shows a "current/total" indicator. ImagePagerAdapter builds one fragment per
 * photo, and ImagePageChangeListener is given this activity. Delete asks for confirmation, then
 * runs LoadAlbumRunnable on a BackgroundThread with the photo, its position, a loading dialog and
 * the user state. Save copies the image loader's cached file into the download folder.
 */
package com.belvelia.bb.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.selteza.api.model.PhotoRecord;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.GoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册图片浏览，显示"n/m"；可删除当前图片（readonly 时不可），可保存图片。
 */
public class ImagePagerActivity extends GoBackActivity {

	ViewPager viewPager;
	TextView indicatorText;
	ImagePagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_pager);
		try {
			String[] urls = getIntent().getStringArrayExtra("image_urls");
			int index = getIntent().getIntExtra("image_index", 0);
			boolean readonly = getIntent().getBooleanExtra("readonly", false);

			List<PhotoRecord> photos = new ArrayList<PhotoRecord>();
			Gson gson = new Gson();
			for (String url : urls) {
				// Each string is parsed as JSON into a PhotoRecord, in the given order.
				photos.add(gson.fromJson(url, PhotoRecord.class));
			}

			viewPager = (ViewPager) findViewById(R.id.pager);
			indicatorText = (TextView) findViewById(R.id.indicator);
			adapter = new ImagePagerAdapter(getSupportFragmentManager(), photos);
			viewPager.setAdapter(adapter);
			viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));
			viewPager.setCurrentItem(index);
			// The indicator is 1-based: starting at index 2 of 5 photos formats 3 and 5 into the
			// string resource.
			indicatorText.setText(getString(R.string.image_viewpager_indicator, viewPager.getCurrentItem() + 1,
					adapter.getCount()));
			// Readonly only hides the delete button; saving stays available.
			findViewById(R.id.img_del_btn).setVisibility(readonly ? View.GONE : View.VISIBLE);
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	/**
	 * 删除按钮：确认后删除当前图片。
	 */
	public void doDeleteHandler(View view) {
		new AlertDialog.Builder(this).setMessage(R.string.dlg_confirm_album)
				.setNegativeButton(R.string.dlg_cancel, null)
				.setPositiveButton(R.string.dlg_ok, new DeleteConfirmListener()).show();
	}

	class DeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
		@Override
		public void onClick(android.content.DialogInterface dialog, int which) {
			// The position is read when the user confirms and handed to the runnable together with
			// the photo at it.
			int position = viewPager.getCurrentItem();
			LoadingDialog dlg = new LoadingDialog(ImagePagerActivity.this, R.string.comm_dlg_submit_tip);
			dlg.show();
			// The dialog is shown here but not dismissed; it is passed to the runnable.
			new BackgroundThread(new LoadAlbumRunnable(ImagePagerActivity.this, adapter.getPhoto(position), dlg,
					position, UserState.getInstance())).start();
		}
	}

	/**
	 * 更多按钮：保存图片。
	 */
	public void doMoreHandler(View view) {
		// A one-item menu; the click listener is given this activity to reach saveImage.
		new AlertDialog.Builder(this).setItems(new String[] { "保存图片" }, new ImageDialogClickListener(this)).show();
	}

	/**
	 * 把当前图片的缓存文件复制到下载目录。
	 */
	final void saveImage() {
		try {
			PhotoRecord photo = adapter.getPhoto(viewPager.getCurrentItem());
			File cached = ImageLoaderManager.getCachedFile(this, photo.getSource());
			File dir = FileUtil.getDownloadDir();
			// A missing cache file or download folder ends here with a tip and nothing written.
			if (cached == null || !cached.exists() || dir == null) {
				showTip("图片还未下载完成，无法保存");
				return;
			}
			// The file name is the last path part of the source; a file already there with that
			// name is overwritten.
			File target = new File(dir, new File(photo.getSource()).getName());
			// The input is opened first, so the finally block closes it and closes the output only
			// if it was opened.
			InputStream in = new FileInputStream(cached);
			OutputStream out = null;
			try {
				out = new FileOutputStream(target);
				byte[] buffer = new byte[8192];
				int n;
				// read returns -1 at end of file, which ends the copy.
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
				}
			} finally {
				in.close();
				if (out != null) {
					out.close();
				}
			}
			showTip("图片已保存到" + target.getAbsolutePath());
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}
}
