/*
 * Time helpers for the hearts screens. Two methods turn a date's age into a localized relative
 * label: they pick the first unit (minute, hour, day, 30-day month, 365-day year) whose count
 * stays under its limit and format that count into a string resource. The third method decides
 * whether the call cooldown after a publish time is still running, with a length taken from online
 * params.
 */
package com.belvelia.bb.act.hearts;

import android.content.Context;

import com.belvelia.resources.Apps;
import com.belvelia.resources.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class HeartsTimeUtils {

	/**
	 * 格式化发布时间显示文字.
	 */
	public static String formatPublishTime(Date publishTime) {
		if (publishTime == null) { return ""; }
		Context context = Apps.getInstance();
		Date now = new Date();
		int minute = 60;
		int hour = 60 * 60;
		int day = 60 * 60 * 24;
		int month = 60 * 60 * 24 * 30;
		int year = 60 * 60 * 24 * 365;
		// Integer division truncates, so 119 seconds gives 1 minute. A future date makes seconds
		// negative, which falls into the under-a-minute branch.
		int seconds = (int) ((now.getTime() - publishTime.getTime()) / 1000);
		if (seconds < minute) {
			return context.getString(R.string.timeline_publish_now);
		} else {
			int calc;
			if ((calc = (seconds / minute)) < 60) {
				return String.format(context.getString(R.string.timeline_publish_min), calc);
			} else if ((calc = (seconds / hour)) < 24) {
				return String.format(context.getString(R.string.timeline_publish_hour), calc);
			} else if ((calc = (seconds / day)) < 30) {
				return String.format(context.getString(R.string.timeline_publish_day), calc);
			} else if ((calc = (seconds / month)) < 12) {
				return String.format(context.getString(R.string.timeline_publish_month), calc);
			} else {
				calc = (seconds / year);
				return String.format(context.getString(R.string.timeline_publish_year), calc);
			}
		}
	}

	/**
	 * 格式化最近一次通话时间显示文字.
	 */
	public static String formatRecentCallTime(Date callTime) {
		if (callTime == null) { return ""; }
		Context context = Apps.getInstance();
		Date now = new Date();
		int minute = 60;
		int hour = 60 * 60;
		int day = 60 * 60 * 24;
		int month = 60 * 60 * 24 * 30;
		int year = 60 * 60 * 24 * 365;
		int seconds = (int) ((now.getTime() - callTime.getTime()) / 1000);
		if (seconds < minute) {
			// Unlike formatPublishTime, under a minute shows as 1 minute, not as a now label.
			return String.format(context.getString(R.string.recent_call_min), 1);
		} else {
			int calc;
			if ((calc = (seconds / minute)) < 60) {
				return String.format(context.getString(R.string.recent_call_min), calc);
			} else if ((calc = (seconds / hour)) < 24) {
				return String.format(context.getString(R.string.recent_call_hour), calc);
			} else if ((calc = (seconds / day)) < 30) {
				return String.format(context.getString(R.string.recent_call_day), calc);
			} else if ((calc = (seconds / month)) < 12) {
				return String.format(context.getString(R.string.recent_call_month), calc);
			} else {
				calc = (seconds / year);
				return String.format(context.getString(R.string.recent_call_year), calc);
			}
		}
	}

	/**
	 * 是否在限制可呼叫的时段.
	 */
	public static boolean isWithinCallLimit(Date publishTime) {
		int minutes = 5; // 几分钟不能呼叫
		if ((Apps.getInstance().dataStore.getOnlineParams() != null)) {
			minutes = Apps.getInstance().dataStore.getOnlineParams().getRecentCallSlot();
		}
		// A zero or negative slot from online params falls back to 5 minutes.
		if (minutes <= 0) {
			minutes = 5;
		}
		Calendar beginTime = Calendar.getInstance(Locale.CHINA);
		beginTime.setTime(publishTime);
		beginTime.add(Calendar.MINUTE, minutes);
		Calendar realBeginTime = Calendar.getInstance(Locale.CHINA);
		// Seconds are zeroed on both ends, so the comparison is by whole minutes. Publishing at
		// 10:02:40 with 5 minutes gives 10:07:00. A now of 10:06:59 becomes 10:06:00 and returns
		// true, while 10:07:05 becomes 10:07:00 and returns false.
		realBeginTime.set(beginTime.get(Calendar.YEAR), beginTime.get(Calendar.MONTH),
				beginTime.get(Calendar.DAY_OF_MONTH), beginTime.get(Calendar.HOUR_OF_DAY),
				beginTime.get(Calendar.MINUTE), 0);
		long beginTimeMs = realBeginTime.getTimeInMillis();
		Date now = new Date();
		beginTime.setTime(now);
		// The same calendar is reused so both values share the same millisecond part
		realBeginTime.set(beginTime.get(Calendar.YEAR), beginTime.get(Calendar.MONTH),
				beginTime.get(Calendar.DAY_OF_MONTH), beginTime.get(Calendar.HOUR_OF_DAY),
				beginTime.get(Calendar.MINUTE), 0);
		long nowTimeMs = realBeginTime.getTimeInMillis();
		if (nowTimeMs < beginTimeMs) {
			return true;
		} else {
			return false;
		}
	}
}
