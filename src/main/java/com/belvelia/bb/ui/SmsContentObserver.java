/*
 * Watches for SMS changes. On each change it reads the newest unread inbox message, extracts a
 * verification code from it and delivers the code on the activity's main thread. onChange runs
 * queryLatestSms, then extractCode, then posts an SmsCodeNotifier. The activity and listener set
 * through setActivity and setListener are read at that moment, so nothing is delivered while
 * either is null. Exceptions in the chain are logged and reported rather than thrown.
 */
package com.belvelia.bb.ui;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.belvelia.bb.model.SmsInfo;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

public class SmsContentObserver extends ContentObserver {
	/**
	 * Of these URIs, only INBOX_URI is queried here.
	 */
	public static final String SMS_URI = "content://sms/";
	public static final String INBOX_URI = "content://sms/inbox";
	public static final String SENT_URI = "content://sms/sent";
	public static final String DRAFT_URI = "content://sms/draft";

	/**
	 * Text expected right after the code in the message body.
	 */
	private static final String VERIFY_CODE_MARKER = "(验证码)";

	private Activity activity;

	SmsCodeListener codeListener;

	public interface SmsCodeListener {
		void onCodeReceived(String code);
	}

	public SmsContentObserver(Handler handler, Activity activity) {
		super(handler);
		this.activity = activity;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		try {
			if (activity != null) {
				Uri inbox = Uri.parse(INBOX_URI);
				SmsInfo info = queryLatestSms(inbox, activity);
				String code = extractCode(info);
				if (!StringUtils.isBlank(code) && codeListener != null) {
					// Posts to the activity's main looper so the listener runs on the UI thread,
					// whichever thread delivered onChange.
					Handler handler = new Handler(activity.getMainLooper());
					handler.post(new SmsCodeNotifier(this, code));
				}
			}
		} catch (Exception e) {
			LogUtil.logDebug("SMSContentObserver error.");
			LogUtil.reportError(activity, e.getMessage(), e);
		}
	}

	private SmsInfo queryLatestSms(Uri uri, Activity activity) {
		SmsInfo result = null;
		do {
			if (activity == null) {
				return result;
			}

			String[] columns = { "_id", "address", "person", "body", "date", "type" };

			// 先找到最近的未读短信，只显示一条。
			String where = "read = ? and type = ?";
			// The values are bound as strings to the two placeholders in order: read first, then
			// type.
			String[] params = new String[] { "0", "1" };
			// The limit clause rides on the sort order string, so at most one row comes back.
			String sortOrder = "date desc limit 1";

			Cursor cur = null;
			try {
				cur = activity.getContentResolver().query(uri, columns, where, params, sortOrder);
				int nameColumn = cur.getColumnIndex("person");
				int phoneNumberColumn = cur.getColumnIndex("address");
				int smsbodyColumn = cur.getColumnIndex("body");
				int dateColumn = cur.getColumnIndex("date");
				int typeColumn = cur.getColumnIndex("type");

				// With no matching row, result stays null and extractCode then returns null.
				if ((cur != null) && cur.moveToFirst()) {
					result = new SmsInfo();
					result.setName(cur.getString(nameColumn));
					result.setDate(cur.getString(dateColumn));
					result.setPhoneNumber(cur.getString(phoneNumberColumn));
					result.setBody(cur.getString(smsbodyColumn));
					result.setType(cur.getString(typeColumn));
				}
				// The break leaves the block once the query has run; after a caught exception the
				// loop condition is false anyway, so both paths reach the log line.
				break;
			} catch (Exception e) {
				LogUtil.logError(e);
			} finally {
				if (cur != null) {
					cur.close();
				}
			}
		} while (false);

		LogUtil.logWarn("new SMS -> " + result);
		return result;
	}

	private String extractCode(SmsInfo info) {
		String code = null;
		do {
			if (info == null) {
				break;
			}

			// Only messages from the two listed senders are parsed; any other sender gives a null
			// code.
			if (info.getPhoneNumber().equals("10658830") || info.getPhoneNumber().equals("10658831")) {
				// The code is the body text before the last marker. For a body of "123456"
				// followed by the marker, markerIndex is 6 and the code is "123456". A marker at
				// index 0, or no marker at all, yields "", which onChange treats as no code.
				int markerIndex = info.getBody().lastIndexOf(VERIFY_CODE_MARKER);
				if (markerIndex > 0) {
					code = info.getBody().substring(0, markerIndex);
				} else {
					code = "";
				}
			}
			// 验证码本身不写入日志
			LogUtil.logWarn("解析出来的验证码为：" + (code == null ? null : "******"));
		} while (false);
		return code;
	}

	public void setListener(SmsCodeListener listener) {
		this.codeListener = listener;
	}

	/**
	 * Setting null stops any further processing in onChange.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
