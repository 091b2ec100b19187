/*
 * Each test reaches the user page through openUserPage (the Me tab, then the nickname row) and
 * follows one editor or viewer, asserting the activity on top after each step. The signature
 * editor saves to the server's user info with the surrounding spaces trimmed; the nickname, city
 * and tag pickers return to the edit screen, where the chosen values appear. The avatar test
 * stores a generated PNG in the server's media store and points both photo URLs at it, so the
 * viewer has a real image to load. External storage is reported as mounted before every test.
 */
package me;

import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The editors and pickers the user page opens, and the avatar viewer. */
public class EditorsTest extends MeTestBase {

	@Before
	public void mountStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Me tab, then the row with my photo and nickname: my user page. */
	private void openUserPage() {
		startOnMe();
		app.click("into_nickname_text");
		assertCurrent("UserActivity");
	}

	@Test
	public void signatureIsSavedOnTheServer() {
		openUserPage();
		app.click("signature_arrow");
		app.click("文字签名");
		app.waitFor(300);
		assertCurrent("EditSignatureActivity");
		// Typed with a leading and a trailing space; the assertion below expects the saved
		// signature to be trimmed.
		app.type("edit_text_value", " 爱唱歌的人 ");
		app.click("save_btn");
		assertEquals("爱唱歌的人", me.info.getSignature());
		assertCurrent("UserActivity");
	}

	@Test
	public void nicknameCityAndTagsAreEditedAndPicked() {
		openUserPage();
		app.click("edit_img");
		assertCurrent("UserEditActivity");

		app.click("edit_user_nickname");
		assertCurrent("EditTextActivity");
		assertEquals("昵称", app.text("edit_text_title"));
		app.type("edit_text_value", "阿强");
		app.back();
		assertCurrent("UserEditActivity");
		assertTrue(app.screen(), app.isShown("阿强"));

		app.click("edit_user_province");
		assertCurrent("SelectCityActivity");
		app.pick("city_list", 2); // 广东
		app.click("深圳");
		assertCurrent("UserEditActivity");
		assertTrue(app.screen(), app.isShown("广东") && app.isShown("深圳"));

		app.click("edit_user_tags");
		assertCurrent("SelectTagsActivity");
		app.click("旅行");
		app.click("音乐");
		app.back();
		assertCurrent("UserEditActivity");
		// The tags show as 音乐 then 旅行, joined by two spaces, although they were tapped in the
		// other order.
		assertTrue(app.screen(), app.screen().contains("音乐  旅行"));
	}

	@Test
	public void avatarOpensFullSizeAndATapClosesIt() throws Exception {
		// The user is made here so the photo URLs are set before startOnMe, which only creates a
		// user when me is still null.
		me = user(PHONE, PASSWORD);
		String url = server.mediaUrl(server.store.putMedia("image/png", png()));
		me.info.setHeadPhoto(url);
		me.info.setHeadPhotoSmall(url);
		openUserPage();
		app.click("user_headphoto");
		app.click("查看头像");
		app.waitFor(300);
		assertCurrent("ReviewHeadActivity");
		// Gives the viewer 1000 ms to load the image before the drawable is checked.
		app.waitFor(1000);
		assertTrue(((android.widget.ImageView) app.find("image")).getDrawable() != null);
		app.click("image");
		app.waitFor(500); // a single tap is told from a double tap once the double-tap time passed
		assertCurrent("UserActivity");
	}

	private static byte[] png() {
		// A 40 by 40 ARGB bitmap filled red and compressed as PNG at quality 100 yields a valid
		// image byte array for the media store.
		android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(android.graphics.Color.RED);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}
}
