package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One decrypted API request: the action, the JSON the app encrypted (its model as Gson wrote
 * it), the API version it was signed with and any uploaded files (by part name, which is the
 * VoiceFile identifier in the JSON).
 */
public class Request {
	public final ApiServer server;
	public final Store store;
	public final String action;
	public final JsonObject json;
	public final String version;
	public final Map<String, Upload> files;

	/** An uploaded file part. */
	public static class Upload {
		public final String fileName;
		public final String contentType;
		public final byte[] data;

		Upload(String fileName, String contentType, byte[] data) {
			this.fileName = fileName;
			this.contentType = contentType;
			this.data = data;
		}
	}

	Request(ApiServer server, String action, JsonObject json, String version, Map<String, Upload> files) {
		this.server = server;
		this.store = server.store;
		this.action = action;
		this.json = json;
		this.version = version;
		this.files = files;
	}

	/** The field as text, or null when absent or JSON null. */
	public String str(String name) {
		JsonElement e = json.get(name);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	/** The field as a number, or def when absent, null or not a number. */
	public long num(String name, long def) {
		try {
			String s = str(name);
			return s == null ? def : Long.parseLong(s.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** The field as text; a blank or missing one fails with 000013. */
	public String required(String name) {
		String s = str(name);
		if (s == null || s.trim().isEmpty()) {
			throw new Fail("000013", "缺少参数" + name);
		}
		return s;
	}

	/** The field as an object, or null. */
	public JsonObject obj(String name) {
		JsonElement e = json.get(name);
		return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
	}

	/** The logged-in user the token names; an unknown or blank token fails with 000005. */
	public User user() {
		User u = store.byToken(str("token"));
		if (u == null) {
			throw new Fail("000005", "登录已失效");
		}
		return u;
	}

	/**
	 * The file uploaded for a VoiceFile slot of the request ({identifier, voiceTime}), or null when
	 * the slot or its part is missing.
	 */
	public Upload file(String slot) {
		JsonObject o = obj(slot);
		if (o == null || o.get("identifier") == null || o.get("identifier").isJsonNull()) {
			return null;
		}
		return files.get(o.get("identifier").getAsString());
	}

	/** Keeps the file of a slot and returns the URL it is served at, or null without a file. */
	public String saveFile(String slot) {
		Upload up = file(slot);
		return up == null ? null : server.mediaUrl(store.putMedia(up.contentType, up.data));
	}
}
