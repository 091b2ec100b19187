package stubserver;

import com.selteza.api.model.NoticeMessage;
import com.selteza.api.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * In-memory state of the stand-in server: users, tokens, notices, uploaded media, and whatever
 * an area keeps with data(). Actions run one at a time (the server locks the store around each),
 * so they need no locking of their own.
 */
public class Store {
	private final Map<String, User> users = new LinkedHashMap<>();
	private final Map<String, User> tokens = new HashMap<>();
	private final Map<String, Object> data = new HashMap<>();
	/** System notices; ids rise, getmessages returns those after the client's last id. */
	public final List<NoticeMessage> notices = new ArrayList<>();
	private final Map<String, Media> media = new HashMap<>();
	private long nextUserId = 10001;

	/** An uploaded file. */
	public static class Media {
		public final String contentType;
		public final byte[] data;

		Media(String contentType, byte[] data) {
			this.contentType = contentType;
			this.data = data;
		}
	}

	/**
	 * Registers a user with a fresh id and a profile that holds the phone number, or returns
	 * null if the phone is taken.
	 */
	public synchronized User addUser(String phone, String password) {
		if (users.containsKey(phone)) {
			return null;
		}
		UserInfo info = new UserInfo();
		String id = Long.toString(nextUserId++);
		info.setUserId(id);
		info.setUId(id);
		info.setMsisdn(phone);
		info.setNickName(phone);
		info.setCreateTime(new Date());
		info.setUpdateTime(new Date());
		User user = new User(phone, password, info);
		users.put(phone, user);
		return user;
	}

	public synchronized User user(String phone) {
		return phone == null ? null : users.get(phone);
	}

	/** The user with this user id or, failing that, this phone number. */
	public synchronized User userByIdOrPhone(String key) {
		if (key == null) {
			return null;
		}
		for (User u : users.values()) {
			if (key.equals(u.id())) {
				return u;
			}
		}
		return users.get(key);
	}

	public synchronized Collection<User> users() {
		return new ArrayList<>(users.values());
	}

	/** Gives the user a new token; the previous one stops working. */
	public synchronized String login(User user) {
		logout(user);
		user.token = UUID.randomUUID().toString().replace("-", "");
		tokens.put(user.token, user);
		return user.token;
	}

	/** Drops the user's token, so the next request with it gets 000005. */
	public synchronized void logout(User user) {
		if (user.token != null) {
			tokens.remove(user.token);
			user.token = null;
		}
	}

	public synchronized User byToken(String token) {
		return token == null ? null : tokens.get(token);
	}

	/** Adds a notice with the next id and returns it. */
	public synchronized NoticeMessage addNotice(String type, String title, String content) {
		NoticeMessage n = new NoticeMessage();
		n.setId(Integer.toString(notices.size() + 1));
		n.setType(type);
		n.setTitle(title);
		n.setContent(content);
		n.setCreateTime(new Date());
		notices.add(n);
		return n;
	}

	/** Keeps an uploaded file and returns its id (see ApiServer.mediaUrl). */
	public synchronized String putMedia(String contentType, byte[] bytes) {
		String id = UUID.randomUUID().toString().replace("-", "");
		media.put(id, new Media(contentType, bytes));
		return id;
	}

	public synchronized Media media(String id) {
		return media.get(id);
	}

	/** Data an area shares across users, created by init on first use. */
	@SuppressWarnings("unchecked")
	public synchronized <T> T data(String key, Supplier<T> init) {
		return (T) data.computeIfAbsent(key, k -> init.get());
	}
}
