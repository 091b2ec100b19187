package users;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import org.junit.Before;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import apphost.AppTestBase;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the users tests share: a logged-in user, the way to the user page, and the system's part
 * of picking a picture (the gallery, camera and crop screens are outside the app).
 */
abstract class UsersTestBase extends AppTestBase {

	static final String ME = "13800000001";
	static final String PASSWORD = "secret";

	User me;

	@Before
	public void mountStorage() {
		// The device has its storage card in, where the app keeps its temporary pictures.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** A user with a full profile but a photo, logged in on the main screen. */
	void startAsMe() {
		me = user(ME, PASSWORD);
		me.info.setNickName("阿明");
		me.info.setSex(1);
		me.info.setBirthDate(new java.util.Date(631152000000L));
		me.info.setProvince("广东");
		me.info.setCity("深圳");
		start();
		logIn(ME, PASSWORD);
	}

	/** Me tab, then the row with my photo and nickname. */
	void openUserPage() {
		app.click("RadioButton3");
		app.click("into_nickname_text");
		assertEquals("UserActivity", app.current().getClass().getSimpleName());
	}

	/** Taps an item of the list dialog on screen (a list acts on a tap once the press shows). */
	void choose(String item) {
		app.click(item);
		app.waitFor(300);
	}

	/** A small picture on the device, as a gallery or camera leaves it. */
	static Uri picture() throws Exception {
		File file = File.createTempFile("pic", ".png");
		Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		return Uri.fromFile(file);
	}

	/** The outside screen the app last opened with this action answers RESULT_OK with data. */
	void answerOutside(String action, Intent data) throws Exception {
		List<String> outside = app.externalIntents();
		Intent request = null;
		for (String uri : outside) {
			Intent intent = Intent.parseUri(uri, 0);
			if (action.equals(intent.getAction())) {
				request = intent;
			}
		}
		if (request == null) {
			throw new AssertionError("no " + action + " was opened\n" + app.screen());
		}
		outside.clear();
		Activity activity = app.current();
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
		app.settle();
	}

	/** Picks a picture in the gallery the app opened. */
	void pickPicture() throws Exception {
		answerOutside(Intent.ACTION_PICK, new Intent().setData(picture()));
	}
}
