/*
 * Runs each account job from a fresh app start through the driver, as a user would. It then checks
 * UserState, DataCenter or the Android accounts against the stub server's store. waitFor advances
 * the main looper in 100 ms steps and settles after each, so delayed messages due within the wait
 * run.
 */
package account;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.belvelia.bb.data.DataCenter;
import com.selteza.session.UserState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each from the app's start. */
public class AccountJobsTest extends AccountTestBase {

	@Test
	public void firstRunShowsTheGuideUntilSkipped() {
		start();
		// 2500 ms of app time passes so that delayed main-looper messages run before the guide is
		// expected on top.
		app.waitFor(2500);
		assertTop("GuideActivity");
		app.click("guide_nav_layout");
		assertTop("MainTabActivity");
		assertFalse(UserState.getInstance().isNewInstall());
	}

	@Test
	public void logInFromTheMeTabRefreshesTheUserThenTheChooserClosesItself() {
		User user = user(PHONE, PASSWORD);
		// Set on the server before start, so the 4200 read back below came from the server after
		// log-in.
		user.scoreUsed = 4200;
		start();
		logIn(PHONE, PASSWORD);
		UserState state = UserState.getInstance();
		assertEquals(PHONE, state.getPhoneNumber());
		assertEquals(user.token, state.getToken());
		assertEquals(4200, state.getScoreTimeUsed());
		assertNotNull(state.getViceInfo());
		// Opened again while logged in, the chooser finishes itself, settle closes it, and the
		// tabs are left on top.
		app.open("com.belvelia.bb.activities.StartMeActivity");
		assertTop("MainTabActivity");
	}

	@Test
	public void registerInThreeStepsWithTheSmsFilledIn() throws Exception {
		SmsInbox.install();
		startToTabs();
		openStartMe();
		app.click("btn_register");
		app.type("reg_phone_edit", PHONE);
		app.click("btn_next_step");
		assertTop("RegStep2Activity");
		assertFalse(app.find("try_get_code_btn").isEnabled());
		// A real 300 ms pause, not app time, then settle, before the button's label is checked.
		Thread.sleep(300);
		app.settle();
		assertTrue(app.text("try_get_code_btn").startsWith("重新获取("));
		String code = smsCode(PHONE);
		receiveSms(code + "(验证码)");
		app.settle();
		assertEquals(code, app.text("reg_code_edit"));
		app.click("btn_next_step");
		assertTop("RegStep3Activity");
		app.type("reg_pwd_edit", PASSWORD);
		app.click("btn_next_step");
		assertLoggedInWith(PASSWORD);
	}

	@Test
	public void forgottenPasswordInThreeStepsThenLoggedIn() {
		user(PHONE, "oldpass");
		startToTabs();
		openStartMe();
		app.click("btn_login");
		app.click("forget_pwd_link");
		app.type("forget_phone_edit", PHONE);
		app.click("btn_next_step");
		assertTop("ForgetStep2Activity");
		assertFalse(app.find("try_get_code_btn").isEnabled());
		app.type("forget_code_edit", smsCode(PHONE));
		app.click("btn_next_step");
		assertTop("ForgetStep3Activity");
		app.type("forget_pwd_edit", PASSWORD);
		app.click("btn_next_step");
		assertLoggedInWith(PASSWORD);
	}

	@Test
	public void agreementOpensFromRegistering() {
		startToTabs();
		openStartMe();
		app.click("btn_register");
		app.click("user_agreement_link");
		assertTop("UserAgreementActivity");
		assertEquals("http://127.0.0.1:18761/page/agreement.html", shadowOf((WebView) app.find("webView1")).getLastLoadedUrl());
	}

	@Test
	public void settingsPagesUpdateAutoAnswerAndDebugPoints() {
		user(PHONE, PASSWORD);
		start();
		logIn(PHONE, PASSWORD);
		openSettings();
		app.click("product_about_lbtn");
		assertTop("AboutActivity");
		app.back();
		app.click("product_agreement_lbtn");
		assertTop("UserAgreementActivity");
		app.back();
		app.click("product_qa_lbtn");
		assertTop("QuestionAndAnswerActivity");
		assertEquals(server.baseUrl() + "/page/qa.html", shadowOf((WebView) app.find("webView1")).getLastLoadedUrl());
		app.back();
		// Drains earlier toasts so that only the update check's toast is compared.
		app.newToasts();
		app.click("check_update_lbtn");
		assertEquals(Collections.singletonList("已是最新版本"), app.newToasts());

		// The first click leaves the box unchecked and opens a dialog; only the positive answer
		// checks it and stores the setting as true.
		app.click("settings_autoanswer_on_off");
		assertFalse(((CheckBox) app.find("settings_autoanswer_on_off")).isChecked());
		app.answer("positive");
		assertTrue(((CheckBox) app.find("settings_autoanswer_on_off")).isChecked());
		assertTrue(DataCenter.getInstance().getUserSettings().getAutoAnswer());

		app.click("app_debug_flag_txt");
		String screen = app.screen();
		// screen() lists the activity's views, new toasts and any dialog, so the text may appear
		// in any of them.
		assertTrue(screen, screen.contains("有聊服务端不是现网接口"));
	}

	@Test
	public void logOutLeavesTheMeTabAskingToLogInWithTheLastPhone() {
		user(PHONE, PASSWORD);
		start();
		logIn(PHONE, PASSWORD);
		openSettings();
		app.click("exit_login_btn");
		app.waitFor(2500);
		assertTop("MainTabActivity");
		assertFalse(UserState.getInstance().isLoggedIn());
		openStartMe();
		app.click("btn_login");
		// The phone field is prefilled with the last phone even though the user is logged out.
		assertEquals(PHONE, app.text("login_phone_edit"));
	}

	@Test
	public void addingTheAndroidAccountLogsInThroughTheApp() throws Exception {
		user(PHONE, PASSWORD);
		startToTabs();
		Application context = RuntimeEnvironment.getApplication();
		// Finds the app's authenticator by the standard action within this package, as the account
		// system would, and checks its meta-data key.
		Intent bind = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context.getPackageName());
		ResolveInfo found = context.getPackageManager().resolveService(bind, PackageManager.GET_META_DATA);
		assertTrue(found.serviceInfo.metaData.containsKey(AccountManager.AUTHENTICATOR_META_DATA_NAME));
		// Builds the resolved service class, so the test names no authenticator class.
		Service service = Robolectric.buildService(Class.forName(found.serviceInfo.name).asSubclass(Service.class), bind).create().get();
		// Granted before the binder call so that a permission check on the caller passes.
		shadowOf(context).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
		// A one-element array lets the anonymous response store each bundle it is given.
		final Bundle[] result = new Bundle[1];
		IAccountAuthenticatorResponse response = new IAccountAuthenticatorResponse.Stub() {
			public void onResult(Bundle bundle) {
				result[0] = bundle;
			}

			public void onRequestContinued() {
			}

			public void onError(int code, String message) {
				// Any error the authenticator reports fails the test.
				throw new AssertionError(message);
			}
		};
		IAccountAuthenticator.Stub.asInterface(service.onBind(bind))
				.addAccount(response, "com.belvelia.bb.account", null, null, new Bundle());
		// The first result carries the intent for the log-in screen rather than an account.
		Intent login = result[0].getParcelable(AccountManager.KEY_INTENT);
		// Started from the application context, so the new-task flag is added; settle then starts
		// it as one of the app's requests.
		context.startActivity(login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		app.settle();
		assertTop("AuthenticatorActivity");
		app.type("login_phone_edit", PHONE);
		app.type("login_pwd_edit", PASSWORD);
		app.click("login_btn");
		// Logging in makes the authenticator answer again, replacing result[0] with one that holds
		// the account name.
		assertEquals(PHONE, result[0].getString(AccountManager.KEY_ACCOUNT_NAME));
		Account[] accounts = AccountManager.get(context).getAccountsByType("com.belvelia.bb.account");
		assertEquals(1, accounts.length);
		assertEquals(PHONE, accounts[0].name);
		assertEquals(server.store.user(PHONE).token, UserState.getInstance().getToken());
	}

	/** Me tab, then its settings row. */
	void openSettings() {
		app.click("RadioButton3");
		app.click("comm_settings_lbtn");
		assertTop("SettingsActivity");
	}

	/** Back on the tabs, logged in as PHONE, whose password on the server is now this one. */
	void assertLoggedInWith(String password) {
		// 2500 ms of app time passes so the flow's delayed steps finish before the tabs are
		// expected on top.
		app.waitFor(2500);
		assertTop("MainTabActivity");
		assertEquals(password, server.store.user(PHONE).password);
		assertEquals(PHONE, UserState.getInstance().getPhoneNumber());
		assertEquals(server.store.user(PHONE).token, UserState.getInstance().getToken());
	}
}
