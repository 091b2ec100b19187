package stubserver;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The stand-in server's actions of the discover area (registered by ApiServer): the reward for a
 * share (addshare), free time for inviting a friend (addshareinvite), the phone-fee red packet
 * (getShareGameTime, addsharegame, then addshare type 4), and the pages the app opens or shares
 * at the paths stubs/talk/talk.c gives them: Q&amp;A, idea, red packet, song and the share-info
 * document (plus the app page and logo the shares link to), and the user agreement and score
 * pages that url.agreement and url.jifen in config.properties point at.
 * <p>
 * A reward adds minutes to the user's usable time (User.scoreUsable, in minutes as MeActions
 * keeps it) and to the minutes counted toward the next red packet. The amounts are the user's
 * getshare values (MeActions.shareRewards): a share channel pays once, then getshare answers -1
 * for it (600002 if asked again); an invite pays INVITE_FRIEND per new number. A red packet can
 * be sent once {@link #PACKET_MINUTES} minutes were earned since the last one; claiming it pays
 * HONGBAO and starts the count again.
 */
class DiscoverActions {

	/** Per-user red-packet state ({@link Packets}). */
	static final String PACKETS = "discover.packets";
	/** Phone numbers invited so far, by anyone (a Set of String). */
	static final String INVITED = "discover.invited";
	/** Red packets sent, by id: the sender's phone (a Map of String to String). */
	static final String SENT = "discover.sent";
	/** The ideas received (a List of String[] {text}). */
	static final String IDEAS = "discover.ideas";

	/** Minutes to earn before a red packet can be sent. */
	static final long PACKET_MINUTES = 30;

	/** A user's red packets: minutes earned toward the next one, and those sent not yet claimed. */
	static class Packets {
		long earned;
		final Set<String> open = new HashSet<>();
	}

	static void register(ApiServer server) {
		server.action("addshare", DiscoverActions::addShare);
		server.action("addshareinvite", DiscoverActions::addShareInvite);
		server.action("getShareGameTime", DiscoverActions::getShareGameTime);
		server.action("addsharegame", DiscoverActions::addShareGame);
		server.page("/page/shareinfo.js", (path, q) -> shareInfo(server));
		server.page("/page/share_logo.png", (path, q) -> logo());
		server.page("/page/app.html", (path, q) -> html("BB电话", "<h3>BB电话</h3><p>用过的通话质量最好的免费电话软件！</p>"));
		server.page("/page/qa.html", (path, q) -> qa());
		server.page("/page/idea.html", (path, q) -> idea(server.store, q));
		server.page("/page/hongbao.html", (path, q) -> hongbao(server.store, q));
		server.page("/page/song.html", (path, q) -> song(q));
		server.page("/page/agreement.html", (path, q) -> html("服务协议", "<h3>服务协议</h3>"
				+ "<p>一、注册即表示您同意本协议。</p><p>二、请妥善保管您的账号和密码。</p>"
				+ "<p>三、免费时长仅限本人使用，不得转让。</p>"));
		server.page("/page/score.html", (path, q) -> html("我的积分", "<h3>我的积分</h3>"
				+ "<p>分享和邀请好友都可获得积分。</p>"));
	}

	static Packets packets(User user) {
		return user.data(PACKETS, Packets::new);
	}

	/** Adds minutes to the user's free time and to the count toward the next red packet. */
	static void reward(User user, long minutes) {
		if (minutes > 0) {
			user.scoreUsable += minutes;
			user.scoreGiven += minutes;
			packets(user).earned += minutes;
		}
	}

	/**
	 * PlatformDeviceRequest: platType "1" Moments, "2" Qzone, "3" Sina pay that channel's reward
	 * once; "4" claims the red packet whose id is uuid. 600002 when there is nothing to pay.
	 */
	static JsonObject addShare(Request req) {
		User user = req.user();
		String platType = req.required("platType");
		Map<String, Long> rewards = MeActions.shareRewards(user);
		if ("4".equals(platType)) {
			Packets packets = packets(user);
			String id = req.str("uuid");
			if (id == null || !packets.open.contains(id) || packets.earned < PACKET_MINUTES) {
				throw new Fail("600002", "不符合时长赠送条件");
			}
			packets.open.remove(id);
			packets.earned = 0;
			long amount = rewards.get("HONGBAO");
			if (amount > 0) {
				user.scoreUsable += amount;
				user.scoreGiven += amount;
			}
			return ApiServer.ok();
		}
		String channel = "1".equals(platType) ? "WEIXIN_CIRCLE" : "2".equals(platType) ? "QZONE"
				: "3".equals(platType) ? "SINA" : null;
		if (channel == null) {
			throw new Fail("000013", "参数错误");
		}
		long amount = rewards.get(channel);
		if (amount <= 0) {
			throw new Fail("600002", "不符合时长赠送条件");
		}
		rewards.put(channel, -1L);
		reward(user, amount);
		return ApiServer.ok();
	}

	/**
	 * FriendRequest: invites friendPhoneNo and pays INVITE_FRIEND. 200001 for a number that is not
	 * a mobile number, 600005 for one's own number, 600004 for a number invited before.
	 */
	static JsonObject addShareInvite(Request req) {
		User user = req.user();
		String phone = req.required("friendPhoneNo").trim();
		if (!phone.matches("1\\d{10}")) {
			throw new Fail("200001", "手机号码格式不正确");
		}
		if (phone.equals(user.phone)) {
			throw new Fail("600005", "不能邀请自己");
		}
		Set<String> invited = req.store.data(INVITED, HashSet::new);
		if (!invited.add(phone)) {
			throw new Fail("600004", "该号码已经被邀请过了");
		}
		reward(user, MeActions.shareRewards(user).get("INVITE_FRIEND"));
		return ApiServer.ok();
	}

	/** TokenBaseRequest: whether a red packet can be sent ("1"), the minutes needed and earned. */
	static JsonObject getShareGameTime(Request req) {
		Packets packets = packets(req.user());
		JsonObject reply = ApiServer.ok();
		reply.addProperty("isOk", packets.earned >= PACKET_MINUTES ? "1" : "0");
		reply.addProperty("fullTime", PACKET_MINUTES);
		reply.addProperty("currentTime", packets.earned);
		return reply;
	}

	/** TokenBaseRequest: sends a red packet; its id is the message. 600002 before it may be sent. */
	static JsonObject addShareGame(Request req) {
		User user = req.user();
		Packets packets = packets(user);
		if (packets.earned < PACKET_MINUTES) {
			throw new Fail("600002", "还不能发红包");
		}
		String id = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
		packets.open.add(id);
		req.store.data(SENT, HashMap<String, String>::new).put(id, user.phone);
		JsonObject reply = ApiServer.ok();
		reply.addProperty("message", id);
		return reply;
	}

	/** The share-info document: what each platform shares, and the red packet's share. */
	static ApiServer.PageReply shareInfo(ApiServer server) {
		String app = server.baseUrl() + "/page/app.html";
		String logo = server.baseUrl() + "/page/share_logo.png";
		JsonObject shareApp = new JsonObject();
		shareApp.add("wechat", item("BB电话", "用过的通话质量最好的免费电话软件！", logo, app));
		shareApp.add("wxcircle", item("用过的通话质量最好的免费电话软件！", "用过的通话质量最好的免费电话软件！", logo, app));
		shareApp.add("qq", item("BB电话", "用过的通话质量最好的免费电话软件！", logo, app));
		shareApp.add("qzone", item("BB电话", "用过的通话质量最好的免费电话软件！", logo, app));
		shareApp.add("sina", item("BB电话", "用过的通话质量最好的免费电话软件！", logo, app));
		JsonObject doc = new JsonObject();
		doc.add("shareApp", shareApp);
		// No url: the app links the red packet's own page (its id appended to TALK_HONGBAO).
		doc.add("hongbao", item("话费红包", "我发了一个话费红包，快来抢！", logo, null));
		return ApiServer.PageReply.of("application/json; charset=UTF-8", ApiServer.GSON.toJson(doc));
	}

	private static JsonObject item(String title, String content, String image, String url) {
		JsonObject o = new JsonObject();
		o.addProperty("title", title);
		o.addProperty("content", content);
		o.addProperty("image", image);
		if (url != null) {
			o.addProperty("url", url);
		}
		return o;
	}

	/** The app's own share logo (its drawable), for the shares' image. */
	static ApiServer.PageReply logo() throws Exception {
		File f = new File("src/main/res/drawable/ic_share_logo.png");
		ApiServer.PageReply r = new ApiServer.PageReply();
		r.contentType = "image/png";
		if (f.isFile()) {
			r.body = Files.readAllBytes(f.toPath());
		} else {
			r.status = 404;
			r.body = new byte[0];
		}
		return r;
	}

	static ApiServer.PageReply qa() {
		return html("常见问题",
				"<h3>常见问题</h3>"
				+ "<p><b>问：通话收费吗？</b><br>答：免费时长内拨打不收费，只产生流量。</p>"
				+ "<p><b>问：怎样获得免费时长？</b><br>答：分享到朋友圈、QQ空间，或邀请好友，都可获得免费时长。</p>"
				+ "<p><b>问：什么是副号？</b><br>答：副号是另一个号码，拨出时对方看到的是副号。</p>");
	}

	/** The idea form; with content the idea is kept and the page says so through alert(). */
	static ApiServer.PageReply idea(Store store, Map<String, String> q) {
		String content = q.get("content");
		String script = "";
		if (content != null && !content.trim().isEmpty()) {
			store.data(IDEAS, ArrayList<String[]>::new).add(new String[] { content.trim() });
			script = "<script>alert('提交成功，谢谢您的创意！');</script>";
		}
		return html("创意征集", script
				+ "<h3>创意征集</h3><p>说说您的好点子，一经采纳即送免费时长。</p>"
				+ "<form action=\"idea.html\" method=\"get\" onsubmit=\"if(!this.content.value.replace(/\\s/g,''))"
				+ "{alert('请先写下您的创意');return false;}\">"
				+ "<textarea name=\"content\" rows=\"6\" style=\"width:100%\"></textarea><br>"
				+ "<input type=\"submit\" value=\"提交\"></form>");
	}

	/** The red packet a friend opens: who sent it, or that there is no such packet. */
	static ApiServer.PageReply hongbao(Store store, Map<String, String> q) {
		String sender = store.data(SENT, HashMap<String, String>::new).get(q.get("uid"));
		if (sender == null) {
			return html("话费红包", "<h3>话费红包</h3><p>红包不存在或已过期。</p>");
		}
		String masked = sender.substring(0, 3) + "****" + sender.substring(sender.length() - 4);
		return html("话费红包", "<h3>话费红包</h3><p>" + masked + " 送你一个话费红包！</p>"
				+ "<p><a href=\"app.html\">下载BB电话，领取红包</a></p>");
	}

	/**
	 * The song page. Its query is signed as the app signs it: token is the middle 16 hex digits of
	 * the MD5 of the other values joined in key order.
	 */
	static ApiServer.PageReply song(Map<String, String> q) throws Exception {
		Map<String, String> sorted = new TreeMap<>(q);
		String token = sorted.remove("token");
		StringBuilder sb = new StringBuilder();
		for (String v : sorted.values()) {
			sb.append(v);
		}
		byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
		StringBuilder hex = new StringBuilder();
		for (byte b : d) {
			hex.append(String.format("%02x", b & 0xff));
		}
		if (token == null || !hex.substring(8, 24).equals(token)) {
			ApiServer.PageReply r = html("听歌", "<p>签名错误</p>");
			r.status = 403;
			return r;
		}
		List<String> songs = List.of("月亮代表我的心", "甜蜜蜜", "童年");
		StringBuilder list = new StringBuilder("<h3>听歌</h3><ul>");
		for (String s : songs) {
			list.append("<li>").append(s).append("</li>");
		}
		return html("听歌", list.append("</ul>").toString());
	}

	private static ApiServer.PageReply html(String title, String body) {
		return ApiServer.PageReply.html("<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
				+ "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>"
				+ body + "</body></html>");
	}
}
