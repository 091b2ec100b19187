package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in server's actions of the talk area (registered by ApiServer):
 * <ul>
 * <li>createtask (CallerInfo: called): records a callback task for the caller.
 * 300001 when the caller has no call time left (scoreUsable - scoreUsed, minutes); 200004 when a
 * task to the same number is still pending (made less than {@link #PENDING_MS} ago), so the app
 * keeps waiting for that one.</li>
 * <li>mysteryline (token only): the display number the mystery-line call will come from and the
 * longest call in minutes (the time left, at most {@link #MYSTERYLINE_MAX_MINUTES}); 500011 with
 * the display number when no call time is left.</li>
 * </ul>
 * getmessages is a core action (CoreActions).
 */
class TalkActions {

	/** A callback task counts as pending this long after it was made. */
	static final long PENDING_MS = 60_000L;
	static final long MYSTERYLINE_MAX_MINUTES = 30;
	/** The number mystery-line calls are shown with (the app's MobileUtil.ServiceNumbers.SECONDARY). */
	static final String MYSTERYLINE_CALLER = "12530839874457";

	static void register(ApiServer server) {
		server.action("createtask", TalkActions::createTask);
		server.action("mysteryline", TalkActions::mysteryline);
	}

	/** The times of the caller's tasks by called number (the latest one for each). */
	static Map<String, Long> tasks(User user) {
		return user.data("calltasks", HashMap::new);
	}

	static JsonObject createTask(Request req) {
		User user = req.user();
		String called = req.required("called");
		if (user.scoreUsable - user.scoreUsed <= 0) {
			throw new Fail("300001", "免费通话时长已用完");
		}
		Long pending = tasks(user).get(called);
		if (pending != null && System.currentTimeMillis() - pending < PENDING_MS) {
			throw new Fail("200004", "呼叫任务已在处理中");
		}
		tasks(user).put(called, System.currentTimeMillis());
		return ApiServer.ok();
	}

	static JsonObject mysteryline(Request req) {
		User user = req.user();
		long left = user.scoreUsable - user.scoreUsed;
		JsonObject reply = left <= 0 ? ApiServer.reply("500011", "通话时长不足") : ApiServer.ok();
		reply.addProperty("dispcaller", MYSTERYLINE_CALLER);
		reply.addProperty("timeLimit", Math.max(0, Math.min(left, MYSTERYLINE_MAX_MINUTES)));
		return reply;
	}
}
