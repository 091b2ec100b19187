package discover;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;

import stubserver.MeActions;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The share screen (rewards, tips, sharing the app, the reward for a Moments or Qzone
 * share) and giving free time to a friend; then the rules they rest on.
 */
public class ShareTest extends DiscoverTestBase {

	static final String FRIEND = "13900000002";

	@Test
	public void shareScreenShowsTheRewardsAndAMomentsShareEarnsTime() {
		User me = startAs(ME);
		openShare();
		assertEquals("+30分钟", value("share_to_wxcircle_lbtn"));
		assertEquals("+30分钟", value("share_to_qzone_lbtn"));
		assertEquals("每邀请一位好友可获得20分钟免费通话时长", app.text("single_add_desc_txt"));
		assertEquals(MeActions.tips(server.store).get("data1").getAsString(), app.text("event_tips_title"));

		app.click("share_to_wxcircle_lbtn");
		app.waitFor(500);
		assertEquals(30, me.scoreUsable);
		assertEquals("", value("share_to_wxcircle_lbtn"));
		// What went out is the share-info document's Moments share.
		UMSocialService.Content shared = UMServiceFactory.getUMSocialService("APP分享").getShareContent(SHARE_MEDIA.WEIXIN_CIRCLE);
		assertEquals(server.baseUrl() + "/page/app.html", shared.targetUrl);

		app.click("share_to_qzone_lbtn");
		app.waitFor(500);
		assertEquals(60, me.scoreUsable);
		app.back();
		tab(0);
		// Only the red packet's 50 minutes are left to earn.
		assertEquals("+50分钟", value("discover_nav_make_lbtn"));
	}

	@Test
	public void onlyASuccessfulMomentsOrQzoneShareWithTimeLeftEarns() {
		User me = startAs(ME);
		openShare();
		app.click("share_to_wechat_lbtn");
		app.click("share_to_qq_lbtn");
		app.waitFor(500);
		assertEquals(0, me.scoreUsable);

		UMSocialService.setShareOutcome(UMSocialService.ST_FAILED);
		try {
			app.click("share_to_wxcircle_lbtn");
			app.waitFor(500);
		} finally {
			UMSocialService.setShareOutcome(UMSocialService.ST_SHARED);
		}
		assertEquals(0, me.scoreUsable);
		assertEquals("+30分钟", value("share_to_wxcircle_lbtn"));

		app.click("share_to_wxcircle_lbtn");
		app.waitFor(500);
		app.click("share_to_wxcircle_lbtn");
		app.waitFor(500);
		assertEquals(30, me.scoreUsable);
	}

	@Test
	public void aFriendsNumberGetsItsFreeTimeOnceAndOthersAreRefusedWithTheCodesOwnMessage() {
		User me = startAs(ME);
		openShare();
		answers(FRIEND, "邀请成功！获得20分钟免费通话时长");
		assertEquals(20, me.scoreUsable);
		answers(FRIEND, "该号码已经被邀请过了");
		answers(ME, "不能分享给自己");
		answers("12345", "请输入正确的手机号码");
		assertEquals(20, me.scoreUsable);
	}

	/** Opens the share screen from the me tab. */
	private void openShare() {
		tab(3);
		app.click("comm_share_lbtn");
		app.waitFor(500);
		assertEquals("ShareAppActivity", topName());
	}

	/** Gives time to phone and expects the dialog saying message, then closes it. */
	private void answers(String phone, String message) {
		app.type("single_add_input_edit", phone);
		app.click("single_add_submit_btn");
		app.waitFor(300);
		assertTrue(app.screen(), app.isShown(message));
		app.answer("positive");
	}
}
