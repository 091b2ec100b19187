package hearts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.selteza.common.widget.pulltorefresh.PullToRefreshListView;


import java.util.ArrayList;
import java.util.List;

import apphost.AppTestBase;
import stubserver.HeartsActions;
import stubserver.User;

/**
 * What the hearts tests share: users with a profile, relations kept by the stand-in server, and
 * reading the rows of the list on screen.
 */
abstract class HeartsTestBase extends AppTestBase {

	static final String PASSWORD = "secret";
	static final String ME = "13800000001";

	private long clock = System.currentTimeMillis() - 3600 * 1000;

	/** Which pull-to-refresh list of the screen the row helpers read (the page of a pager). */
	int page = 0;

	/** A user the server knows, with a nickname and a sex (1 boy, 2 girl). */
	User person(String phone, String nickname, int sex) {
		User user = user(phone, PASSWORD);
		user.info.setNickName(nickname);
		user.info.setSex(sex);
		return user;
	}

	/** from follows to; later calls follow later. */
	void follow(User from, User to) {
		HeartsActions.follows(from).put(to.id(), clock += 1000);
	}

	/** Starts the app and logs in as the given user, landing on the main screen. */
	void startAs(User user) {
		start();
		logIn(user.phone, PASSWORD);
	}

	/** Opens a follow list with its button on the discover tab; the server's rows come after 1 s. */
	void openList(String button) {
		app.click(button);
		app.waitFor(1500);
	}

	/**
	 * Opens the heartbeat hub. Nothing in the app starts it (see the report), so the test sends
	 * the intent as the system would for a shortcut.
	 */
	void openHeartbeat() {
		app.open("com.belvelia.bb.activities.HeartbeatActivity");
		app.waitFor(1500);
	}

	/** The page-th pull-to-refresh list's own ListView on the current screen, laid out. */
	ListView list() {
		View root = app.top().getWindow().getDecorView();
		List<PullToRefreshListView> found = new ArrayList<PullToRefreshListView>();
		collect(root, found);
		ListView list = found.get(page).getRefreshableView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
		return list;
	}

	private static void collect(View view, List<PullToRefreshListView> into) {
		if (view instanceof PullToRefreshListView) {
			into.add((PullToRefreshListView) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), into);
			}
		}
	}

	/** The nicknames of the user rows on screen, top to bottom. */
	List<String> nicknames() {
		List<String> names = new ArrayList<String>();
		ListView list = list();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView name = (TextView) list.getChildAt(i).findViewById(R.id.nickname_txt);
			if (name != null) {
				names.add(name.getText().toString());
			}
		}
		return names;
	}

	/** The row on screen of the user with this nickname. */
	View row(String nickname) {
		ListView list = list();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView name = (TextView) list.getChildAt(i).findViewById(R.id.nickname_txt);
			if (name != null && nickname.equals(name.getText().toString())) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no row of " + nickname + "\n" + app.screen());
	}

	/** Taps a view of the user's row (attention_layout, voice_sign_vv). */
	void tap(String nickname, int id) {
		row(nickname).findViewById(id).performClick();
		app.settle();
	}

	/** The text of a view of the user's row. */
	String textIn(String nickname, int id) {
		return ((TextView) row(nickname).findViewById(id)).getText().toString();
	}

	/** Taps an item of a list dialog (the list takes the tap once the press has shown). */
	void choose(String item) {
		app.click(item);
		app.waitFor(300);
	}

	/** The screen's own back button. */
	void goBack() {
		app.click("返回");
	}

	/** Opens the row of the user as a person taps it. */
	void open(String nickname) {
		ListView list = list();
		View row = row(nickname);
		int position = list.getPositionForView(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		app.settle();
	}
}
