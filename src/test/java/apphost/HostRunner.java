package apphost;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric as the app's host: the launcher activity is a TabActivity, so the real tab classes
 * run (HostShadows) and HostLocalActivityManager starts each tab's activity, as on a phone.
 */
public class HostRunner extends RobolectricTestRunner {

	public HostRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected Class<?>[] getExtraShadows(FrameworkMethod method) {
		return new Class<?>[] {HostLocalActivityManager.class, HostShadows.RealActivityGroup.class,
				HostShadows.RealTabActivity.class, HostShadows.RealTabHost.class, HostShadows.RealTabSpec.class};
	}
}
