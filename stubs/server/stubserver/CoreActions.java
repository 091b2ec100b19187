package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selteza.api.model.NoticeMessage;
import com.selteza.api.model.UserInfo;

/**
 * The actions the app's start sends: login (also ApiConnector's silent re-login), reportdevice,
 * getuserinfo, getscoreinfo and getmessages.
 */
class CoreActions {

	static void register(ApiServer server) {
		server.action("login", CoreActions::login);
		server.action("reportdevice", CoreActions::reportDevice);
		server.action("getuserinfo", CoreActions::getUserInfo);
		server.action("getscoreinfo", CoreActions::getScoreInfo);
		server.action("getmessages", CoreActions::getMessages);
	}

	/** PasswordRequest: 300001 for an unregistered phone, 300002 for a wrong password. */
	static JsonObject login(Request req) {
		User user = req.store.user(req.required("phoneno"));
		if (user == null) {
			throw new Fail("300001", "用户不存在");
		}
		if (!user.password.equals(req.str("password"))) {
			throw new Fail("300002", "密码错误");
		}
		JsonObject reply = ApiServer.ok();
		reply.addProperty("token", req.store.login(user));
		reply.add("userInfo", profile(user));
		return reply;
	}

	/** DeviceInfoRequest: 000013 without the device's details. */
	static JsonObject reportDevice(Request req) {
		if (req.obj("deviceInfo") == null) {
			throw new Fail("000013", "缺少参数deviceInfo");
		}
		return ApiServer.ok();
	}

	/**
	 * UidQueryRequest: the user named by uid (user id or phone), or the caller when uid is blank.
	 * Needs a valid token; 800006 for an unknown user.
	 */
	static JsonObject getUserInfo(Request req) {
		User me = req.user();
		String uid = req.str("uid");
		User user = uid == null || uid.trim().isEmpty() ? me : req.store.userByIdOrPhone(uid);
		if (user == null) {
			throw new Fail("800006", "用户不存在");
		}
		JsonObject reply = ApiServer.ok();
		reply.add("userInfo", profile(user));
		return reply;
	}

	/** The caller's call time (ScoreInfo). */
	static JsonObject getScoreInfo(Request req) {
		User user = req.user();
		JsonObject score = new JsonObject();
		score.addProperty("sessionStart", user.scoreUsable);
		score.addProperty("sessionEnd", user.scoreUsed);
		score.addProperty("lastUpdate", user.scoreGiven);
		JsonObject reply = ApiServer.ok();
		reply.add("scoreInfo", score);
		return reply;
	}

	/**
	 * ItemIdModel: the notices after the given id (all for a blank one), newest first, and the
	 * newest id as lastId.
	 */
	static JsonObject getMessages(Request req) {
		long after = req.num("id", 0);
		JsonArray items = new JsonArray();
		String lastId = null;
		for (int i = req.store.notices.size() - 1; i >= 0; i--) {
			NoticeMessage n = req.store.notices.get(i);
			if (Long.parseLong(n.getId()) > after) {
				items.add(ApiServer.json(n));
				if (lastId == null) {
					lastId = n.getId();
				}
			}
		}
		JsonObject reply = ApiServer.ok();
		reply.add("items", items);
		reply.addProperty("lastId", lastId);
		return reply;
	}

	/** The user's profile as sent: the stored UserInfo without the password. */
	static JsonObject profile(User user) {
		UserInfo info = user.info;
		info.setPwd("");
		return ApiServer.json(info).getAsJsonObject();
	}
}
