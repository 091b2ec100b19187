package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selteza.api.model.Tag;
import com.selteza.api.model.UserInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's actions of the me area (registered by ApiServer): share rewards
 * (getshare), the free-time tips (gettips), feedback (suggest), the vice number (openViceNum,
 * seachViceNum, operViceNumSwitch, getRefreshRules, refreshvice), the tag picker (gettagsex) and
 * the signature (uploadsignature).
 * <p>
 * Vice numbers come from a pool the server keeps; a user holds at most one. A change costs
 * {@link #CHANGE_MINUTES} minutes of the user's usable time (User.scoreUsable) and is refused
 * once the user made {@link #CHANGE_LIMIT} changes.
 */
public class MeActions {

	/** Per-user share rewards (minutes, -1 = none), keyed as getshare sends them. */
	public static final String SHARE = "me.share";
	/** Per-user vice number state ({@link Vice}). */
	public static final String VICE = "me.vice";
	/** The numbers not given out yet (a Deque of String). */
	public static final String POOL = "me.vicePool";
	/** The feedback received (a List of String[] {phone, title, content}). */
	public static final String SUGGESTIONS = "me.suggestions";
	/** The tips gettips answers (a JsonObject {date, data1, data2}). */
	public static final String TIPS = "me.tips";

	/** How many times a user may change the vice number. */
	public static final int CHANGE_LIMIT = 3;
	/** Minutes of usable time one change costs. */
	public static final int CHANGE_MINUTES = 10;
	/** Longest feedback text accepted. */
	public static final int SUGGEST_MAX = 150;

	/** A user's vice number: the number (null before opening) and its switch ("1" on, "0" off). */
	public static class Vice {
		public String number;
		public String onOff = "1";
		public int changes;
	}

	static void register(ApiServer server) {
		server.action("getshare", MeActions::getShare);
		server.action("gettips", MeActions::getTips);
		server.action("suggest", MeActions::suggest);
		server.action("openViceNum", MeActions::openViceNum);
		server.action("seachViceNum", MeActions::searchViceNum);
		server.action("operViceNumSwitch", MeActions::operViceNumSwitch);
		server.action("getRefreshRules", MeActions::getRefreshRules);
		server.action("refreshvice", MeActions::refreshVice);
		server.action("gettagsex", MeActions::getTagsEx);
		server.action("uploadsignature", MeActions::uploadSignature);
	}

	public static Map<String, Long> shareRewards(User user) {
		return user.data(SHARE, () -> {
			Map<String, Long> m = new LinkedHashMap<>();
			m.put("INVITE_FRIEND", 20L);
			m.put("WEIXIN_CIRCLE", 30L);
			m.put("QZONE", 30L);
			m.put("SINA", 20L);
			m.put("HONGBAO", 50L);
			return m;
		});
	}

	public static Deque<String> pool(Store store) {
		return store.data(POOL, () -> {
			Deque<String> numbers = new ArrayDeque<>();
			for (int i = 1; i <= 20; i++) {
				numbers.add(String.format("1700000%04d", i));
			}
			return numbers;
		});
	}

	public static Vice vice(User user) {
		return user.data(VICE, Vice::new);
	}

	public static JsonObject tips(Store store) {
		return store.data(TIPS, () -> {
			JsonObject tips = new JsonObject();
			tips.add("date", ApiServer.json(new Date()));
			tips.addProperty("data1", "活动小贴士");
			tips.addProperty("data2", "每邀请一位好友注册，送20分钟\\n分享到朋友圈，送30分钟");
			return tips;
		});
	}

	/** TokenBaseRequest: the minutes each share channel still gives. */
	static JsonObject getShare(Request req) {
		User user = req.user();
		JsonObject reply = ApiServer.ok();
		reply.addProperty("phoneno", user.phone);
		for (Map.Entry<String, Long> e : shareRewards(user).entrySet()) {
			reply.addProperty(e.getKey(), e.getValue());
		}
		return reply;
	}

	/** PhoneRequest (no token needed): the current tips. */
	static JsonObject getTips(Request req) {
		JsonObject reply = ApiServer.ok();
		reply.add("tips", tips(req.store));
		return reply;
	}

	/** FeedbackRequest: keeps the text; a blank one or one over 150 characters gets 000013. */
	static JsonObject suggest(Request req) {
		User user = req.user();
		String content = req.required("content").trim();
		if (content.length() > SUGGEST_MAX) {
			throw new Fail("000013", "内容过长");
		}
		List<String[]> all = req.store.data(SUGGESTIONS, ArrayList::new);
		all.add(new String[] { user.phone, req.str("title"), content });
		return ApiServer.ok();
	}

	/** TokenBaseRequest: gives the user a number from the pool; 500003 if one is open already. */
	static JsonObject openViceNum(Request req) {
		User user = req.user();
		Vice vice = vice(user);
		if (vice.number != null) {
			throw new Fail("500003", "已开通副号");
		}
		String number = pool(req.store).poll();
		if (number == null) {
			throw new Fail("500009", "副号资源不足");
		}
		vice.number = number;
		vice.onOff = "1";
		UserInfo info = user.info;
		info.setViceOnOff(1);
		info.setViceRefresh(vice.changes);
		info.setViceRefreshTotalNum(CHANGE_LIMIT);
		JsonObject reply = ApiServer.ok();
		reply.add("viceNumInfo", vniInfo(user, vice));
		return reply;
	}

	/** TokenBaseRequest: the user's vice numbers (none or one). */
	static JsonObject searchViceNum(Request req) {
		User user = req.user();
		Vice vice = vice(user);
		JsonArray vnis = new JsonArray();
		if (vice.number != null) {
			vnis.add(vniInfo(user, vice));
		}
		JsonObject reply = ApiServer.ok();
		reply.add("vnis", vnis);
		reply.addProperty("returnmsg", "成功");
		return reply;
	}

	/** ViceNumStatusRequest: turns the user's vice number on ("1") or off ("0"). */
	static JsonObject operViceNumSwitch(Request req) {
		Vice vice = ownVice(req, "500005");
		String status = req.required("status");
		if (!"0".equals(status) && !"1".equals(status)) {
			throw new Fail("000013", "参数错误");
		}
		vice.onOff = status;
		return ApiServer.ok();
	}

	/** VniNumberRequest: the change rule, with the changes made and the usable minutes. */
	static JsonObject getRefreshRules(Request req) {
		User user = req.user();
		Vice vice = ownVice(req, "500004");
		JsonObject rule = new JsonObject();
		rule.addProperty("countLimit", CHANGE_LIMIT);
		rule.addProperty("usedCount", vice.changes);
		rule.addProperty("timeLimit", CHANGE_MINUTES);
		rule.addProperty("usedTime", user.scoreUsable);
		JsonObject reply = ApiServer.ok();
		reply.add("refreshRule", rule);
		return reply;
	}

	/**
	 * VniFeeInfo: swaps the vice number for the next one in the pool (the old one goes back) and
	 * charges the minutes. 500007 past the change limit, 500011 without enough usable minutes,
	 * 500010 when the pool is empty.
	 */
	static JsonObject refreshVice(Request req) {
		User user = req.user();
		Vice vice = ownVice(req, "500004");
		String feeType = req.required("feetype");
		if (!"0".equals(feeType) && !"1".equals(feeType)) {
			throw new Fail("000013", "参数错误");
		}
		if (vice.changes >= CHANGE_LIMIT) {
			throw new Fail("500007", "更换次数已用完");
		}
		if (user.scoreUsable < CHANGE_MINUTES) {
			throw new Fail("500011", "免费时长不足");
		}
		Deque<String> pool = pool(req.store);
		String number = pool.poll();
		if (number == null) {
			throw new Fail("500010", "副号资源不足");
		}
		pool.add(vice.number);
		vice.number = number;
		vice.changes++;
		user.scoreUsable -= CHANGE_MINUTES;
		user.scoreUsed += CHANGE_MINUTES;
		user.info.setViceRefresh(vice.changes);
		JsonObject info = new JsonObject();
		info.addProperty("phone", vice.number);
		info.addProperty("status", Integer.parseInt(vice.onOff));
		info.addProperty("type", 1);
		info.addProperty("order", 1);
		JsonObject reply = ApiServer.ok();
		reply.add("viceNumInfo", info);
		return reply;
	}

	/** TokenBaseRequest: the tag catalogue and the user's own tags. */
	static JsonObject getTagsEx(Request req) {
		User user = req.user();
		Tag[] mine = user.info.getTags();
		JsonObject reply = ApiServer.ok();
		reply.add("allTags", ApiServer.json(UsersActions.tags(req.store)));
		reply.add("userTags", ApiServer.json(mine == null ? new Tag[0] : mine));
		return reply;
	}

	/**
	 * VoiceMessageRequest: sets the signature text; with a voice file its URL and length, without
	 * one the voice is cleared. A blank text gets 200010.
	 */
	static JsonObject uploadSignature(Request req) {
		User user = req.user();
		String text = req.str("text");
		// A voice signature (RecordActivity) comes without text.
		if ((text == null || text.trim().isEmpty()) && req.file("voice") == null) {
			throw new Fail("200010", "内容不能为空");
		}
		String url = req.saveFile("voice");
		UserInfo info = user.info;
		info.setSignature(text);
		info.setVoiceUrl(url);
		JsonObject voice = req.obj("voice");
		info.setVoiceTime(url != null && voice != null && voice.has("voiceTime") ? voice.get("voiceTime").getAsInt() : 0);
		info.setUpdateTime(new Date());
		JsonObject reply = ApiServer.ok();
		reply.addProperty("voiceUrl", url);
		return reply;
	}

	/** The caller's vice state when vniNumber is the caller's number, else fails with code. */
	private static Vice ownVice(Request req, String code) {
		Vice vice = vice(req.user());
		String number = req.str("vniNumber");
		if (vice.number == null || !vice.number.equals(number)) {
			throw new Fail(code, "副号不存在");
		}
		return vice;
	}

	private static JsonObject vniInfo(User user, Vice vice) {
		JsonObject o = new JsonObject();
		o.addProperty("userID", user.id());
		o.addProperty("msisdn", user.phone);
		o.addProperty("vniNumber", vice.number);
		o.addProperty("vniOnoff", vice.onOff);
		o.addProperty("status", vice.onOff);
		return o;
	}
}
