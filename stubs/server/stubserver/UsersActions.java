package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selteza.api.model.PhotoRecord;
import com.selteza.api.model.Tag;
import com.selteza.api.model.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The stand-in server's actions of the users area (registered by ApiServer): profile, head photo
 * and album, dynamics, flowers and the gift store. Uploaded files are kept in the store and served
 * back by URL. Each user's dynamics ({@link #dynamics}) and flowers ({@link #flowers}) are kept
 * with the user, so other areas (fansandflower, getdynamic) read the same data.
 * <p>
 * buygift of a flower item is billing: it answers unpaid (800001) unless a test's own call sets the
 * store's {@link #PAID} flag, e.g. {@code server.store.data(UsersActions.PAID, AtomicBoolean::new).set(true)}.
 * A time item is paid with call minutes.
 */
public class UsersActions {

	/** Store key of the billing stand-in's paid flag (an AtomicBoolean, false unless a test sets it). */
	public static final String PAID = "users.billing.paid";

	/** Tag catalogue the server offers (gettags), by id. */
	static final String[] TAG_NAMES = { "音乐", "电影", "旅行", "美食", "运动", "读书", "游戏", "摄影" };

	/** The store items: gift id, amount, price in hundredths (of a yuan, or of a minute for time), type. */
	static final Object[][] STORE = { { 1L, 30L, 300L, "time" }, { 2L, 10L, 100L, "flower" },
			{ 3L, 50L, 450L, "flower" } };

	/** A user's flowers: the balance that can be given, and the flowers received. */
	public static class Flowers {
		public long actual;
		public long additional;
		public long received;
		public final List<JsonObject> log = new ArrayList<>();
	}

	/** Where save() serves the files. */
	static final String MEDIA = "/users/media/";

	static void register(ApiServer server) {
		server.page(MEDIA, (path, query) -> media(server.store, path));
		server.action("gettags", UsersActions::getTags);
		server.action("updateuser", UsersActions::updateUser);
		server.action("uploadhead", UsersActions::uploadHead);
		server.action("uploadalbum", UsersActions::uploadAlbum);
		server.action("deletealbum", UsersActions::deleteAlbum);
		server.action("insertdynamic", UsersActions::insertDynamic);
		server.action("insertdynamicphoto", UsersActions::insertDynamicPhoto);
		server.action("getdynamicmore", UsersActions::getDynamicMore);
		server.action("deletedynamic", UsersActions::deleteDynamic);
		server.action("getgift", UsersActions::getGift);
		server.action("sendflower", UsersActions::sendFlower);
		server.action("getstoregift", UsersActions::getStoreGift);
		server.action("buygift", UsersActions::buyGift);
		server.action("getflowerlog", UsersActions::getFlowerLog);
	}

	/**
	 * Keeps the file of a request slot and returns its URL, which ends in the file's extension
	 * (the app names its cached copies after it); null without a file.
	 */
	static String save(Request req, String slot) {
		Request.Upload up = req.file(slot);
		if (up == null) {
			return null;
		}
		String name = up.fileName == null ? "" : up.fileName;
		String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".dat";
		return req.server.baseUrl() + MEDIA + req.store.putMedia(up.contentType, up.data) + ext;
	}

	/** Serves the files save() kept, by their id (the extension is dropped). */
	static ApiServer.PageReply media(Store store, String path) {
		String id = path.substring(path.lastIndexOf('/') + 1);
		Store.Media m = store.media(id.lastIndexOf('.') > 0 ? id.substring(0, id.lastIndexOf('.')) : id);
		ApiServer.PageReply reply = new ApiServer.PageReply();
		if (m == null) {
			reply.status = 404;
			reply.contentType = "text/plain";
			reply.body = new byte[0];
		} else {
			reply.contentType = m.contentType;
			reply.body = m.data;
		}
		return reply;
	}

	/** The user's dynamics, newest last, as sent (UserDynamic JSON). */
	public static List<JsonObject> dynamics(User user) {
		return user.data("users.dynamics", ArrayList::new);
	}

	public static Flowers flowers(User user) {
		return user.data("users.flowers", Flowers::new);
	}

	static List<Tag> tags(Store store) {
		return store.data("users.tags", () -> {
			List<Tag> tags = new ArrayList<>();
			for (int i = 0; i < TAG_NAMES.length; i++) {
				tags.add(ApiServer.GSON.fromJson("{\"id\":" + (i + 1) + ",\"tagname\":\"" + TAG_NAMES[i] + "\"}",
						Tag.class));
			}
			return tags;
		});
	}

	/** TagsQueryRequest: the tag catalogue. */
	static JsonObject getTags(Request req) {
		req.user();
		JsonObject reply = ApiServer.ok();
		reply.add("tags", ApiServer.json(tags(req.store)));
		return reply;
	}

	/** UserDetailRequest: stores the profile fields as sent; tags by id from the catalogue. */
	static JsonObject updateUser(Request req) {
		User user = req.user();
		UserInfo info = user.info;
		info.setNickName(req.str("nickname"));
		info.setSex((int) req.num("sex", 0));
		JsonElement birthday = req.json.get("birthday");
		info.setBirthDate(birthday == null || birthday.isJsonNull() ? null
				: ApiServer.GSON.fromJson(birthday, Date.class));
		info.setProvince(req.str("province"));
		info.setCity(req.str("city"));
		info.setSelfSay(req.str("selfsay"));
		info.setAffective((int) req.num("affective", 0));
		info.setSexual((int) req.num("sexual", 0));
		List<Tag> tags = new ArrayList<>();
		JsonElement ids = req.json.get("tags");
		if (ids != null && ids.isJsonArray()) {
			for (JsonElement id : ids.getAsJsonArray()) {
				for (Tag t : tags(req.store)) {
					if (t.getId() == id.getAsLong()) {
						tags.add(t);
					}
				}
			}
		}
		info.setTags(tags.toArray(new Tag[0]));
		info.setUpdateTime(new Date());
		return ApiServer.ok();
	}

	/** MediaUploadInfo: the new head photo (source) and its thumbnail. */
	static JsonObject uploadHead(Request req) {
		User user = req.user();
		String source = save(req, "source");
		String thumbnail = save(req, "thumbnail");
		if (source == null) {
			throw new Fail("000013", "缺少参数source");
		}
		user.info.setHeadPhoto(source);
		user.info.setHeadPhotoSmall(thumbnail != null ? thumbnail : source);
		JsonObject reply = ApiServer.ok();
		reply.addProperty("source", user.info.getHeadPhoto());
		reply.addProperty("thumbnail", user.info.getHeadPhotoSmall());
		return reply;
	}

	/** MediaUploadRequest: adds a photo (source and thumbnail) to the user's album. */
	static JsonObject uploadAlbum(Request req) {
		User user = req.user();
		String source = save(req, "source");
		String thumbnail = save(req, "thumbnail");
		if (source == null) {
			throw new Fail("000013", "缺少参数source");
		}
		PhotoRecord photo = new PhotoRecord();
		photo.setIdentifier(UUID.randomUUID().toString().replace("-", ""));
		photo.setSource(source);
		photo.setThumbnail(thumbnail != null ? thumbnail : source);
		photo.setCreateTime(new Date());
		List<PhotoRecord> albums = new ArrayList<>();
		if (user.info.getAlbums() != null) {
			albums.addAll(Arrays.asList(user.info.getAlbums()));
		}
		albums.add(photo);
		user.info.setAlbums(albums.toArray(new PhotoRecord[0]));
		JsonObject reply = ApiServer.ok();
		reply.addProperty("source", photo.getSource());
		reply.addProperty("thumbnail", photo.getThumbnail());
		return reply;
	}

	/** IdentifierRequest: removes the album photo; 800002 when the user has none by that id. */
	static JsonObject deleteAlbum(Request req) {
		User user = req.user();
		String id = req.required("identifier");
		List<PhotoRecord> albums = new ArrayList<>();
		boolean found = false;
		if (user.info.getAlbums() != null) {
			for (PhotoRecord p : user.info.getAlbums()) {
				if (id.equals(p.getIdentifier())) {
					found = true;
				} else {
					albums.add(p);
				}
			}
		}
		if (!found) {
			throw new Fail("800002", "照片不存在");
		}
		user.info.setAlbums(albums.toArray(new PhotoRecord[0]));
		return ApiServer.ok();
	}

	/**
	 * MomentPostRequest: a new dynamic with its text, its first picture (source and thumbnail)
	 * and/or its voice (voice, with voiceTime). Answers the dynamic as data.
	 */
	static JsonObject insertDynamic(Request req) {
		User user = req.user();
		String text = req.str("text");
		String source = save(req, "source");
		String voice = save(req, "voice");
		if ((text == null || text.trim().isEmpty()) && source == null && voice == null) {
			throw new Fail("000013", "动态内容为空");
		}
		List<JsonObject> list = dynamics(user);
		long id = 1;
		for (JsonObject d : list) {
			id = Math.max(id, d.get("id").getAsLong() + 1);
		}
		JsonObject dynamic = new JsonObject();
		dynamic.addProperty("id", id);
		dynamic.addProperty("msisdn", user.phone);
		dynamic.addProperty("content", text);
		dynamic.addProperty("auditStatus", 1);
		dynamic.addProperty("contentType", voice != null ? 2 : 1);
		dynamic.add("createTime", ApiServer.json(new Date()));
		dynamic.add("updateTime", ApiServer.json(new Date()));
		JsonArray voices = new JsonArray();
		if (voice != null) {
			JsonObject v = new JsonObject();
			v.addProperty("voiceUrl", voice);
			v.addProperty("voiceTime", req.obj("voice").has("voiceTime") ? req.obj("voice").get("voiceTime").getAsInt() : 0);
			voices.add(v);
		}
		dynamic.add("voices", voices);
		dynamic.add("albums", new JsonArray());
		if (source != null) {
			addPicture(dynamic, source, save(req, "thumbnail"));
		}
		dynamic.addProperty("head", user.info.getHeadPhoto());
		dynamic.addProperty("headThumbnail", user.info.getHeadPhotoSmall());
		dynamic.addProperty("nickName", user.info.getNickName());
		list.add(dynamic);
		JsonObject reply = ApiServer.ok();
		reply.add("data", dynamic);
		return reply;
	}

	private static void addPicture(JsonObject dynamic, String source, String thumbnail) {
		JsonObject album = new JsonObject();
		album.addProperty("albumId", UUID.randomUUID().toString().replace("-", ""));
		album.addProperty("type", 1);
		album.addProperty("imageUrl", source);
		album.addProperty("thumbnailUrl", thumbnail != null ? thumbnail : source);
		dynamic.getAsJsonArray("albums").add(album);
	}

	/** PhotoDetailRequest: one more picture of the dynamic did; answers the dynamic as data. */
	static JsonObject insertDynamicPhoto(Request req) {
		User user = req.user();
		JsonObject dynamic = find(user, req.num("did", -1));
		String source = save(req, "source");
		if (source == null) {
			throw new Fail("000013", "缺少参数source");
		}
		addPicture(dynamic, source, save(req, "thumbnail"));
		JsonObject reply = ApiServer.ok();
		reply.add("data", dynamic);
		return reply;
	}

	private static JsonObject find(User user, long did) {
		for (JsonObject d : dynamics(user)) {
			if (d.get("id").getAsLong() == did) {
				return d;
			}
		}
		throw new Fail("800003", "动态不存在");
	}

	/**
	 * UserPageRequest: a page of the caller's dynamics, newest first. The album photos come last,
	 * each as a dynamic of id 0 holding that one picture (type 0).
	 */
	static JsonObject getDynamicMore(Request req) {
		User user = req.user();
		List<JsonObject> all = new ArrayList<>(dynamics(user));
		java.util.Collections.reverse(all);
		if (user.info.getAlbums() != null) {
			for (PhotoRecord p : user.info.getAlbums()) {
				JsonObject d = new JsonObject();
				d.addProperty("id", 0);
				d.addProperty("msisdn", user.phone);
				d.addProperty("auditStatus", p.getAuditStatus());
				d.add("createTime", ApiServer.json(p.getCreateTime()));
				d.add("voices", new JsonArray());
				JsonObject album = new JsonObject();
				album.addProperty("albumId", p.getIdentifier());
				album.addProperty("type", 0);
				album.addProperty("imageUrl", p.getSource());
				album.addProperty("thumbnailUrl", p.getThumbnail());
				JsonArray albums = new JsonArray();
				albums.add(album);
				d.add("albums", albums);
				d.addProperty("head", user.info.getHeadPhoto());
				d.addProperty("headThumbnail", user.info.getHeadPhotoSmall());
				d.addProperty("nickName", user.info.getNickName());
				all.add(d);
			}
		}
		int size = (int) Math.max(1, req.num("pagesize", 20));
		int page = (int) Math.max(1, req.num("currentpage", 1));
		JsonArray items = new JsonArray();
		for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
			items.add(all.get(i));
		}
		JsonObject reply = ApiServer.ok();
		reply.add("dynamics", items);
		return reply;
	}

	/** DidRequest: removes the caller's dynamic did. */
	static JsonObject deleteDynamic(Request req) {
		User user = req.user();
		dynamics(user).remove(find(user, req.num("did", -1)));
		return ApiServer.ok();
	}

	/** The caller's flower balance. */
	static JsonObject getGift(Request req) {
		Flowers f = flowers(req.user());
		JsonObject gift = new JsonObject();
		gift.addProperty("actualFlowers", f.actual);
		gift.addProperty("additionalFlowers", f.additional);
		JsonObject reply = ApiServer.ok();
		reply.add("feeGift", gift);
		return reply;
	}

	/**
	 * FlowerRequest: gives flower flowers to uid, from the additional flowers first. 800004 when
	 * the balance is short, 800006 for an unknown user; 500001 when the app's version is below
	 * the setting TALK_MIN_VERSION.
	 */
	static JsonObject sendFlower(Request req) {
		User me = req.user();
		String min = ApiServer.setting("TALK_MIN_VERSION", "");
		if (!min.isEmpty() && older(req.version, min)) {
			throw new Fail("500001", "请升级到最新版本");
		}
		User to = req.store.userByIdOrPhone(req.required("uid"));
		if (to == null) {
			throw new Fail("800006", "用户不存在");
		}
		long n = req.num("flower", 0);
		Flowers mine = flowers(me);
		if (n <= 0 || n > mine.actual + mine.additional) {
			throw new Fail("800004", "鲜花余额不足");
		}
		long fromAdditional = Math.min(n, mine.additional);
		mine.additional -= fromAdditional;
		mine.actual -= n - fromAdditional;
		Flowers theirs = flowers(to);
		theirs.received += n;
		mine.log.add(record(to, n, 2));
		theirs.log.add(record(me, n, 1));
		return ApiServer.ok();
	}

	/** Whether the dotted version v (e.g. "1.2.10") is below min. */
	static boolean older(String v, String min) {
		String[] a = v == null ? new String[0] : v.split("\\.");
		String[] b = min.split("\\.");
		for (int i = 0; i < Math.max(a.length, b.length); i++) {
			long x = i < a.length ? parse(a[i]) : 0;
			long y = i < b.length ? parse(b[i]) : 0;
			if (x != y) {
				return x < y;
			}
		}
		return false;
	}

	private static long parse(String s) {
		try {
			return Long.parseLong(s.replaceAll("[^0-9]", ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A flower log entry about the other user: 1 received from, 2 given to. */
	private static JsonObject record(User other, long n, int type) {
		JsonObject r = new JsonObject();
		r.addProperty("userId", other.id());
		r.addProperty("nickname", other.info.getNickName());
		r.addProperty("avatar", other.info.getHeadPhotoSmall());
		r.addProperty("flowerCount", n);
		r.addProperty("sendTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		r.addProperty("recordType", type);
		return r;
	}

	/** GiftTypeRequest: the store's items (all types; the app keeps flower and time). */
	static JsonObject getStoreGift(Request req) {
		req.user();
		JsonArray items = new JsonArray();
		for (Object[] s : STORE) {
			JsonObject item = new JsonObject();
			item.addProperty("giftId", (Long) s[0]);
			item.addProperty("amount", (Long) s[1]);
			item.addProperty("price", (Long) s[2]);
			item.addProperty("type", (String) s[3]);
			items.add(item);
		}
		JsonObject reply = ApiServer.ok();
		reply.add("items", items);
		return reply;
	}

	/**
	 * BuyGiftRequest (giftId, count = amount): the item's flowers go to the balance. A flower item
	 * is billing, unpaid (800001) unless PAID is set; a time item costs the minutes its row shows
	 * (price / 100) of the call time (User.scoreUsable), 500011 when they are short.
	 */
	static JsonObject buyGift(Request req) {
		User user = req.user();
		Object[] item = null;
		for (Object[] s : STORE) {
			if ((Long) s[0] == req.num("giftId", -1)) {
				item = s;
			}
		}
		if (item == null) {
			throw new Fail("800005", "礼品不存在");
		}
		long amount = (Long) item[1], minutes = (Long) item[2] / 100;
		if ("time".equals(item[3])) {
			if (user.scoreUsable < minutes) {
				throw new Fail("500011", "时长不足，无法完成操作");
			}
			user.scoreUsable -= minutes;
		} else if (!req.store.data(PAID, AtomicBoolean::new).get()) {
			throw new Fail("800001", "支付未完成");
		}
		flowers(user).actual += amount;
		JsonObject gift = new JsonObject();
		gift.addProperty("amount", amount);
		gift.addProperty("price", (Long) item[2]);
		JsonObject reply = ApiServer.ok();
		reply.add("buyGift", gift);
		return reply;
	}

	/** PageRequest: a page of the caller's flower log, newest first. */
	static JsonObject getFlowerLog(Request req) {
		List<JsonObject> log = new ArrayList<>(flowers(req.user()).log);
		java.util.Collections.reverse(log);
		int size = (int) Math.max(1, req.num("pagesize", 20));
		int page = (int) Math.max(1, req.num("currentpage", 1));
		JsonArray items = new JsonArray();
		for (int i = (page - 1) * size; i < Math.min(log.size(), page * size); i++) {
			items.add(log.get(i));
		}
		JsonObject reply = ApiServer.ok();
		reply.add("records", items);
		return reply;
	}
}
