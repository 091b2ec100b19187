/*
 * Vice-number tests start on the Me tab and go through openVice: the Me row opens the register
 * screen, and its button leads to the settings screen showing the number the server gave.
 * MeActions.vice is read and written directly, so a test can preset an existing number, the change
 * count or the minute balance and then check both the screen and the server. A change costs 10
 * minutes and is refused at CHANGE_LIMIT or with fewer than 10 minutes.
 */
package me;

import org.junit.Test;

import stubserver.MeActions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Opening a vice number, its switch, changing it under the rule, and its intro page. */
public class ViceNumberTest extends MeTestBase {

	/** Me row → register screen (no vice number cached) → the number the server drew → settings. */
	private void openVice() {
		app.click("vice_info_lbtn");
		assertCurrent("MeViceRegActivity");
		app.click("vice_reg_btn");
		assertCurrent("MeViceSettingActivity");
	}

	@Test
	public void openingDrawsANumberFromThePoolAndTheRowThenOpensItsSettings() {
		startOnMe();
		openVice();
		assertEquals("17000000001", app.text("vice_setting_phone_1"));
		assertEquals("副号1", app.text("vice_setting_name_1"));
		assertTrue(((android.widget.CheckBox) app.find("vice_setting_on_off_1")).isChecked());
		assertEquals("17000000001", MeActions.vice(me).number);

		app.back();
		// Once a number exists, the Me row goes straight to the settings screen instead of the
		// register screen.
		app.click("vice_info_lbtn");
		assertCurrent("MeViceSettingActivity");
		assertEquals("17000000001", app.text("vice_setting_phone_1"));

		app.click("vice_setting_learn_more");
		assertCurrent("MeViceIntroActivity");
	}

	@Test
	public void aNumberOpenedElsewhereIsFoundInsteadOfOpeningAnother() {
		me = user(PHONE, PASSWORD);
		// With a number already held by the server, the register flow shows it instead of drawing
		// 17000000001.
		MeActions.vice(me).number = "17000000099";
		startOnMe();
		openVice();
		assertEquals("17000000099", app.text("vice_setting_phone_1"));
	}

	@Test
	public void theSwitchTurnsTheNumberOffAndOn() {
		startOnMe();
		openVice();
		app.click("vice_setting_on_off_1");
		assertEquals("0", MeActions.vice(me).onOff);
		assertFalse(((android.widget.CheckBox) app.find("vice_setting_on_off_1")).isChecked());
		app.click("vice_setting_on_off_1");
		assertEquals("1", MeActions.vice(me).onOff);
	}

	@Test
	public void changingCostsMinutesAndIsRefusedPastTheLimitOrWithoutTime() {
		startOnMe();
		openVice();
		app.click("change_vice_btn");
		assertTrue(app.isShown("更换副号将扣除10分钟免费时长，是否继续？"));
		app.answer("positive");
		assertEquals("17000000002", app.text("vice_setting_phone_1"));
		// The 30 minutes set by startOnMe minus the 10 a change costs leaves 20.
		assertEquals(20, me.scoreUsable);

		// At CHANGE_LIMIT the app still asks before submitting; the server then refuses and the
		// number stays 17000000002.
		MeActions.vice(me).changes = MeActions.CHANGE_LIMIT;
		app.click("change_vice_btn");
		assertTrue(app.isShown("副号最多可更换3次，您的次数已用完，仍要提交吗？"));
		app.answer("positive");
		assertTrue(app.screen(), app.isShown("副号更换次数已用完"));
		app.answer("确定");
		assertEquals("17000000002", app.text("vice_setting_phone_1"));

		MeActions.vice(me).changes = 0;
		// A 5-minute balance is below the 10 a change costs, so the change is refused and the
		// number is left as it was.
		me.scoreUsable = 5;
		app.click("change_vice_btn");
		assertTrue(app.isShown("免费时长不足10分钟，暂时不能更换副号"));
		app.answer("确定");
		assertEquals("17000000002", MeActions.vice(me).number);
	}
}
