package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in server's actions of the account area (registered by ApiServer): the SMS code
 * (vercode, checkcode), registering with it (register2) and setting a new password with it
 * (changepwd2). The server "sends" a code by printing it on its output; a test reads it with
 * {@link #smsCode(ApiServer, String)}.
 * <p>
 * Return codes: 000013 missing field, 200001 not an 11-digit number, 200004 number already
 * registered, 200006 wrong code (or none asked for), 200007 code expired, 200013 number not
 * registered.
 */
public class AccountActions {

	/** How long a code stays good. */
	static final long CODE_LIFE_MS = 10 * 60 * 1000L;

	private static final SecureRandom RANDOM = new SecureRandom();

	/** A code the server sent to a phone. */
	static class SmsCode {
		final String code;
		final long sent;

		SmsCode(String code, long sent) {
			this.code = code;
			this.sent = sent;
		}
	}

	static void register(ApiServer server) {
		server.action("vercode", AccountActions::verCode);
		server.action("checkcode", AccountActions::checkCode);
		server.action("register2", AccountActions::register2);
		server.action("changepwd2", AccountActions::changePwd2);
	}

	/** The last code the server sent to this phone by SMS, or null. */
	public static String smsCode(ApiServer server, String phone) {
		synchronized (server.store) {
			SmsCode sms = codes(server.store).get(phone);
			return sms == null ? null : sms.code;
		}
	}

	private static Map<String, SmsCode> codes(Store store) {
		return store.data("account.smsCodes", HashMap::new);
	}

	/** PhoneRequest: sends a new 6-digit code to the phone. */
	static JsonObject verCode(Request req) {
		String phone = number(req);
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		codes(req.store).put(phone, new SmsCode(code, System.currentTimeMillis()));
		System.out.println("stand-in server: SMS to " + phone + ": " + code + "(验证码)");
		return ApiServer.ok();
	}

	/** VerifyCodeRequest: whether the code is the one last sent to the phone and still good. */
	static JsonObject checkCode(Request req) {
		check(req, number(req), req.required("vercode"));
		return ApiServer.ok();
	}

	/** LoginWithVersionRequest: a new user with this phone and password; the code is used up. */
	static JsonObject register2(Request req) {
		String phone = number(req);
		String password = req.required("password");
		if (req.store.user(phone) != null) {
			throw new Fail("200004", "该号码已注册");
		}
		check(req, phone, req.required("vercode"));
		codes(req.store).remove(phone);
		req.store.addUser(phone, password);
		return ApiServer.ok();
	}

	/** PasswordResetRequest: the user's password becomes newpwd; the code is used up. */
	static JsonObject changePwd2(Request req) {
		String phone = number(req);
		String password = req.required("newpwd");
		User user = req.store.user(phone);
		if (user == null) {
			throw new Fail("200013", "该号码尚未注册");
		}
		check(req, phone, req.required("vercode"));
		codes(req.store).remove(phone);
		user.password = password;
		req.store.logout(user);
		return ApiServer.ok();
	}

	private static String number(Request req) {
		String phone = req.required("phoneno");
		if (!phone.matches("1\\d{10}")) {
			throw new Fail("200001", "手机号码格式不正确");
		}
		return phone;
	}

	private static void check(Request req, String phone, String code) {
		SmsCode sms = codes(req.store).get(phone);
		if (sms == null || !sms.code.equals(code)) {
			throw new Fail("200006", "验证码错误");
		}
		if (System.currentTimeMillis() - sms.sent > CODE_LIFE_MS) {
			throw new Fail("200007", "验证码已过期");
		}
	}
}
