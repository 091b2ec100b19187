/*
 * Base activity that gives its subclasses a shared lifecycle and a set of user-facing messages:
 * alerts, toasts, upgrade prompts, update checks, login prompts and API error handling. Each
 * public entry that shows something first checks the destroyed flag. It then either runs on the
 * main thread directly or posts the work to a Handler on the main looper, so worker threads can
 * call it. The handleError overloads all reach dispatchError, which picks the login, upgrade,
 * callback, toast or alert path from the response's return code. A login prompt stores its access
 * value in Apps.loginAccount before opening StartMeActivity, and routeToTarget later reads and
 * clears that value to choose the next screen.
 */
package com.belvelia.resources;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.model.BaseResponse;
import com.selteza.common.widget.LoadingDialog;
import com.belvelia.bb.act.hearts.AskchatActivity;
import com.belvelia.bb.act.hearts.AttentionListActivity;
import com.belvelia.bb.act.hearts.ReviewUserActivity;
import com.belvelia.bb.activities.ContactDetailsActivity;
import com.belvelia.bb.activities.ContactSearchActivity;
import com.belvelia.bb.activities.EventsActivity;
import com.belvelia.bb.activities.HistoryDetailsActivity;
import com.belvelia.bb.activities.MainTabActivity;
import com.belvelia.bb.activities.MysterylineActivity;
import com.belvelia.bb.activities.ShareAppActivity;
import com.belvelia.bb.activities.StartMeActivity;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.bb.widget.AlertDialogs.AlertAlignment;
import com.belvelia.bb.widget.AlertDialogs.AlertDialogBuilder;
import com.iflytek.sunflower.FlowerCollector;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

import java.util.HashMap;

/**
 * Activity基类
 * 
 */
public abstract class BasePlainActivity extends Activity implements StringSupplier {

	/**
	 * Reset to false in onCreate and set to true in onDestroy. The display entry points below read
	 * it first, so no dialog or toast is started for an activity that has already been torn down.
	 */
	private boolean destroyed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		destroyed = false;
		super.onCreate(savedInstanceState);
		// A window feature request has to come before any content is set on the window. Subclasses
		// therefore set their layout after calling this onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		/** 科大讯飞统计Activity start */
		try {
			// Statistics calls are wrapped so that a failure in the collector is only logged at
			// debug level and never breaks the lifecycle callback. The page name for these calls
			// comes from getKey.
			FlowerCollector.onResume(this);
			FlowerCollector.onPageStart(getKey());
		} catch (Exception e) {
			LogUtil.logDebug(e.getMessage(), e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		/** 科大讯飞统计Activity end */
		try {
			// Mirrors onResume in reverse order: the page ends before the collector's pause, so
			// each start/resume pair is closed inside out.
			FlowerCollector.onPageEnd(getKey());
			FlowerCollector.onPause(this);
		} catch (Exception e) {
			LogUtil.logDebug(e.getMessage(), e);
		}
	}

	@Override
	protected void onDestroy() {
		// Set before super.onDestroy, so any check made during teardown already sees the activity
		// as destroyed.
		destroyed = true;
		super.onDestroy();
	}

	public boolean isActivityDestroyed() {
		return destroyed;
	}

	/**
	 * 显示警告信息
	 * 
	 * @param msgid
	 *            信息资源ID
	 */
	public void showAlertRes(int msgid) {
		// The resource ID is resolved to text on the calling thread, before any hand-off to the
		// main thread.
		showAlert(getString(msgid));
	}

	/**
	 * 显示警告信息
	 * 
	 * @param msg
	 *            信息
	 */
	public void showAlert(String msg) {
		// Plain alerts always use centered text.
		showAlertAligned(msg, AlertAlignment.CENTER);
	}

	/**
	 * 显示警告信息
	 * 
	 * @param msgid
	 *            信息资源ID
	 * @param alignment
	 *            文字位置
	 */
	protected void showAlertResAligned(int msgid, AlertAlignment alignment) {
		showAlertAligned(getString(msgid), alignment);
	}

	/**
	 * 显示警告信息
	 * 
	 * @param msg
	 *            信息
	 * @param alignment
	 *            文字位置
	 */
	protected void showAlertAligned(final String msg, final AlertAlignment alignment) {
		try {
			if (!isActivityDestroyed()) {
				// Comparing loopers tells whether the caller is on the UI thread. From any other
				// thread, the dialog is posted to the main looper and runs later, and an exception
				// inside that runnable is dropped. Exceptions raised on the calling thread are
				// logged instead. The same pattern is repeated in the tip, update, update-check
				// and login methods below.
				if (Looper.myLooper() != Looper.getMainLooper()) {
					LogUtil.logError("alert不在主线程上,将消息投递给主线程.");
					new Handler(getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							try {
								showAlertDialog(msg, alignment);
							} catch (Exception ex) {
							}
						}
					});
				} else {
					LogUtil.logError("alert在主线程上.");
					showAlertDialog(msg, alignment);
				}
			}
		} catch (Exception ex) {
			LogUtil.logError("voxcall", ex.getMessage(), ex);
		}
	}

	/**
	 * 提示对话框
	 * 
	 * @param msg
	 *            信息
	 */
	private void showAlertDialog(String msg, AlertAlignment alignment) {
		// The only button is a negative one labelled OK with a null listener, so pressing it just
		// dismisses the dialog.
		new AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip).setMessage(msg).setAlignment(alignment)
				.setNegativeButton(R.string.dlg_ok, null).show();
	}

	/**
	 * 显示提示信息
	 * 
	 * @param msgid
	 *            信息资源ID
	 */
	public void showTipRes(int msgid) {
		showTip(getString(msgid));
	}

	/**
	 * 显示提示信息
	 * 
	 * @param msg
	 *            信息
	 */
	public void showTip(final String msg) {
		try {
			if (!isActivityDestroyed()) {
				if (Looper.myLooper() != Looper.getMainLooper()) {
					LogUtil.logError("tip不在主线程上,将消息投递给主线程.");
					new Handler(getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							try {
								showToast(msg);
							} catch (Exception ex) {
							}
						}
					});
				} else {
					LogUtil.logError("tip在主线程上.");
					showToast(msg);
				}
			}
		} catch (Exception ex) {
			LogUtil.logError("voxcall", ex.getMessage(), ex);
		}
	}

	/**
	 * Toast提示
	 * 
	 * @param msg
	 *            文字信息
	 */
	private void showToast(String msg) {
		// Short-duration toast. This is the path used for full-screen activities in dispatchError.
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 显示提示需要升级消息
	 */
	public void showUpdateRequired() {
		// Fixed upgrade message taken from the api_code_5001 string, shown through the update
		// dialog path.
		showUpdateTip(getString(R.string.api_code_5001));
	}

	/**
	 * 显示升级提示信息
	 * 
	 * @param msgid
	 *            信息资源ID
	 */
	protected void showUpdateTipRes(int msgid) {
		showUpdateTip(getString(msgid));
	}

	/**
	 * 显示升级提示信息
	 * 
	 * @param msg
	 *            信息
	 */
	protected void showUpdateTip(final String msg) {
		try {
			if (!isActivityDestroyed()) {
				if (Looper.myLooper() != Looper.getMainLooper()) {
					LogUtil.logError("alertUpdate不在主线程上,将消息投递给主线程.");
					new Handler(getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							try {
								showUpdateDialog(msg);
							} catch (Exception ex) {
							}
						}
					});
				} else {
					LogUtil.logError("alertUpdate在主线程上.");
					showUpdateDialog(msg);
				}
			}
		} catch (Exception ex) {
			LogUtil.logError("voxcall", ex.getMessage(), ex);
		}
	}

	/**
	 * 弹出是否升级对话框
	 * 
	 * @param msg
	 *            信息
	 */
	private void showUpdateDialog(String msg) {
		// Cancel only dismisses the dialog. Update calls checkUpdate. Since button clicks arrive
		// on the main thread, that call takes the direct branch.
		new AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip).setMessage(msg).setNegativeButton(R.string.dlg_cancel, null)
				.setPositiveButton(R.string.dlg_update, new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						checkUpdate();
					}
				}).show();
	}

	/**
	 * 检查更新
	 */
	public void checkUpdate() {
		// 检查更新
		try {
			// Same destroyed check and main-thread hand-off as the alert methods. The actual check
			// runs in startUpdateCheck.
			if (!isActivityDestroyed()) {
				if (Looper.myLooper() != Looper.getMainLooper()) {
					LogUtil.logError("update不在主线程上,将消息投递给主线程.");
					new Handler(getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							try {
								startUpdateCheck();
							} catch (Exception ex) {
							}
						}
					});
				} else {
					LogUtil.logError("update在主线程上.");
					startUpdateCheck();
				}
			}
		} catch (Exception ex) {
			LogUtil.logError("voxcall", ex.getMessage(), ex);
		}
	}

	/**
	 * 检查更新
	 */
	private void startUpdateCheck() {
		// The loading dialog is shown before the check starts. The listener below is what closes
		// it.
		final LoadingDialog lld = new LoadingDialog(BasePlainActivity.this, R.string.comm_dlg_load_tip);
		lld.show();
		// Temporarily allows the check on any network and turns off the library's own popup, so
		// this listener decides what the user sees.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
				// The loading dialog is closed on every status while the activity is alive. If the
				// callback never arrives, the dialog stays up and the temporary settings stay in force.
				if (!isActivityDestroyed())
					lld.dismiss();
				// Status values not listed here show no message, but they still fall through to
				// the settings restore below.
				switch (updateStatus) {
				// An available update is shown through the library's dialog, and only if the
				// activity is still alive.
				case UpdateStatus.Yes: // has update
					LogUtil.logWarn("checked update: has update");
					if (!isActivityDestroyed())
						UmengUpdateAgent.showUpdateDialog(BasePlainActivity.this, updateInfo);
					break;
				case UpdateStatus.No: // has no update
					LogUtil.logWarn("checked update: has no update");
					Toast.makeText(BasePlainActivity.this, R.string.update_already, Toast.LENGTH_SHORT)
							.show();
					break;
				case UpdateStatus.NoneWifi: // none wifi
					LogUtil.logWarn("checked update: none wifi");
					Toast.makeText(BasePlainActivity.this, R.string.update_none_wifi,
							Toast.LENGTH_SHORT).show();
					break;
				case UpdateStatus.Timeout: // time out
					LogUtil.logWarn("checked update: time out");
					Toast.makeText(BasePlainActivity.this, R.string.update_timeout, Toast.LENGTH_SHORT)
							.show();
					break;
				}
				// Restores fixed values (auto popup on, listener cleared, wifi-only on) rather
				// than whatever was set before this check began.
				UmengUpdateAgent.setUpdateAutoPopup(true);
				UmengUpdateAgent.setUpdateListener(null);
				UmengUpdateAgent.setUpdateOnlyWifi(true);
			}
		});
		// Starts the check. The listener has to be registered before this call for the result to
		// reach it.
		UmengUpdateAgent.forceUpdate(BasePlainActivity.this);
	}

	/**
	 * 提示需要登录
	 * 
	 * @param access
	 *            目前存取用户信息的Activity
	 */
	public void showLoginRequired(String access) {
		// Uses the generic not-logged-in message for the login prompt.
		showLoginTipRes(access, R.string.dlg_api_notlogin);
	}

	/**
	 * 显示登录对话框
	 * 
	 * @param access
	 *            目前存取用户信息的Activity
	 * @param msgid
	 *            信息资源ID
	 */
	public void showLoginTipRes(String access, int msgid) {
		showLoginTip(access, getString(msgid));
	}

	/**
	 * 显示登录对话框
	 * 
	 * @param access
	 *            目前存取用户信息的Activity
	 * @param msg
	 *            信息
	 */
	protected void showLoginTip(final String access, final String msg) {
		try {
			if (!isActivityDestroyed()) {
				if (Looper.myLooper() != Looper.getMainLooper()) {
					LogUtil.logError("showToLogin不在主线程上,将消息投递给主线程.");
					new Handler(getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							try {
								showLoginDialog(access, msg);
							} catch (Exception ex) {
							}
						}
					});
				} else {
					LogUtil.logError("showToLogin在主线程上.");
					showLoginDialog(access, msg);
				}
			}
		} catch (Exception ex) {
			LogUtil.logError("voxcall", ex.getMessage(), ex);
		}
	}

	/**
	 * 跳转登录
	 * 
	 * @param access
	 *            目前存取用户信息的Activity
	 * @param msg
	 *            信息
	 */
	private void showLoginDialog(final String access, String msg) {
		// Cancel only dismisses the dialog. The positive button records the caller's access value
		// and opens StartMeActivity without finishing this activity. The stored value is later
		// consumed by routeToTarget.
		new AlertDialogBuilder(this).setTitle(R.string.dlg_title_tip).setMessage(msg)
				.setNegativeButton(R.string.dlg_api_notlogin_cancel, null)
				.setPositiveButton(R.string.dlg_api_notlogin_tologin, new OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Apps.loginAccount = access;
						Intent intent = new Intent(BasePlainActivity.this, StartMeActivity.class);
						startActivity(intent);
					}
				}).show();
	}

	/**
	 * 错误处理
	 * 
	 * @param response
	 *            错误信息返回信息
	 * @param hashMap
	 *            错误信息资源ID映射
	 */
	public void handleError(BaseResponse response, HashMap<String, Integer> hashMap) {
		// Shorter overloads fill in defaults: access "Main", not full screen, no listener. For
		// example, handleError(r, map) becomes handleError(r, map, "Main", false, null). Because
		// "Main" matches no branch in routeToTarget, a login started from here returns to
		// MainTabActivity.
		handleError(response, hashMap, "Main", false, null);
	}

	/**
	 * 错误处理
	 * 
	 * @param response
	 *            错误信息返回信息
	 * @param hashMap
	 *            错误信息资源ID映射
	 * @param access
	 *            目前存取用户信息的Activity
	 */
	public void handleError(BaseResponse response, HashMap<String, Integer> hashMap, String access) {
		handleError(response, hashMap, access, false, null);
	}

	/**
	 * 错误处理
	 * 
	 * @param response
	 *            错误信息返回信息
	 * @param hashMap
	 *            错误信息资源ID映射
	 * @param access
	 *            目前存取用户信息的Activity
	 * @param isFullSceen
	 *            Activity是否全屏显示，全屏显示虽使用Tip显示
	 */
	public void handleError(BaseResponse response, HashMap<String, Integer> hashMap, String access,
			boolean isFullSceen) {
		handleError(response, hashMap, access, isFullSceen, null);
	}

	/**
	 * 错误处理
	 * 
	 * @param response
	 *            错误信息返回信息
	 * @param hashMap
	 *            错误信息资源ID映射
	 * @param listener
	 *            错误处理监听器
	 */
	public void handleError(BaseResponse response, HashMap<String, Integer> hashMap,
			ErrorCallback listener) {
		handleError(response, hashMap, "Main", false, listener);
	}

	/**
	 * 错误处理补充
	 * 
	 * @param response
	 *            错误信息返回信息
	 * @param hashMap
	 *            错误信息资源ID映射
	 * @param isFullSceen
	 *            Activity是否全屏显示，全屏显示虽使用Tip显示
	 */
	public void handleError(BaseResponse response, HashMap<String, Integer> hashMap,
			boolean isFullSceen) {
		handleError(response, hashMap, "Main", isFullSceen, null);
	}

	/**
	 * 错误处理补充
	 * 
	 * @param response
	 *            错误信息返回信息
	 * @param hashMap
	 *            错误信息资源ID映射
	 * @param isFullSceen
	 *            Activity是否全屏显示，全屏显示虽使用Tip显示
	 * @param listener
	 *            错误处理监听器
	 */
	protected void handleError(BaseResponse response, HashMap<String, Integer> hashMap,
			boolean isFullSceen, ErrorCallback listener) {
		handleError(response, hashMap, "Main", isFullSceen, listener);
	}

	/**
	 * 错误处理补充
	 * 
	 * @param response
	 *            错误信息返回信息
	 * @param hashMap
	 *            错误信息资源ID映射
	 * @param access
	 *            目前存取用户信息的Activity
	 * @param listener
	 *            错误处理监听器
	 */
	public void handleError(BaseResponse response, HashMap<String, Integer> hashMap, String access,
			ErrorCallback listener) {
		handleError(response, hashMap, access, false, listener);
	}

	/**
	 * 错误处理补充
	 * 
	 * @param response
	 *            错误信息返回信息
	 * @param hashMap
	 *            错误信息资源ID映射
	 * @param access
	 *            目前存取用户信息的Activity
	 * @param isFullSceen
	 *            Activity是否全屏显示，全屏显示虽使用Tip显示
	 * @param listener
	 *            错误处理监听器
	 */
	protected void handleError(final BaseResponse response, final HashMap<String, Integer> hashMap,
			final String access, final boolean isFullSceen, final ErrorCallback listener) {
		try {
			if (!isActivityDestroyed()) {
				if (Looper.myLooper() != Looper.getMainLooper()) {
					LogUtil.logError("errorHandler不在主线程上,将消息投递给主线程.");
					// On a worker thread, all five arguments go to an ActivityErrorRunnable posted
					// to the main looper.
					new Handler(getMainLooper()).post(new ActivityErrorRunnable(this, response,
							hashMap, access, isFullSceen, listener));
				} else {
					LogUtil.logError("errorHandler在主线程上.");
					dispatchError(response, hashMap, access, isFullSceen, listener);
				}
			}
		} catch (Exception ex) {
			// Unlike the other entry points, a failure here is sent to LogUtil.reportError with
			// the application context.
			LogUtil.reportError(getApplicationContext(), ex.getMessage(), ex);
		}
	}

	/**
	 * Activity错误信息处理
	 * 
	 * @param response
	 *            错误信息返回信息
	 * @param hashMap
	 *            错误信息资源ID映射
	 * @param access
	 *            目前存取用户信息的Activity
	 * @param listener
	 *            错误处理监听器
	 */
	final void dispatchError(BaseResponse response, HashMap<String, Integer> hashMap, String access,
			boolean isFullSceen, ErrorCallback listener) {
		// The response must be non-null, since its return code is read directly. Each of these
		// three codes shows the api_code_0005 message: as a toast on full-screen activities, or
		// otherwise as a login dialog that carries the access value.
		if ("000005".equals(response.getReturncode()) || "_000005_".equals(response.getReturncode())
				|| "300001".equals(response.getReturncode())) {
			if (isFullSceen)
				showTipRes(R.string.api_code_0005);
			else
				showLoginTipRes(access, R.string.api_code_0005);
		} else if ("500001".equals(response.getReturncode())) {
			// This code always leads to the upgrade prompt, even when a listener is supplied. For
			// example, return code "500001" with a listener set shows the update dialog and never
			// calls listener.onError.
			showUpdateRequired();
		} else {
			// For every other code, the message comes from ApiErrorMessages using the caller's
			// map. A listener takes priority and receives both the response and the message.
			// Without one, full-screen activities get a toast and others get an alert.
			if (listener != null)
				listener.onError(response,
						ApiErrorMessages.getErrorMessage(Apps.getInstance(), hashMap, response));
			else if (isFullSceen)
				showTip(ApiErrorMessages.getErrorMessage(Apps.getInstance(), hashMap, response));
			else
				showAlert(ApiErrorMessages.getErrorMessage(Apps.getInstance(), hashMap, response));
		}
	}

	/**
	 * 跳转到目标Activity
	 */
	public void routeToTarget() {
		// The value is cleared as soon as it is read, so each stored target is used once. A second
		// call finds null and goes to MainTabActivity.
		String target = Apps.loginAccount;
		Apps.loginAccount = null;
		// Each matched name opens its activity and finishes this one. The names must match
		// exactly, since equals is case-sensitive.
		if ("ContactDetails".equals(target)) {
			Intent intent = new Intent(BasePlainActivity.this, ContactDetailsActivity.class);
			// If the target activity is already in the task, CLEAR_TOP removes the activities
			// above it instead of stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		} else if ("ContactSearch".equals(target)) {
			Intent intent = new Intent(BasePlainActivity.this, ContactSearchActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		} else if ("ShareApp".equals(target)) {
			Intent intent = new Intent(BasePlainActivity.this, ShareAppActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		} else if ("Events".equals(target)) {
			Intent intent = new Intent(BasePlainActivity.this, EventsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		} else if ("CallHistoryDetails".equals(target)) {
			Intent intent = new Intent(BasePlainActivity.this, HistoryDetailsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		else if ("Mysteryline".equals(target)) {
			Intent intent = new Intent(BasePlainActivity.this, MysterylineActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		else if ("ReviewUser".equals(target)) {
			Intent intent = new Intent(BasePlainActivity.this, ReviewUserActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		else if ("AskChat".equals(target)) {
			Intent intent = new Intent(BasePlainActivity.this, AskchatActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		else if ("AttentionList".equals(target)) {
			Intent intent = new Intent(BasePlainActivity.this, AttentionListActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		else {
			// Any value not matched above, including null and the default "Main", ends on
			// MainTabActivity.
			Intent intent = new Intent(BasePlainActivity.this, MainTabActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}
}
