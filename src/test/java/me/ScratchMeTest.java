package me;

import apphost.AppTestBase;
import org.junit.Test;

public class ScratchMeTest extends AppTestBase {
	@Test
	public void look() throws Exception {
		org.robolectric.shadows.ShadowLog.stream = System.out;
		user("13800000001", "secret1");
		start();
		app.waitFor(2500);
		if (app.isShown("guide_nav_layout")) app.click("guide_nav_layout");
		android.app.TabActivity ta = (android.app.TabActivity) app.top();
		java.lang.reflect.Field th = ta.getClass().getDeclaredField("tabHost"); th.setAccessible(true);
		System.out.println("START field=" + th.get(ta) + " tabButton3=" + ta.findViewById(com.belvelia.resources.R.id.RadioButton3) + " tabs=" + ta.getTabHost().getTabWidget().getTabCount() + " " + ta + " current=" + app.current());
		for (String m : new String[] {"initStatistics", "checkUpdate", "initPlaceholder", "reserved", "initUserState", "bindViews", "bindListeners", "initApp"}) {
			try { java.lang.reflect.Method mm; try { mm = ta.getClass().getDeclaredMethod(m); } catch (NoSuchMethodException e) { mm = ta.getClass().getSuperclass().getSuperclass().getDeclaredMethod(m); } mm.setAccessible(true); mm.invoke(ta); System.out.println("OK " + m); } catch (Throwable t) { System.out.println("FAIL " + m); t.printStackTrace(System.out); }
		}
		System.out.println("SAME=" + (ta.findViewById(android.R.id.tabhost) == ta.getTabHost()) + " found=" + ta.findViewById(android.R.id.tabhost) + " widgetKids=" + ((android.view.ViewGroup) ta.findViewById(android.R.id.tabs)).getChildCount() + " tabsInHost=" + ta.getTabHost().getTabWidget());
		java.lang.reflect.Field mt = android.app.TabActivity.class.getDeclaredField("mTabHost"); mt.setAccessible(true);
		System.out.println("mTabHost=" + mt.get(ta) + " window content=" + ta.getWindow().getDecorView().findViewById(android.R.id.content));
		System.out.println("AFTER REFLECT tabs=" + ta.getTabHost().getTabWidget().getTabCount());
		logIn("13800000001", "secret1");
		ta = (android.app.TabActivity) app.top();
		System.out.println("AFTER LOGIN tabs=" + ta.getTabHost().getTabWidget().getTabCount() + " " + ta + " current=" + app.current());
	}
}
