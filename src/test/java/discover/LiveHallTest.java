package discover;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The show tab's live hall: its category pages under a tab strip, and the category grid
 * that changes the page and closes on its backdrop.
 */
public class LiveHallTest extends DiscoverTestBase {

	@Test
	public void theHallSwipesThroughItsCategoriesAndTheGridPicksOne() {
		startToTabs();
		tab(1);
		ViewPager pager = (ViewPager) app.find("moretab_viewPager");
		assertEquals(11, pager.getAdapter().getCount());
		ViewGroup tabs = (ViewGroup) ((ViewGroup) app.find("moretab_indicator")).getChildAt(0);
		assertEquals("开播时间", ((TextView) tabs.getChildAt(10)).getText().toString());

		app.click("好声音");
		assertEquals(3, pager.getCurrentItem());

		app.click("livehall_pop_btn");
		assertTrue(app.isShown("livehall_choose_pop_txt"));
		GridView grid = (GridView) app.find("typegird");
		assertEquals(11, grid.getCount());
		app.pick("typegird", 8);
		assertEquals(8, pager.getCurrentItem());
		assertFalse(app.isShown("livehall_choose_pop_txt"));

		app.click("livehall_pop_btn");
		// The backdrop shows below the grid.
		tapBelow(grid, 30);
		assertFalse(app.isShown("typegrid_layout"));
		assertEquals(8, pager.getCurrentItem());
	}
}
