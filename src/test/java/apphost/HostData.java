package apphost;

import java.lang.reflect.Field;

import stubserver.ApiServer;

/**
 * What the host provides around the app: the stand-in API server, and the end of a process.
 */
public class HostData {

	/** Static state the app keeps for the life of its process (class#field). */
	private static final String[] PROCESS_STATE = {
			"com.selteza.api.ApiClient#INSTANCE", "com.selteza.api.ApiConnector#instance",
			"com.selteza.session.UserState#instance", "com.selteza.common.util.SimInfoManager#instance",
			"com.selteza.common.util.ConfigSaver#instance", "com.belvelia.bb.data.DataCenter#instance",
			"com.belvelia.resources.CallHistoryCache#instance", "com.belvelia.resources.Apps#instance",
			"com.belvelia.resources.Apps#loginAccount", "com.belvelia.bb.ui.AudioPlayer#instance",
			"com.belvelia.bb.ui.AppCallLogDao#instance", "com.belvelia.talk.util.VolleyManager#instance",
			"com.belvelia.talk.util.ProfileUtils#tags", "com.belvelia.bb.activities.MainTabActivity#bottomCallButton",
			"com.umeng.socialize.controller.UMServiceFactory#services", "com.bravevex.live.NineshowConfig#instance",
	};

	/** The user a person can log in with at the start. */
	static final String DEMO_PHONE = "13800000000";
	static final String DEMO_PASSWORD = "123456";
	/** Free call minutes the demo user starts with. */
	static final long DEMO_MINUTES = 100;

	/**
	 * Starts the stand-in API server for the host on the port of the TALK_API setting, with the demo
	 * user and a few notices: the message centre lists those of type "0" and skips the others.
	 */
	public static ApiServer start() throws Exception {
		String api = ApiServer.setting("TALK_API", "http://127.0.0.1:" + ApiServer.DEFAULT_PORT + "/api");
		ApiServer server = new ApiServer().start(java.net.URI.create(api).getPort());
		System.setProperty("TALK_API", server.apiUrl());
		server.store.addUser(DEMO_PHONE, DEMO_PASSWORD).scoreUsable = DEMO_MINUTES;
		server.store.addNotice("0", "通知", "欢迎使用，新用户送100分钟免费时长");
		server.store.addNotice("1", "推送", "今晚八点电台直播，不要错过");
		server.store.addNotice("0", "活动", "邀请好友注册，每邀请一位送20分钟");
		System.out.println("stand-in API server: " + server.apiUrl() + ", user " + DEMO_PHONE + " / " + DEMO_PASSWORD);
		return server;
	}

	/**
	 * Clears the static state the app keeps for its process, as a process ends; Robolectric
	 * otherwise keeps it from one test to the next.
	 */
	static void resetProcess() {
		for (String entry : PROCESS_STATE) {
			String[] parts = entry.split("#");
			try {
				Field field = Class.forName(parts[0]).getDeclaredField(parts[1]);
				field.setAccessible(true);
				field.set(null, null);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(entry, e);
			}
		}
	}
}
