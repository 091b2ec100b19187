/*
 * Tests the voice signature, voice dynamics and picture-and-text dynamics, and the list of my
 * dynamics. Each test logs in with startAsMe and goes through the user page to the recorder or,
 * with openMyDynamics, to the list. A recording lasts as long as the app.waitFor between start and
 * stop, so 3000 ms becomes a voice time of 3. Posts are checked on the stub server with
 * UsersActions.dynamics(me) and on screen with list() and rows(). In the laid-out list, child 1 is
 * the first item, behind a header row.
 */
package users;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.google.gson.JsonObject;
import com.selteza.api.model.PhotoRecord;
import com.selteza.common.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Test;

import java.util.List;

import stubserver.UsersActions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The voice signature, voice and image-and-text dynamics, the list of my dynamics and
 * paging through a dynamic's pictures.
 */
public class DynamicsTest extends UsersTestBase {

	@Test
	public void voiceSignatureIsRecordedUploadedAndShown() {
		startAsMe();
		openUserPage();
		app.click("signature_arrow");
		choose("语音签名");
		assertEquals("录制语音签名", app.text("title_txt"));
		app.click("start_btn");
		app.waitFor(3000);
		app.click("stop_btn");
		app.click("submit_btn");

		// 3 comes from the 3000 ms waited between start and stop.
		assertEquals(3, me.info.getVoiceTime());
		assertNotNull(me.info.getVoiceUrl());
		// Only the voice fields change; the text signature stays null.
		assertNull(me.info.getSignature());
		assertEquals("UserActivity", app.current().getClass().getSimpleName());
		assertEquals("3\"", app.text("user_voice_sign"));
	}

	@Test
	public void leavingTheRecorderAsksFirst() {
		startAsMe();
		openUserPage();
		app.click("signature_arrow");
		choose("语音签名");
		app.click("start_btn");
		app.back();
		assertTrue(app.isShown("正在录音，确定放弃吗？"));
		// "继续录音" keeps the recorder open. The second back then takes "放弃", which leaves without
		// uploading, so no voice URL is stored.
		app.answer("继续录音");
		assertEquals("RecordActivity", app.current().getClass().getSimpleName());
		app.back();
		app.answer("放弃");
		assertEquals("UserActivity", app.current().getClass().getSimpleName());
		assertNull(me.info.getVoiceUrl());
	}

	@Test
	public void tooShortARecordingIsRefused() {
		startAsMe();
		openUserPage();
		app.click("signature_arrow");
		choose("语音签名");
		app.click("start_btn");
		// Stopping at once is refused with a toast, and the screen goes back to its start button.
		app.click("stop_btn");
		assertTrue(app.isShown("start_btn"));
		assertTrue(app.newToasts().contains("录音时间太短了"));
	}

	@Test
	public void voiceDynamicIsPostedAndListed() {
		startAsMe();
		openMyDynamics();
		app.click("add_img");
		choose("语音动态");
		assertEquals("录制语音动态", app.text("title_txt"));
		app.click("start_btn");
		app.waitFor(2000);
		app.click("stop_btn");
		app.click("submit_btn");

		List<JsonObject> dynamics = UsersActions.dynamics(me);
		assertEquals(1, dynamics.size());
		// The 2000 ms wait is stored as a voiceTime of 2, shown below as "2秒".
		assertEquals(2, dynamics.get(0).getAsJsonArray("voices").get(0).getAsJsonObject().get("voiceTime").getAsInt());
		assertEquals("ReviewDynamicActivity", app.current().getClass().getSimpleName());
		assertEquals(1, rows());
		assertEquals("2秒", ((TextView) list().getChildAt(1).findViewById(R.id.sec_txt)).getText().toString());
	}

	@Test
	public void imageTextDynamicIsPublishedBrowsedAndDeleted() throws Exception {
		startAsMe();
		openMyDynamics();
		app.click("add_img");
		choose("图文动态");
		app.type("contentEdit", "今天天气好");
		// Grid cell 0 opens a menu, and pickPicture answers the gallery. Doing the same with cell
		// 1 adds the second of the two albums.
		app.pick("image_gridView", 0);
		choose("添加图片");
		pickPicture();
		app.pick("image_gridView", 1);
		choose("添加图片");
		pickPicture();
		app.click("send_btn");

		List<JsonObject> dynamics = UsersActions.dynamics(me);
		assertEquals(1, dynamics.size());
		assertEquals("今天天气好", dynamics.get(0).get("content").getAsString());
		assertEquals(2, dynamics.get(0).getAsJsonArray("albums").size());
		assertEquals("ReviewDynamicActivity", app.current().getClass().getSimpleName());
		assertEquals("今天天气好", ((TextView) list().getChildAt(1).findViewById(R.id.desc)).getText().toString());

		// Tapping the row's picture opens the pager at the first of the two pictures, with the
		// post's text.
		list().getChildAt(1).findViewById(R.id.album_image).performClick();
		app.settle();
		assertEquals("ImagePager2Activity", app.current().getClass().getSimpleName());
		assertEquals("1/2", app.text("indicator"));
		assertEquals("今天天气好", app.text("desc"));
		app.back();

		// Deleting needs the positive answer. Afterwards both the server and the list are empty.
		list().getChildAt(1).findViewById(R.id.delete_txt).performClick();
		app.settle();
		app.answer("positive");
		assertEquals(0, UsersActions.dynamics(me).size());
		assertEquals(0, rows());
	}

	@Test
	public void composerEditsItemsAndAsksBeforeLeaving() throws Exception {
		startAsMe();
		openMyDynamics();
		app.click("add_img");
		choose("图文动态");
		// Sending with no text is refused with a toast, and nothing is posted.
		app.click("send_btn");
		assertTrue(app.newToasts().contains("请输入动态内容"));

		app.pick("image_gridView", 0);
		choose("添加图片");
		pickPicture();
		app.pick("image_gridView", 0);
		choose("替换图片");
		pickPicture();
		// After the replacement the count is still 2, so replacing swaps the picture in place.
		// Deleting it drops the count to 1.
		assertEquals(2, ((android.widget.GridView) app.find("image_gridView")).getCount());
		app.pick("image_gridView", 0);
		choose("删除");
		assertEquals(1, ((android.widget.GridView) app.find("image_gridView")).getCount());

		app.type("contentEdit", "草稿");
		app.back();
		assertTrue(app.isShown("内容还没有发布，确定放弃吗？"));
		// Giving up the draft posts nothing, and the app returns to the list.
		app.answer("positive");
		assertEquals("ReviewDynamicActivity", app.current().getClass().getSimpleName());
		assertEquals(0, UsersActions.dynamics(me).size());
	}

	/**
	 * A photo in my profile's albums shows as a row of my dynamics. Deleting that row removes it
	 * from the albums, not from the dynamics.
	 */
	@Test
	public void anAlbumPhotoInTheListIsDeletedAsAnAlbumPhoto() {
		startAsMe();
		PhotoRecord photo = new PhotoRecord();
		photo.setIdentifier("p1");
		photo.setSource(server.baseUrl() + "/users/media/p1.png");
		photo.setThumbnail(server.baseUrl() + "/users/media/p1.png");
		me.info.setAlbums(new PhotoRecord[] { photo });
		openMyDynamics();
		assertEquals(1, rows());

		list().getChildAt(1).findViewById(R.id.delete_txt).performClick();
		app.settle();
		app.answer("positive");
		assertEquals(0, me.info.getAlbums().length);
		assertEquals(0, rows());
	}

	private void openMyDynamics() {
		openUserPage();
		app.click("dynamic_layout");
		assertEquals("ReviewDynamicActivity", app.current().getClass().getSimpleName());
	}

	private ListView list() {
		// Rows exist as children only after a layout, so the root is measured at 480x800 and laid
		// out before getChildAt is used.
		ListView list = ((PullToRefreshListView) app.find("refresh_list")).getRefreshableView();
		View root = list.getRootView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		return list;
	}

	/** The rows of the list's own adapter, without its header and footer rows. */
	private int rows() {
		// The adapter is wrapped in a HeaderViewListAdapter, so the wrapped adapter's count leaves
		// out header and footer rows.
		return ((HeaderViewListAdapter) list().getAdapter()).getWrappedAdapter().getCount();
	}
}
