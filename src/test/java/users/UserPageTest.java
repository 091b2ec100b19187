/*
 * Tests the user page: its profile fields and counts, the avatar pick, crop and upload, the album
 * with its pager, and the profile editor's save, discard and nickname check. Every test starts
 * with startAsMe and openUserPage. It changes the stub user's info directly and checks it after
 * the UI steps. The gallery and crop screens outside the app are answered through pickPicture and
 * answerOutside. photo builds album records served by the stub server, and read fetches a URL's
 * bytes.
 */
package users;

import android.content.Intent;
import android.widget.GridView;

import com.selteza.api.model.PhotoRecord;

import org.junit.Test;

import stubserver.UsersActions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The user page, the avatar, the album and editing the profile.
 */
public class UserPageTest extends UsersTestBase {

	@Test
	public void userPageShowsProfileCountsAndIsRefreshedOnReturn() {
		startAsMe();
		// Setting received to 7 is what the "鲜花 7" label shows.
		UsersActions.flowers(me).received = 7;
		openUserPage();

		assertEquals("阿明", app.text("user_nickname"));
		assertEquals("男", app.text("user_sex"));
		assertEquals("鲜花 7", app.text("user_stat_flower"));
		assertEquals("粉丝 0", app.text("user_stat_fans"));
		assertEquals("动态 0", app.text("user_dynamic_num"));
		// four of twelve: sex, nickname, city and birthday
		assertEquals("33%", app.text("user_data_full_value"));

		// The name changes only on the server. Returning from the editor reloads the page, so the
		// new name appears.
		me.info.setNickName("阿明明");
		app.click("edit_img");
		app.back();
		assertEquals("阿明明", app.text("user_nickname"));
	}

	@Test
	public void avatarIsPickedCroppedAndUploaded() throws Exception {
		startAsMe();
		openUserPage();
		app.click("user_headphoto");
		choose("从相册选择");
		pickPicture();
		// After the gallery pick the app opens a crop screen, which is answered with a fresh
		// picture.
		answerOutside("com.android.camera.action.CROP", new Intent().setData(picture()));

		// stored, and served back by its URL
		assertTrue(read(me.info.getHeadPhoto()).length > 0);
		assertTrue(read(me.info.getHeadPhotoSmall()).length > 0);

		app.click("user_headphoto");
		choose("查看头像");
		assertEquals("ReviewHeadActivity", app.current().getClass().getSimpleName());
	}

	@Test
	public void albumPhotoIsAddedBrowsedAndDeletingTheLastClosesThePager() throws Exception {
		startAsMe();
		openUserPage();
		// With no photos the grid still has one cell; one photo makes it 2.
		assertEquals(1, album().getCount());

		app.click("album_image");
		pickPicture();
		assertEquals(1, me.info.getAlbums().length);
		assertEquals(2, album().getCount());

		app.click("album_image");
		assertEquals("ImagePagerActivity", app.current().getClass().getSimpleName());
		assertEquals("1/1", app.text("indicator"));
		// The photo is saved to the device before deleting, which shows the pager finished
		// downloading it.
		assertTrue(savedAfterLoading());
		app.click("img_del_btn");
		app.answer("positive");
		assertEquals(0, me.info.getAlbums().length);
		assertEquals("UserActivity", app.current().getClass().getSimpleName());
		// Deleting the only photo closes the pager, and the grid falls back to its single cell.
		assertEquals(1, album().getCount());
	}

	@Test
	public void pagerShowsPositionAndDeletesTheCurrentPhoto() {
		startAsMe();
		me.info.setAlbums(new PhotoRecord[] { photo("a"), photo("b") });
		openUserPage();

		app.click("album_image");
		assertEquals("1/2", app.text("indicator"));
		app.click("img_del_btn");
		app.answer("positive");
		assertEquals("ImagePagerActivity", app.current().getClass().getSimpleName());
		assertEquals("1/1", app.text("indicator"));
		// Deleting at 1/2 removes "a"; the pager stays open on "b" at 1/1.
		assertEquals("b", me.info.getAlbums()[0].getIdentifier());
	}

	@Test
	public void profileEditsAreSavedAndShownOnTheUserPage() {
		startAsMe();
		openUserPage();
		app.click("edit_img");
		app.click("edit_user_nickname");
		app.type("edit_text_value", "小明");
		app.back();
		app.click("edit_user_affective");
		choose("单身");
		app.click("save_btn");

		assertEquals("小明", me.info.getNickName());
		// Choosing "单身" is stored as affective 2.
		assertEquals(2, me.info.getAffective());
		assertEquals("UserActivity", app.current().getClass().getSimpleName());
		assertEquals("小明", app.text("user_nickname"));
	}

	@Test
	public void leavingTheEditorWithChangesAsksAndMayGiveUp() {
		startAsMe();
		openUserPage();
		app.click("edit_img");
		// With no changes, back leaves the editor without asking.
		app.back();
		assertEquals("UserActivity", app.current().getClass().getSimpleName());

		app.click("edit_img");
		app.click("edit_user_sexual");
		choose("异性");
		app.back();
		assertTrue(app.isShown("资料已修改，是否保存？"));
		app.answer("放弃");
		assertEquals("UserActivity", app.current().getClass().getSimpleName());
		// Choosing "放弃" discards the edit, so sexual keeps its value 0.
		assertEquals(0, me.info.getSexual());
	}

	@Test
	public void savingWithoutANicknameIsRefused() {
		startAsMe();
		me.info.setNickName("");
		openUserPage();
		app.click("edit_img");
		app.click("save_btn");
		assertTrue(app.isShown("请填写昵称"));
		// The refused save leaves the nickname empty.
		assertFalse(me.info.getNickName().length() > 0);
	}

	/** Saves the photo from the pager's menu once it has been downloaded. */
	private boolean savedAfterLoading() {
		// Tries up to 20 times, 300 ms apart (about 6 s). Each try opens the menu and chooses
		// save. The first toast with the saved-to prefix carries the file path, and the result is
		// true only if that file is non-empty. If no such toast appears, the result is false.
		for (int i = 0; i < 20; i++) {
			app.waitFor(300);
			app.click("more_img");
			choose("保存图片");
			for (String toast : app.newToasts()) {
				if (toast.startsWith("图片已保存到")) {
					return new java.io.File(toast.substring("图片已保存到".length())).length() > 0;
				}
			}
		}
		return false;
	}

	private static byte[] read(String url) throws Exception {
		java.io.InputStream in = new java.net.URL(url).openStream();
		try {
			// readAllBytes reads the stream to its end, so the length is the whole served body.
			return in.readAllBytes();
		} finally {
			in.close();
		}
	}

	private GridView album() {
		return (GridView) app.find("image_gridView");
	}

	private PhotoRecord photo(String id) {
		PhotoRecord p = new PhotoRecord();
		p.setIdentifier(id);
		// Both URLs point at the stub server's media path for the id, with a .png ending.
		p.setSource(server.mediaUrl(id) + ".png");
		p.setThumbnail(server.mediaUrl(id) + ".png");
		return p;
	}
}
