/*
 * Edits the user's profile: a head photo plus nine LineTextView rows filled from the cached
 * UserInfo in UserState. Rows are changed in place by dialogs (sex, affective, sexual, birth date)
 * or by child activities whose results arrive in onActivityResult (nickname, signature, province
 * and city, tags); a new head photo is decoded, saved and uploaded at once by SaveUserTask. Edits
 * count only after showUserInfo turns on change tracking, and isChanged decides whether leaving
 * asks to save. saveProfile checks the required rows and runs SubmitFormTask on a
 * BackgroundThread.
 */
package com.belvelia.bb.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.selteza.api.model.Tag;
import com.selteza.api.model.UserInfo;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.resources.AbstractGoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.ui.BackgroundThread;
import com.belvelia.bb.widget.LineTextView;
import com.belvelia.talk.util.DensityUtils;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.ProfileUtils;
import com.belvelia.talk.util.StringUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 * 编辑个人资料
 */
public class UserEditActivity extends AbstractGoBackActivity implements View.OnClickListener {

	/**
	 * Request codes for onActivityResult; REQ_GALLERY and REQ_CAMERA upload a new head photo, the
	 * others copy returned text into rows.
	 */
	private static final int REQ_GALLERY = 17, REQ_CAMERA = 18, REQ_NICK = 19, REQ_CITY = 20, REQ_SELFSAY = 21,
			REQ_TAGS = 22;

	LineTextView nickItem, sexItem, birthdayItem, provinceItem, cityItem, signatureItem, affectiveItem,
			sexualItem, tagsItem;
	/**
	 * The camera result is read from captureUri, and captureFile is deleted by onUploadFinished.
	 */
	File captureFile;
	Uri captureUri;
	/**
	 * Written by uploadHead: the full decoded image and its 160 px wide thumbnail.
	 */
	File headPath, thumbPath;
	UserState userCache;
	ImageLoader imageLoader;
	ImageView headImage;
	DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_edit);
		try {
			initViews();
			showUserInfo(userCache.getUserInfo());
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public String getKey() {
		return "UserEdit-编辑个人资料";
	}

	private void initViews() {
		userCache = UserState.getInstance();
		imageLoader = ImageLoaderManager.getLoader(this);
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_contact_icon)
				.showImageOnFail(R.drawable.default_contact_icon)
				.showImageOnLoading(R.drawable.default_contact_icon)
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(DensityUtils.dpToPx(this, 10.0F)))
				.build();

		headImage = (ImageView) findViewById(R.id.edit_user_headphoto);
		nickItem = (LineTextView) findViewById(R.id.edit_user_nickname);
		sexItem = (LineTextView) findViewById(R.id.edit_user_sex);
		birthdayItem = (LineTextView) findViewById(R.id.edit_user_dateofboth);
		provinceItem = (LineTextView) findViewById(R.id.edit_user_province);
		cityItem = (LineTextView) findViewById(R.id.edit_user_city);
		signatureItem = (LineTextView) findViewById(R.id.edit_user_selfsay);
		affectiveItem = (LineTextView) findViewById(R.id.edit_user_affective);
		sexualItem = (LineTextView) findViewById(R.id.edit_user_sexual);
		tagsItem = (LineTextView) findViewById(R.id.edit_user_tags);

		headImage.setOnClickListener(this);
		// Every row from getItems shares this activity as click listener; onClick tells them apart
		// by identity.
		for (LineTextView item : getItems()) {
			item.setOnClickListener(this);
		}
	}

	/**
	 * Lists every row in one place; listener setup, turning on change tracking and isChanged all
	 * loop over it, so a new row must be added here to be tracked.
	 */
	private LineTextView[] getItems() {
		return new LineTextView[] { nickItem, sexItem, birthdayItem, provinceItem, cityItem, signatureItem,
				affectiveItem, sexualItem, tagsItem };
	}

	private void showUserInfo(UserInfo info) {
		if (info == null) {
			return;
		}
		imageLoader.displayImage(info.getHeadPhotoSmall(), headImage, displayOptions,
				new HeadPhotoLoadListener(this, info));
		nickItem.setValue(info.getNickName());
		sexItem.setValue(ProfileUtils.getSexText(this, info.getSex()));
		// The Date is kept in the tag so the date picker can start at the stored birth date; the
		// row text is only its yyyy-MM-dd form.
		birthdayItem.setTag(info.getBirthDate());
		birthdayItem.setValue(info.getBirthDate() != null ? StringUtils.formatDate(info.getBirthDate(), "yyyy-MM-dd")
				: "");
		provinceItem.setValue(info.getProvince());
		cityItem.setValue(info.getCity());
		signatureItem.setValue(info.getSelfSay());
		affectiveItem.setValue(ProfileUtils.getAffectiveText(this, info.getAffective()));
		sexualItem.setValue(ProfileUtils.getSexualText(this, info.getSexual()));
		// Tags are joined with two spaces and trimmed, e.g. tags A and B give "A  B"; no tags give
		// an empty string.
		StringBuilder tags = new StringBuilder();
		if (info.getTags() != null) {
			for (Tag tag : info.getTags()) {
				tags.append("  ").append(tag.getTagname());
			}
		}
		ProfileUtils.highlightTags(this, tagsItem, tags.toString().trim());
		// 以当前值为原值，之后的修改才算改动
		for (LineTextView item : getItems()) {
			item.setTrackChanges(true);
		}
	}

	@Override
	public void onClick(View v) {
		// Confirmation is asked only while sex is still blank; a sex already set goes straight to
		// handleViewClick, which ignores it, so it cannot be changed here.
		if (v == sexItem && StringUtils.isBlank(sexItem.getValue())) {
			// 性别设置后不可修改，先确认
			new AlertDialog.Builder(this).setMessage(R.string.dlg_confirm_sex)
					.setNegativeButton(R.string.dlg_cancel, null)
					.setPositiveButton(R.string.dlg_ok, new UserEditViewClickListener(this, v)).show();
		} else {
			handleViewClick(v);
		}
	}

	final void handleViewClick(View v) {
		if (v == headImage) {
			new AlertDialog.Builder(this).setItems(new String[] { "从相册选择", "拍照" }, new PhotoSourceListener(this))
					.show();
		} else if (v == nickItem) {
			// Nickname is edited in EditTextActivity with length 12; the result comes back under
			// REQ_NICK.
			startEditText(getString(R.string.user_nickname), nickItem.getValue(), 12, REQ_NICK);
		} else if (v == sexItem) {
			if (StringUtils.isBlank(sexItem.getValue())) {
				String[] values = { getString(R.string.user_sex_male), getString(R.string.user_sex_female) };
				new AlertDialog.Builder(this).setItems(values, new LocationChoiceListener(this, values)).show();
			}
		} else if (v == birthdayItem) {
			// Starts the picker at the stored birth date, or at 1 January 1990 when none is
			// stored, since Calendar months count from 0.
			Calendar calendar = Calendar.getInstance();
			if (birthdayItem.getTag() instanceof Date) {
				calendar.setTime((Date) birthdayItem.getTag());
			} else {
				calendar.set(1990, 0, 1);
			}
			new DatePickerDialog(this, new BirthDateSetListener(this, calendar), calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
		} else if (v == provinceItem || v == cityItem) {
			// Province and city share one picker; its result sets both rows together.
			Intent intent = new Intent(this, SelectCityActivity.class);
			intent.putExtra(SelectCityActivity.PARAMS_CLASSNAME, getClass().getName());
			startActivityForResult(intent, REQ_CITY);
		} else if (v == signatureItem) {
			startEditText(getString(R.string.user_selfsay), signatureItem.getValue(), 100, REQ_SELFSAY);
		} else if (v == affectiveItem) {
			String[] values = { getString(R.string.user_affective_private), getString(R.string.user_affective_single),
					getString(R.string.user_affective_lovestruck) };
			new AlertDialog.Builder(this).setItems(values, new OptionChoiceListener(this, values)).show();
		} else if (v == sexualItem) {
			String[] values = { getString(R.string.user_sexual_private), getString(R.string.user_sexual_opposite),
					getString(R.string.user_sexual_same), getString(R.string.user_sexual_bisexual) };
			new AlertDialog.Builder(this).setItems(values, new ChoiceValueListener(this, values)).show();
		} else if (v == tagsItem) {
			Intent intent = new Intent(this, SelectTagsActivity.class);
			intent.putExtra(SelectTagsActivity.PARAMS_CLASSNAME, getClass().getName());
			// The current tags text is passed so the picker can start from it.
			intent.putExtra(SelectTagsActivity.PARAMS_TAGS, tagsItem.getValue());
			startActivityForResult(intent, REQ_TAGS);
		}
	}

	private void startEditText(String title, String value, int length, int requestCode) {
		// titleSuffix is a static field, not an intent extra, so it must be set before the
		// activity starts.
		EditTextActivity.titleSuffix = title;
		Intent intent = new Intent(this, EditTextActivity.class);
		intent.putExtra(EditTextActivity.EXTRA_VALUE, value);
		intent.putExtra(EditTextActivity.EXTRA_LENGTH, length);
		intent.putExtra(EditTextActivity.EXTRA_CLASSNAME, getClass().getName());
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results change nothing; an exception while applying a result is reported and
		// the page stays open.
		if (resultCode != RESULT_OK) {
			return;
		}
		try {
			switch (requestCode) {
				case REQ_NICK:
					nickItem.setValue(data.getStringExtra(EditTextActivity.EXTRA_ACK_VALUE));
					break;
				case REQ_SELFSAY:
					signatureItem.setValue(data.getStringExtra(EditTextActivity.EXTRA_ACK_VALUE));
					break;
				case REQ_CITY:
					provinceItem.setValue(data.getStringExtra(SelectCityActivity.ACK_PROVINCE));
					cityItem.setValue(data.getStringExtra(SelectCityActivity.ACK_CITY));
					break;
				case REQ_TAGS:
					ProfileUtils.highlightTags(this, tagsItem, data.getStringExtra(SelectTagsActivity.ACK_TAGS));
					break;
				case REQ_GALLERY:
					// A gallery result without data passes null, which uploadHead ignores.
					uploadHead(data != null ? data.getData() : null);
					break;
				case REQ_CAMERA:
					uploadHead(captureUri);
					break;
			}
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	/**
	 * 读出图片存为原图与缩略图，上传头像。
	 */
	private void uploadHead(Uri uri) throws Exception {
		if (uri == null) {
			return;
		}
		Bitmap bitmap = FileUtil.decodeSampled(this, uri);
		if (bitmap == null) {
			showTipRes(R.string.api_code_xxxx);
			return;
		}
		headPath = FileUtil.saveBitmap(this, bitmap);
		// The thumbnail is 160 px wide with the source aspect: 800 by 600 gives 160 * 600 / 800 =
		// 120 high; the floors of 1 stop a zero width divisor and a zero height.
		thumbPath = FileUtil.saveBitmap(this, Bitmap.createScaledBitmap(bitmap, 160,
				Math.max(1, 160 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true), 80);
		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_submit_tip);
		dialog.show();
		// The upload starts as soon as a photo is chosen, apart from saving the form; the task is
		// given the dialog and the decoded bitmap.
		new BackgroundThread(new SaveUserTask(this, dialog, bitmap)).start();
	}

	final void onUploadFinished() {
		FileUtil.deleteFile(captureFile);
	}

	/**
	 * 保存按钮
	 */
	public void doSaveHandler(View view) {
		saveProfile();
	}

	final void saveProfile() {
		if (!userCache.isLoggedIn()) {
			showTipRes(R.string.dlg_nologin);
			return;
		}
		// 0 means no required row is empty; otherwise it holds the message for the first empty row
		// in the order nickname, sex, birth date, city, so only one problem is reported at a time.
		int empty = 0;
		if (StringUtils.isBlank(nickItem.getValue())) {
			empty = R.string.dlg_edit_user_null_nickname;
		} else if (StringUtils.isBlank(sexItem.getValue())) {
			empty = R.string.dlg_edit_user_null_sex;
		} else if (StringUtils.isBlank(birthdayItem.getValue())) {
			empty = R.string.dlg_edit_user_null_dateofboth;
		} else if (StringUtils.isBlank(cityItem.getValue())) {
			empty = R.string.dlg_edit_user_null_city;
		}
		if (empty != 0) {
			showAlertRes(empty);
			return;
		}
		LoadingDialog dialog = new LoadingDialog(this, R.string.comm_dlg_submit_tip);
		dialog.show();
		new BackgroundThread(new SubmitFormTask(this, dialog)).start();
	}

	private boolean isChanged() {
		for (LineTextView item : getItems()) {
			if (item.isChanged()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is routed through onGoBackHandler so the hardware key gets the same
			// unsaved-changes prompt.
			onGoBackHandler(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onGoBackHandler(View v) {
		// Leaving with any tracked change asks whether to save: the positive button goes to
		// SaveProfileClickListener, giving up finishes without saving.
		if (isChanged()) {
			// 有改动时询问是否保存
			new AlertDialog.Builder(this).setMessage(R.string.dlg_cancel_edit_user)
					.setNegativeButton(R.string.dlg_giveup, new GiveUpListener())
					.setPositiveButton(R.string.save, new SaveProfileClickListener(this)).show();
		} else {
			super.onGoBackHandler(v);
		}
	}

	class GiveUpListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Closes the page and drops the edited rows.
			finish();
		}
	}
}
