/*
 * Shows the signed-in user's own profile page: avatar, nickname, sex, age, zodiac, completion
 * percentage, signatures, album grid, fan and flower counts and the images from the user's
 * dynamics. onCreate builds views and listeners, fills them at once from the cached UserInfo, then
 * starts UserDataLoadTask on a BackgroundThread behind a cancellable loading dialog; onRestart
 * starts UserInfoFetchTask again. UserHandler, created on the main thread, turns messages 1, 2 and
 * 3 into showUserInfo, showFansFlower and showDynamics. An avatar change goes from gallery or
 * camera to the system crop activity, then preparePhoto and ProfileUpdateTask; an album photo goes
 * from the picker through preparePhoto to AlbumUpdateTask.
 */
package com.belvelia.bb.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selteza.api.model.DynamicAlbum;
import com.selteza.api.model.DynamicAlbumContent;
import com.selteza.api.model.DynamicResponse;
import com.selteza.api.model.FansFlowerResponse;
import com.selteza.api.model.PhotoRecord;
import com.selteza.api.model.UserDynamic;
import com.selteza.api.model.UserInfo;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.Apps;
import com.belvelia.resources.R;
import com.belvelia.bb.act.users.ImagePager2Activity;
import com.belvelia.bb.act.users.RecordActivity;
import com.belvelia.bb.act.users.ReviewDynamicActivity;
import com.belvelia.bb.act.users.vo.ImageTextDynamic;
import com.belvelia.bb.flower.FlowerRecordListActivity;
import com.belvelia.bb.ui.AlbumGridAdapter;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.talk.util.DensityUtils;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的主页：头像、昵称、资料完整度、相册、粉丝与鲜花数、动态。
 */
public class UserActivity extends AbstractGoBackActivity implements View.OnClickListener,
		AlbumGridAdapter.AlbumActionListener {

	/**
	 * Request codes for onActivityResult: gallery and camera results are both sent on to the crop
	 * activity, the crop result becomes the new avatar with a 160 px thumbnail, and an album pick
	 * becomes an album photo with a 320 px thumbnail.
	 */
	private static final int REQ_GALLERY = 17, REQ_CAMERA = 18, REQ_CROP = 19, REQ_ALBUM = 20;

	/**
	 * Created in initViews and set to null in onDestroy, so showSubmitDialog and
	 * dismissSubmitDialog post nothing once the page is destroyed.
	 */
	Handler handler;
	UserState userState;
	/**
	 * Written by preparePhoto just before ProfileUpdateTask or AlbumUpdateTask is started: the
	 * decoded image and its scaled thumbnail, each saved through FileUtil.saveBitmap.
	 */
	File sourceFile, thumbnailFile;
	/**
	 * Set by startCrop to the crop output file, with cropUri as its file URI; the crop result
	 * reads cropUri only when this file exists.
	 */
	File cropFile;
	Uri cropUri;
	LoadingDialog submitDialog;
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	ImageView avatarView;

	private TextView nicknameText, sexText, ageText, astrologyText, dataFullText, signatureText, voiceSignText,
			fansText, flowerText, dynamicNumText;
	private AlbumGridAdapter albumAdapter;
	private com.belvelia.bb.act.users.AlbumGridAdapter dynamicAdapter;
	/**
	 * Kept in the same order as the contents given to dynamicAdapter, so a grid index picks the
	 * matching entry here.
	 */
	private List<ImageTextDynamic> dynamicImages = new ArrayList<ImageTextDynamic>();
	/**
	 * Registered with the app-wide dataStore in initListeners and removed in onDestroy, so a
	 * destroyed page is not left registered as a listener.
	 */
	private UserInfoResultHandler resultHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user);
		// initViews must run first: it sets userState, handler, the adapters and the text views
		// that showUserInfo and loadData use. Any exception is reported and the page stays open
		// with whatever was already filled.
		try {
			initViews();
			initListeners();
			showUserInfo(userState.getUserInfo());
			loadData();
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "User-我的主页";
	}

	@Override
	protected void onDestroy() {
		if (resultHandler != null) {
			Apps.getInstance().dataStore.removeListener(resultHandler);
		}
		handler = null;
		super.onDestroy();
	}

	private void initViews() {
		userState = UserState.getInstance();
		handler = new UserHandler(this);
		imageLoader = ImageLoaderManager.getLoader(this);
		// Avatar options: the default contact icon stands in while loading, on failure and for an
		// empty URL; images are cached in memory and on disk, decoded as RGB_565 and drawn with
		// corners rounded by 10 dp.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_contact_icon)
				.showImageOnFail(R.drawable.default_contact_icon)
				.showImageOnLoading(R.drawable.default_contact_icon)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(DensityUtils.dpToPx(this, 10.0F)))
				.build();

		avatarView = (ImageView) findViewById(R.id.user_headphoto);
		nicknameText = (TextView) findViewById(R.id.user_nickname);
		sexText = (TextView) findViewById(R.id.user_sex);
		ageText = (TextView) findViewById(R.id.user_age);
		astrologyText = (TextView) findViewById(R.id.user_astrology);
		dataFullText = (TextView) findViewById(R.id.user_data_full_value);
		signatureText = (TextView) findViewById(R.id.user_signature);
		voiceSignText = (TextView) findViewById(R.id.user_voice_sign);
		fansText = (TextView) findViewById(R.id.user_stat_fans);
		flowerText = (TextView) findViewById(R.id.user_stat_flower);
		dynamicNumText = (TextView) findViewById(R.id.user_dynamic_num);

		// The album grid starts with no items; showUserInfo fills it from UserInfo.getAlbums().
		albumAdapter = new AlbumGridAdapter(this, null, FileUtil.getTempDir());
		((GridView) findViewById(R.id.image_gridView)).setAdapter(albumAdapter);
		// This is the other AlbumGridAdapter class, the one in act.users, holding the dynamic
		// images; it starts empty and is filled by showDynamics.
		dynamicAdapter = new com.belvelia.bb.act.users.AlbumGridAdapter(this, new ArrayList<DynamicAlbumContent>());
		((GridView) findViewById(R.id.dynamic_inter_layout)).setAdapter(dynamicAdapter);
	}

	private void initListeners() {
		avatarView.setOnClickListener(this);
		findViewById(R.id.edit_img).setOnClickListener(this);
		findViewById(R.id.user_data_layout).setOnClickListener(this);
		findViewById(R.id.signature_arrow).setOnClickListener(this);
		findViewById(R.id.dynamic_layout).setOnClickListener(this);
		flowerText.setOnClickListener(this);
		albumAdapter.setListener(this);
		dynamicAdapter.setItemClickListener(new DynamicImageClickListener());
		resultHandler = new UserInfoResultHandler(this);
		Apps.getInstance().dataStore.addListener(resultHandler);
	}

	/**
	 * 加载标签、用户信息、粉丝鲜花数与动态，取消对话框即关闭页面。
	 */
	private void loadData() {
		// The dialog is shown before the thread starts and is handed to UserDataLoadTask together
		// with this activity.
		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_load_tip);
		dialog.setOnCancelListener(new UserActivityCancelListener(this));
		dialog.show();
		new BackgroundThread(new UserDataLoadTask(this, dialog)).start();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// 从其他页面返回时刷新
		new BackgroundThread(new UserInfoFetchTask(this)).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Any cancelled or failed result returns here, so an abandoned pick or crop starts no
			// upload.
			if (resultCode != RESULT_OK) {
				return;
			}
			switch (requestCode) {
				case REQ_GALLERY:
					if (data != null && data.getData() != null) {
						startCrop(data.getData());
					}
					break;
				case REQ_CAMERA:
					// The camera result reads nothing from data; it crops whatever image cropUri
					// points at, and nothing happens when cropUri is still null.
					if (cropUri != null) {
						startCrop(cropUri);
					}
					break;
				case REQ_CROP:
					// 裁剪结果写在 cropFile，或由 data 带回
					if (preparePhoto(data, cropFile != null && cropFile.exists() ? cropUri : null, 160)) {
						showSubmitDialog();
						new BackgroundThread(new ProfileUpdateTask(this)).start();
					}
					break;
				case REQ_ALBUM:
					// Album photos are not cropped: the URI picked in data is read directly and
					// thumbnailed 320 px wide.
					if (preparePhoto(data, null, 320)) {
						showSubmitDialog();
						new BackgroundThread(new AlbumUpdateTask(this)).start();
					}
					break;
			}
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	private void startCrop(Uri uri) {
		File tempDir = FileUtil.getTempDir();
		// Without a temp directory there is nowhere for the crop output, so the user gets a tip
		// and no crop starts.
		if (tempDir == null) {
			showTip("未找到存储卡，无法存储照片！");
			return;
		}
		cropFile = new File(tempDir, "cup_crop.tmp");
		// Deleting any leftover file makes the later exists check in the REQ_CROP branch reflect
		// only this crop's output.
		FileUtil.deleteFile(cropFile);
		Uri output = Uri.fromFile(cropFile);
		// Asks the crop activity for a square 1:1 crop scaled to 640 by 640, written to cropFile;
		// cropUri is updated so the crop result can find it.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 640);
		intent.putExtra("outputY", 640);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		cropUri = output;
		startActivityForResult(intent, REQ_CROP);
	}

	/**
	 * 读出图片（uri，否则 data 带回的图片），存为原图与缩略图两个临时文件（sourceFile、thumbnailFile）。
	 */
	private boolean preparePhoto(Intent data, Uri uri, int thumbSize) throws Exception {
		Bitmap bitmap = null;
		// An explicit uri wins; otherwise the URI in data is tried, and if decoding gives no
		// bitmap the inline bitmap under the "data" extra is used.
		if (uri == null && data != null) {
			uri = data.getData();
		}
		if (uri != null) {
			bitmap = FileUtil.decodeSampled(this, uri);
		}
		if (bitmap == null && data != null && data.getExtras() != null) {
			bitmap = (Bitmap) data.getExtras().get("data");
		}
		// With no image from any source the user sees the api_code_xxxx tip, and false means no
		// upload is started.
		if (bitmap == null) {
			showTipRes(R.string.api_code_xxxx);
			return false;
		}
		sourceFile = FileUtil.saveBitmap(this, bitmap);
		// The thumbnail keeps the aspect ratio at thumbSize wide: for a 640 by 480 image and
		// thumbSize 160, height is 160 * 480 / 640 = 120. Integer division can give 0 for a very
		// wide image, e.g. 160 * 1 / 1000, so both the width divisor and the height are floored at
		// 1.
		thumbnailFile = FileUtil.saveBitmap(this, Bitmap.createScaledBitmap(bitmap, thumbSize,
				Math.max(1, thumbSize * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true), 80);
		// True only when both files were saved; a null from either save stops the upload.
		return sourceFile != null && thumbnailFile != null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.user_headphoto:
				// The three avatar choices are handled by AvatarPickerClickListener, which is
				// given this activity.
				new AlertDialog.Builder(this).setItems(new String[] { "查看头像", "从相册选择", "拍照" },
						new AvatarPickerClickListener(this)).show();
				break;
			case R.id.edit_img:
			case R.id.user_data_layout:
				startActivity(new Intent(this, UserEditActivity.class));
				break;
			case R.id.signature_arrow:
				// 0 为声音签名，1 为文字签名
				new AlertDialog.Builder(this).setItems(new String[] { getString(R.string.dlg_add_sign_voice),
						getString(R.string.dlg_add_sign_text) }, new UserMenuClickListener(this)).show();
				break;
			case R.id.dynamic_layout:
				startActivity(new Intent(this, ReviewDynamicActivity.class));
				break;
			case R.id.user_stat_flower:
				startActivity(new Intent(this, FlowerRecordListActivity.class));
				break;
		}
	}

	final void openFirstOption() {
		Intent intent = new Intent(this, RecordActivity.class);
		intent.putExtra("extra_type", 1);
		startActivity(intent);
	}

	/**
	 * Opens EditSignatureActivity in mode 1 with the current signature, or an empty string when no
	 * UserInfo is cached, plus a hint and length 32; this class's name goes in EXTRA_CLASSNAME.
	 */
	final void openSecondOption() {
		UserInfo info = userState.getUserInfo();
		Intent intent = new Intent(this, EditSignatureActivity.class);
		intent.putExtra(EditSignatureActivity.EXTRA_CLASSNAME, getClass().getName());
		intent.putExtra(EditSignatureActivity.EXTRA_MODE, 1);
		intent.putExtra(EditSignatureActivity.EXTRA_VALUE, info != null ? info.getSignature() : "");
		intent.putExtra(EditSignatureActivity.EXTRA_HINT, getString(R.string.user_signature_hint));
		intent.putExtra(EditSignatureActivity.EXTRA_LENGTH, 32);
		startActivity(intent);
	}

	@Override
	public void onAddClick() {
		// Adding an album photo needs a login; otherwise only a tip is shown.
		if (!userState.isLoggedIn()) {
			showTipRes(R.string.dlg_nologin);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, REQ_ALBUM);
	}

	@Override
	public void onItemClick(int position) {
		// AlbumGridAdapter opens ImagePagerActivity itself.
	}

	/**
	 * 点击动态图片，打开图文浏览。
	 */
	class DynamicImageClickListener implements com.belvelia.bb.act.users.AlbumGridAdapter.AlbumItemClickListener {
		@Override
		public void onItemClick(int index) {
			// The index is a position in the dynamic grid, which matches dynamicImages because
			// showDynamics fills both in step; the whole list is copied into the intent so the
			// pager can move through every dynamic image.
			Intent intent = new Intent(UserActivity.this, ImagePager2Activity.class);
			intent.putParcelableArrayListExtra(ImagePager2Activity.EXTRA_DYNAMICS, new ArrayList<ImageTextDynamic>(dynamicImages));
			intent.putExtra(ImagePager2Activity.EXTRA_INDEX, index);
			startActivity(intent);
		}
	}

	final void showUserInfo(UserInfo info) {
		// A null UserInfo, such as when nothing is cached yet, leaves the views as they were.
		if (info == null) {
			return;
		}
		imageLoader.displayImage(info.getHeadPhotoSmall(), avatarView, displayOptions,
				new AvatarImageLoadingListener(this, info));
		nicknameText.setText(info.getNickName());
		sexText.setText(ProfileUtils.getSexText(this, info.getSex()));
		// Sex code 2 gets the female badge background; every other value, including unset, gets
		// the male one.
		sexText.setBackgroundResource(info.getSex() == 2 ? R.drawable.shape_sex_female : R.drawable.shape_sex_male);
		// Age and zodiac stay blank when no birth date is set.
		ageText.setText(info.getBirthDate() != null ? String.valueOf(getAge(info)) : "");
		astrologyText.setText(info.getBirthDate() != null ? ProfileUtils.getZodiacName(info.getBirthDate()) : "");
		dataFullText.setText(ProfileUtils.getCompletionPercent(info) + "%");
		signatureText.setText(info.getSignature());
		// A voice signature of 5 seconds shows as 5" and the view is hidden when the length is 0
		// or less.
		voiceSignText.setText(info.getVoiceTime() > 0 ? info.getVoiceTime() + "\"" : "");
		voiceSignText.setVisibility(info.getVoiceTime() > 0 ? View.VISIBLE : View.GONE);
		// A null album array becomes an empty list, so the adapter is always given a list.
		albumAdapter.setItems(info.getAlbums() != null ? Arrays.asList(info.getAlbums()) : new ArrayList<PhotoRecord>());
	}

	private static int getAge(UserInfo info) {
		// Clamps to 0 so a birth date that yields a negative age shows 0.
		return (int) Math.max(ProfileUtils.ageOf(info.getBirthDate()), 0);
	}

	final void showFansFlower(FansFlowerResponse response) {
		fansText.setText(String.format(getString(R.string.user_stat_fans_num), response.getFans()));
		flowerText.setText(String.format(getString(R.string.user_stat_flower_num), response.getFlowers()));
	}

	/**
	 * 显示动态数与动态中的图片。
	 */
	final void showDynamics(DynamicResponse response) {
		// The count shown comes from the response, not from how many images are listed below it.
		dynamicNumText.setText(String.format(getString(R.string.user_dynamic_num), response.getCount()));
		List<DynamicAlbumContent> contents = new ArrayList<DynamicAlbumContent>();
		// dynamicImages is rebuilt from scratch on each response, in step with contents.
		dynamicImages.clear();
		if (response.getDynamics() != null) {
			// Each album of each dynamic becomes one grid cell and one ImageTextDynamic carrying
			// that dynamic's id and text; dynamics without albums add nothing. With two dynamics
			// holding 2 and 1 albums, the grid gets 3 cells and cell 2 opens the second dynamic's
			// image with its text.
			for (UserDynamic dynamic : response.getDynamics()) {
				if (dynamic.getAlbums() == null) {
					continue;
				}
				for (DynamicAlbum album : dynamic.getAlbums()) {
					contents.add(album);
					ImageTextDynamic image = new ImageTextDynamic();
					image.setId(dynamic.getId());
					image.setImageUrl(album.getImageUrl());
					image.setThumbnailUrl(album.getThumbnailUrl());
					image.setText(dynamic.getContent());
					dynamicImages.add(image);
				}
			}
		}
		dynamicAdapter.setContents(contents);
		dynamicAdapter.notifyDataSetChanged();
	}

	final void hideProgress() {
		dismissSubmitDialog();
	}

	final void showSubmitDialog() {
		// Showing and dismissing are posted to the main-thread handler, so they run on the main
		// thread whatever thread calls them.
		if (handler != null) {
			handler.post(new SubmitDialogShower(this));
		}
	}

	final void dismissSubmitDialog() {
		if (handler != null) {
			handler.post(new SubmitDialogDismisser(this));
		}
	}

	/**
	 * 消息：1 用户信息，2 粉丝与鲜花，3 动态。
	 */
	static class UserHandler extends Handler {
		/**
		 * A weak reference, so a pending message does not keep a finished activity alive; messages
		 * that arrive after destruction are dropped.
		 */
		private final WeakReference<UserActivity> activityRef;

		UserHandler(UserActivity activity) {
			activityRef = new WeakReference<UserActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			UserActivity activity = activityRef.get();
			if (activity == null || activity.isActivityDestroyed()) {
				return;
			}
			try {
				// msg.obj must be the type each code expects; a wrong type throws a
				// ClassCastException, which is reported and not rethrown.
				switch (msg.what) {
					case 1:
						activity.showUserInfo((UserInfo) msg.obj);
						break;
					case 2:
						activity.showFansFlower((FansFlowerResponse) msg.obj);
						break;
					case 3:
						activity.showDynamics((DynamicResponse) msg.obj);
						break;
				}
			} catch (Exception e) {
				LogUtil.reportError(activity, e.getMessage(), e);
			}
		}
	}
}
