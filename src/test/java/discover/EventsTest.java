package discover;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.MeActions;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The events screen (red-packet value, tips, the phone-fee red packet from quota to
 * claimed time, the Didi red packet, the song event page) and the red-packet screen's share.
 */
public class EventsTest extends DiscoverTestBase {

	@Test
	public void aPhoneFeeRedPacketWaitsForItsQuotaThenPaysOnceShared() throws Exception {
		User me = startAs(ME);
		openEvents();
		assertEquals("+50分钟", value("share_hongbao_huafei_lbtn"));
		assertEquals(MeActions.tips(server.store).get("data1").getAsString(), app.text("event_tips_title"));

		app.click("share_hongbao_huafei_lbtn");
		assertTrue(app.screen(), app.isShown("已获得0分钟，还差30分钟才能发红包"));
		app.answer("positive");

		// A Moments share earns the 30 minutes a red packet needs.
		app.back();
		app.click("share_app_lbtn");
		app.click("share_to_wxcircle_lbtn");
		app.waitFor(500);
		app.back();
		app.click("events_lbtn");
		app.waitFor(500);
		assertEquals(30, me.scoreUsable);

		app.click("share_hongbao_huafei_lbtn");
		app.waitFor(500);
		assertEquals(80, me.scoreUsable);
		String link = UMServiceFactory.getUMSocialService("话费红包").getShareContent(SHARE_MEDIA.WEIXIN_CIRCLE).targetUrl;
		assertTrue(link, link.startsWith(server.baseUrl() + "/page/hongbao.html?uid="));
		try (InputStream page = new URL(link).openStream()) {
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("139****0001"));
		}

		// The quota starts again.
		app.click("share_hongbao_huafei_lbtn");
		assertTrue(app.screen(), app.isShown("已获得0分钟，还差30分钟才能发红包"));
	}

	@Test
	public void theDidiRedPacketIsSharedWithoutRewardAndTheSongEventOpens() {
		User me = startAs(ME);
		openEvents();
		app.click("share_hongbao_diditaxi_lbtn");
		app.waitFor(500);
		UMSocialService.Content didi = UMServiceFactory.getUMSocialService("滴滴红包").getShareContent(SHARE_MEDIA.WEIXIN_CIRCLE);
		assertTrue(didi.targetUrl, didi.targetUrl.startsWith("http://pay.diditaxi.com.cn/"));
		assertEquals(0, me.scoreUsable);

		app.click("share_hongbao_zxdg_lbtn");
		assertEquals("EventsZxdgActivity", topName());
		assertEquals("http://www.callservice.example/app/events/zxdg.html", loadedUrl());
	}

	@Test
	public void theRedPacketScreenSharesTheDidiRedPacket() {
		startAs(ME);
		// Nothing in the app starts this screen; the test starts it by name, as "am start -n" does.
		app.open("com.belvelia.bb.activities.RedPacketActivity");
		app.click("share_to_wxcircle_lbtn");
		app.waitFor(500);
		UMSocialService.Content didi = UMServiceFactory.getUMSocialService("滴滴红包").getShareContent(SHARE_MEDIA.WEIXIN_CIRCLE);
		assertEquals("星桥通话，送您百万滴滴红包，赶快来抢！", didi.title);
	}

	/** Opens the events screen: me tab, earn time, events. */
	private void openEvents() {
		tab(3);
		app.click("charge_make_lbtn");
		app.click("events_lbtn");
		app.waitFor(500);
		assertEquals("EventsActivity", topName());
	}
}
