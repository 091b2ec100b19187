/*
 * Drives the log-in, register and forgotten-password screens into their refusals. Each test checks
 * the toast or alert text, the activity left on top and what the stub server stored. app.newToasts
 * returns only the toasts shown since its previous call, so a drain before a step isolates that
 * step's toasts.
 */
package account;

import com.selteza.session.UserState;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules and error answers the account screens branch on. */
public class AccountErrorsTest extends AccountTestBase {

	@Test
	public void logInRefusesEmptyFieldsOtherCarriersUnknownNumbersAndWrongPasswords() {
		user(PHONE, PASSWORD);
		startToTabs();
		openStartMe();
		app.click("btn_login");
		app.newToasts();
		app.click("login_btn");
		app.type("login_phone_edit", "13000000000");
		app.click("login_btn");
		app.type("login_phone_edit", PHONE);
		app.click("login_btn");
		// Three clicks give three toasts: the empty phone and the refused number get the same
		// text, then PHONE without a password gets a different one.
		assertEquals(java.util.Arrays.asList("请输入手机号码", "请输入手机号码", "请输入密码"), app.newToasts());
		app.type("login_pwd_edit", "wrong1");
		app.click("login_btn");
		assertAlert("密码错误，请重新输入");
		// The wrong password is still typed, so this refusal is about the number, which has no
		// user on the server.
		app.type("login_phone_edit", "13800000009");
		app.click("login_btn");
		assertAlert("该号码尚未注册");
		assertTop("LoginActivity");
		assertFalse(UserState.getInstance().isLoggedIn());
	}

	@Test
	public void registerRefusesOtherCarriersUncheckedAgreementWrongCodesAndWeakPasswords() {
		startToTabs();
		openStartMe();
		app.click("btn_register");
		app.type("reg_phone_edit", "13000000000");
		app.click("btn_next_step");
		assertAlert("13000000000不是有效的手机号码");
		app.type("reg_phone_edit", PHONE);
		app.click("user_agreement_chk");
		// One click on the agreement box brings this alert and a second click lets the step pass,
		// so the box starts checked.
		app.click("btn_next_step");
		assertAlert("请先阅读并同意服务协议");
		app.click("user_agreement_chk");
		app.click("btn_next_step");
		String code = smsCode(PHONE);
		app.newToasts();
		app.type("reg_code_edit", wrong(code));
		app.click("btn_next_step");
		assertEquals(Collections.singletonList("验证码错误，请重新输入"), app.newToasts());
		assertTop("RegStep2Activity");
		app.type("reg_code_edit", code);
		app.click("btn_next_step");
		app.type("reg_pwd_edit", "12345");
		app.click("btn_next_step");
		// Five characters, and six with a trailing space, each get the same toast once.
		app.type("reg_pwd_edit", "abcdef ");
		app.click("btn_next_step");
		assertEquals(java.util.Arrays.asList("密码至少6位，首尾不能有空格", "密码至少6位，首尾不能有空格"), app.newToasts());
		assertTop("RegStep3Activity");
		assertEquals(null, server.store.user(PHONE));
	}

	@Test
	public void registeringATakenNumberLeadsToTheForgottenPassword() {
		user(PHONE, PASSWORD);
		startToTabs();
		openStartMe();
		app.click("btn_register");
		app.type("reg_phone_edit", PHONE);
		app.click("btn_next_step");
		app.type("reg_code_edit", smsCode(PHONE));
		app.click("btn_next_step");
		app.type("reg_pwd_edit", "another1");
		app.click("btn_next_step");
		assertTrue(app.screen(), app.isShown("该号码已注册，可以直接登录或找回密码。"));
		app.answer("找回密码");
		assertTop("ForgetStep1Activity");
		// Back from the forgotten-password step returns to the chooser that the register flow
		// began from.
		app.back();
		assertTop("StartMeActivity");
		// Registering again did not replace the stored password.
		assertEquals(PASSWORD, server.store.user(PHONE).password);
	}

	@Test
	public void forgottenPasswordRefusesWrongCodesAndUnknownNumbers() {
		startToTabs();
		openStartMe();
		app.click("btn_login");
		app.click("forget_pwd_link");
		app.type("forget_phone_edit", PHONE);
		app.click("btn_next_step");
		String code = smsCode(PHONE);
		app.newToasts();
		app.type("forget_code_edit", wrong(code));
		app.click("btn_next_step");
		assertEquals(Collections.singletonList("验证码错误，请重新输入"), app.newToasts());
		app.type("forget_code_edit", code);
		app.click("btn_next_step");
		app.type("forget_pwd_edit", PASSWORD);
		app.click("btn_next_step");
		// Steps one and two pass for a number with no user; the refusal comes only with the new
		// password.
		assertAlert("该号码尚未注册");
		assertTop("ForgetStep3Activity");
	}

	/** A code of the same length that is not the one sent. */
	static String wrong(String code) {
		// Keeps the first five characters and sets the sixth to '1' if it was '0', else to '0':
		// 482930 becomes 482931, 482937 becomes 482930. The code needs at least six characters.
		return code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
	}

	/** An alert with this message is up; its button closes it. */
	void assertAlert(String message) {
		// The failure message app.screen() is built before the check on every call and also drains
		// the new toasts, so a test reads its toasts before calling this.
		assertTrue(app.screen(), app.dialog() != null && app.isShown(message));
		app.answer("negative");
	}
}
