package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selteza.api.model.CallRecord;
import com.selteza.api.model.Tag;
import com.selteza.api.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in server's actions of the hearts area (registered by ApiServer): following, the
 * ask-chat publishing, the online users, calls between users and their records, reports and the
 * blacklist. Kept with each user: whom they follow and since when, their publishing time, their
 * call records and their blacklist. The time left to call is the user's scoreUsable - scoreUsed
 * (ms); the flowers are the users area's ({@link UsersActions#flowers}).
 */
public class HeartsActions {

	/** The number the server calls from; a system call is placed to it. */
	static final String LINE_NUMBER = "4008001234";

	/** One call in a user's records: the other user, whether this user called, start and end (ms). */
	public static class CallEntry {
		public final String other;
		public final boolean outgoing;
		public final long start;
		public final long end;

		public CallEntry(String other, boolean outgoing, long start, long end) {
			this.other = other;
			this.outgoing = outgoing;
			this.start = start;
			this.end = end;
		}
	}

	static void register(ApiServer server) {
		server.action("getattentionlist", HeartsActions::getAttentionList);
		server.action("attention", HeartsActions::attention);
		server.action("cancelattention", HeartsActions::cancelAttention);
		server.action("publish2", HeartsActions::publish2);
		server.action("getpublishstatus", HeartsActions::getPublishStatus);
		server.action("cancelpublish", HeartsActions::cancelPublish);
		server.action("getpublish", HeartsActions::getPublish);
		server.action("getpublishcount", HeartsActions::getPublishCount);
		server.action("getonline", HeartsActions::getOnline);
		server.action("qiuliaopassive", req -> call(req, true));
		server.action("qiuliaoactive", req -> call(req, false));
		server.action("getqlrecordlist", HeartsActions::getQlRecordList);
		server.action("delQLRecord", HeartsActions::delQlRecord);
		server.action("getqlrecorddetail", HeartsActions::getQlRecordDetail);
		server.action("report", HeartsActions::report);
		server.action("addblacklist", HeartsActions::addBlacklist);
		server.action("fansandflower", HeartsActions::fansAndFlower);
		server.action("getdynamic", HeartsActions::getDynamic);
	}

	/** Whom the user follows: user id to the time the follow began (ms), in that order. */
	public static Map<String, Long> follows(User user) {
		return user.data("hearts.follows", LinkedHashMap::new);
	}

	/** The user's publishing: start and end (ms); publishing while end lies ahead. */
	public static long[] publish(User user) {
		return user.data("hearts.publish", () -> new long[2]);
	}

	public static List<CallEntry> calls(User user) {
		return user.data("hearts.calls", ArrayList::new);
	}

	public static Set<String> blacklist(User user) {
		return user.data("hearts.blacklist", LinkedHashSet::new);
	}

	/** The reports made, oldest first: from (user id), user (user id), reason. */
	public static List<JsonObject> reports(Store store) {
		return store.data("hearts.reports", ArrayList::new);
	}

	static boolean publishing(User user) {
		return publish(user)[1] > System.currentTimeMillis();
	}

	private static String format(long ms) {
		return ms <= 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
	}

	private static User other(Request req, String field) {
		User user = req.store.userByIdOrPhone(req.required(field));
		if (user == null) {
			throw new Fail("800006", "用户不存在");
		}
		return user;
	}

	/**
	 * A user as a UserProfile seen by me: attention is whether I follow them, talking whether they
	 * publish (so they can be called), the call times are of our last call.
	 */
	static JsonObject profile(User me, User user, long time) {
		UserInfo info = user.info;
		JsonObject p = new JsonObject();
		p.addProperty("uid", user.id());
		p.addProperty("nickname", info.getNickName());
		p.addProperty("headphoto", info.getHeadPhoto());
		p.addProperty("sex", info.getSex());
		p.addProperty("constellation", info.getConstellation());
		p.addProperty("birth", info.getBirthDate() == null ? null : format(info.getBirthDate().getTime()));
		p.addProperty("city", info.getCity());
		p.addProperty("sign", info.getSignature());
		JsonArray tips = new JsonArray();
		if (info.getTags() != null) {
			for (Tag tag : info.getTags()) {
				tips.add(tag.getTagname());
			}
		}
		p.add("tips", tips);
		p.addProperty("attention", follows(me).containsKey(user.id()) ? 1 : 0);
		p.addProperty("talking", user != me && publishing(user) ? 1 : 0);
		p.addProperty("isself", user == me ? 1 : 0);
		p.addProperty("createtime", format(time));
		for (CallEntry c : calls(me)) {
			if (c.other.equals(user.id())) {
				p.addProperty("c_starttime", format(c.start));
				p.addProperty("c_endtime", format(c.end));
			}
		}
		p.addProperty("voiceurl", info.getVoiceUrl());
		p.addProperty("voicetime", info.getVoiceTime());
		return p;
	}

	/** The page of items the request asks for (pagesize, currentpage from 1). */
	private static <T> List<T> page(Request req, List<T> all) {
		int size = (int) req.num("pagesize", 20);
		int from = ((int) req.num("currentpage", 1) - 1) * size;
		return from < 0 || from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
	}

	/** Users as profiles, newest time first; times[i] is the time shown for users[i]. */
	private static JsonArray profiles(Request req, User me, List<User> users, List<Long> times) {
		List<Integer> order = new ArrayList<>();
		for (int i = 0; i < users.size(); i++) {
			order.add(i);
		}
		order.sort((a, b) -> Long.compare(times.get(b), times.get(a)));
		JsonArray list = new JsonArray();
		for (int i : page(req, order)) {
			list.add(profile(me, users.get(i), times.get(i)));
		}
		return list;
	}

	/** TypedPageRequest: type 0 whom I follow, 1 who follows me, 2 both ways. */
	static JsonObject getAttentionList(Request req) {
		User me = req.user();
		int type = (int) req.num("type", 0);
		List<User> users = new ArrayList<>();
		List<Long> times = new ArrayList<>();
		for (User u : req.store.users()) {
			Long mine = follows(me).get(u.id());
			Long theirs = follows(u).get(me.id());
			if (type == 0 && mine != null) {
				users.add(u);
				times.add(mine);
			} else if (type == 1 && theirs != null) {
				users.add(u);
				times.add(theirs);
			} else if (type == 2 && mine != null && theirs != null) {
				users.add(u);
				times.add(Math.max(mine, theirs));
			}
		}
		JsonObject reply = ApiServer.ok();
		reply.add("userProfiles", profiles(req, me, users, times));
		reply.addProperty("timeStamp", format(System.currentTimeMillis()));
		return reply;
	}

	/** TargetNumberInfo: I follow the user (by id or phone). */
	static JsonObject attention(Request req) {
		User me = req.user();
		User user = other(req, "targetTelNo");
		if (user == me) {
			throw new Fail("000013", "不能关注自己");
		}
		if (!follows(me).containsKey(user.id())) {
			follows(me).put(user.id(), System.currentTimeMillis());
		}
		return ApiServer.ok();
	}

	static JsonObject cancelAttention(Request req) {
		User me = req.user();
		follows(me).remove(other(req, "targetTelNo").id());
		return ApiServer.ok();
	}

	/** ValidTimeRequest: publishes for validtime minutes; 800010 until the profile has a sex. */
	static JsonObject publish2(Request req) {
		User me = req.user();
		long minutes = req.num("validtime", 0);
		if (minutes <= 0) {
			throw new Fail("000013", "参数错误");
		}
		if (me.info.getSex() == 0) {
			throw new Fail("800010", "请先完善资料");
		}
		long now = System.currentTimeMillis();
		publish(me)[0] = now;
		publish(me)[1] = now + minutes * 60 * 1000;
		return ApiServer.ok();
	}

	/** status 1 while the caller publishes. */
	static JsonObject getPublishStatus(Request req) {
		JsonObject reply = ApiServer.ok();
		reply.addProperty("status", publishing(req.user()) ? 1 : 0);
		return reply;
	}

	static JsonObject cancelPublish(Request req) {
		User me = req.user();
		if (publishing(me)) {
			publish(me)[1] = System.currentTimeMillis();
		}
		return ApiServer.ok();
	}

	/** Whether the user passes the filter's look part: 1 boys, 2 girls, 3 whom I follow. */
	private static boolean looks(User me, User user, int look) {
		switch (look) {
		case 1:
		case 2:
			return user.info.getSex() == look;
		case 3:
			return follows(me).containsKey(user.id());
		default:
			return true;
		}
	}

	/** PagedQueryRecord: the users publishing now that pass the filter (type), newest first. */
	static JsonObject getPublish(Request req) {
		User me = req.user();
		int look = (int) req.num("type", 0);
		List<User> users = new ArrayList<>();
		List<Long> times = new ArrayList<>();
		for (User u : req.store.users()) {
			if (publishing(u) && looks(me, u, look) && !blacklist(me).contains(u.id())) {
				users.add(u);
				times.add(publish(u)[0]);
			}
		}
		JsonObject reply = ApiServer.ok();
		reply.add("users", profiles(req, me, users, times));
		return reply;
	}

	/** PhoneRequest (no token): how many users publish now. */
	static JsonObject getPublishCount(Request req) {
		int n = 0;
		for (User u : req.store.users()) {
			if (publishing(u)) {
				n++;
			}
		}
		JsonObject reply = ApiServer.ok();
		reply.addProperty("onlinecount", n);
		return reply;
	}

	/**
	 * PagedQueryRequest: the logged-in users; type is the filter, the look in its ones digit and 20
	 * for those publishing only. onlineCount counts all logged-in users.
	 */
	static JsonObject getOnline(Request req) {
		User me = req.user();
		int type = (int) req.num("type", 0);
		List<User> users = new ArrayList<>();
		List<Long> times = new ArrayList<>();
		int online = 0;
		for (User u : req.store.users()) {
			if (u.token == null) {
				continue;
			}
			online++;
			if (looks(me, u, type % 10) && (type / 10 != 2 || publishing(u)) && !blacklist(me).contains(u.id())) {
				users.add(u);
				times.add(u.info.getUpdateTime() == null ? 0L : u.info.getUpdateTime().getTime());
			}
		}
		JsonObject reply = ApiServer.ok();
		reply.add("users", profiles(req, me, users, times));
		reply.addProperty("onlineCount", online);
		return reply;
	}

	/**
	 * CalledFlowerResult / CalledFlowerRequest: a call to the user, with flowerNum flowers given
	 * to them. 500013 when my flowers don't cover it; through the server's line (passive) 800005
	 * when my call time is used up; otherwise the flowers go over and the call is recorded for
	 * both. The reply names the line's number (dispcaller).
	 */
	static JsonObject call(Request req, boolean line) {
		User me = req.user();
		User user = other(req, "called");
		if (user == me) {
			throw new Fail("000013", "不能呼叫自己");
		}
		JsonObject reply;
		long n = Math.max(0, req.num("flowerNum", 0));
		UsersActions.Flowers mine = UsersActions.flowers(me);
		if (n > mine.actual + mine.additional) {
			reply = ApiServer.reply("500013", "鲜花不足，请先购买鲜花");
		} else if (line && me.scoreUsable - me.scoreUsed <= 0) {
			reply = ApiServer.reply("800005", "通话时长已用完");
		} else {
			long fromAdditional = Math.min(n, mine.additional);
			mine.additional -= fromAdditional;
			mine.actual -= n - fromAdditional;
			UsersActions.flowers(user).received += n;
			long now = System.currentTimeMillis();
			calls(me).add(new CallEntry(user.id(), true, now, now));
			calls(user).add(new CallEntry(me.id(), false, now, now));
			reply = ApiServer.ok();
		}
		reply.addProperty("dispcaller", LINE_NUMBER);
		return reply;
	}

	/** PagedRequest: the users I had calls with, by the last call, newest first (QlRecordProfile). */
	static JsonObject getQlRecordList(Request req) {
		User me = req.user();
		Map<String, CallEntry> last = new LinkedHashMap<>();
		for (CallEntry c : calls(me)) {
			last.put(c.other, c);
		}
		List<CallEntry> entries = new ArrayList<>(last.values());
		entries.sort((a, b) -> Long.compare(b.start, a.start));
		JsonArray list = new JsonArray();
		for (CallEntry c : page(req, entries)) {
			User user = req.store.userByIdOrPhone(c.other);
			JsonObject p = profile(me, user, c.start);
			p.addProperty("direction", c.outgoing ? 1 : 0);
			list.add(p);
		}
		JsonObject reply = ApiServer.ok();
		reply.add("list", list);
		return reply;
	}

	/** BaseUidRequest: deletes my records of calls with the user. */
	static JsonObject delQlRecord(Request req) {
		User me = req.user();
		String uid = other(req, "uid").id();
		for (Iterator<CallEntry> it = calls(me).iterator(); it.hasNext();) {
			if (it.next().other.equals(uid)) {
				it.remove();
			}
		}
		return ApiServer.ok();
	}

	/** UserIdRequest2: my calls with the user (CallRecord; callType 1 when I called). */
	static JsonObject getQlRecordDetail(Request req) {
		User me = req.user();
		User user = other(req, "uid");
		List<CallRecord> records = new ArrayList<>();
		for (CallEntry c : calls(me)) {
			if (c.other.equals(user.id())) {
				CallRecord r = new CallRecord();
				r.setTelNo(user.phone);
				r.setCallType(c.outgoing ? 1 : 2);
				r.setCreateTime(new Date(c.start));
				records.add(r);
			}
		}
		JsonObject reply = ApiServer.ok();
		reply.add("list", ApiServer.json(records));
		return reply;
	}

	/** ReportRequest: keeps the report (reporter, user, reason). */
	static JsonObject report(Request req) {
		User me = req.user();
		User user = other(req, "reportTelNo");
		JsonObject r = new JsonObject();
		r.addProperty("from", me.id());
		r.addProperty("user", user.id());
		r.addProperty("reason", req.required("reason"));
		reports(req.store).add(r);
		return ApiServer.ok();
	}

	/** TargetTelnoRequest: the user no longer shows in my ask-chat and online lists. */
	static JsonObject addBlacklist(Request req) {
		User me = req.user();
		blacklist(me).add(other(req, "targetTelno").id());
		return ApiServer.ok();
	}

	/** UserIdRequest: how many follow the user, and the flowers they received. */
	static JsonObject fansAndFlower(Request req) {
		User me = req.user();
		// no uid: the caller's own (the user page asks so)
		User user = req.str("uid") == null ? me : other(req, "uid");
		int fans = 0;
		for (User u : req.store.users()) {
			if (follows(u).containsKey(user.id())) {
				fans++;
			}
		}
		JsonObject reply = ApiServer.ok();
		reply.addProperty("fans", fans);
		reply.addProperty("flowers", UsersActions.flowers(user).received);
		return reply;
	}

	/** UidRequest: the user's dynamics (the users area's), newest first, and their count. */
	static JsonObject getDynamic(Request req) {
		User me = req.user();
		// no uid: the caller's own (the user page asks so)
		User user = req.str("uid") == null ? me : other(req, "uid");
		List<JsonObject> all = UsersActions.dynamics(user);
		JsonArray list = new JsonArray();
		for (int i = all.size() - 1; i >= 0; i--) {
			list.add(all.get(i));
		}
		JsonObject reply = ApiServer.ok();
		reply.addProperty("count", all.size());
		reply.add("dynamics", list);
		return reply;
	}
}
