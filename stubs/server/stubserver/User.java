package stubserver;

import com.selteza.api.model.UserInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A registered user of the stand-in server. The profile is the app's own UserInfo, so it goes on
 * the wire exactly as the app reads it.
 */
public class User {
	public final String phone;
	public String password;
	public final UserInfo info;
	/** The current login token, or null when not logged in. */
	public String token;
	/** Call time in minutes: left, used, and given free this period. */
	public long scoreUsable;
	public long scoreUsed;
	public long scoreGiven;

	private final Map<String, Object> data = new HashMap<>();

	User(String phone, String password, UserInfo info) {
		this.phone = phone;
		this.password = password;
		this.info = info;
	}

	/** The user's id (UserInfo.userId). */
	public String id() {
		return info.getUserId();
	}

	/**
	 * Per-user data of an area, created by init on first use, e.g.
	 * {@code List<String> follows = user.data("follows", ArrayList::new);}
	 */
	@SuppressWarnings("unchecked")
	public <T> T data(String key, Supplier<T> init) {
		return (T) data.computeIfAbsent(key, k -> init.get());
	}
}
