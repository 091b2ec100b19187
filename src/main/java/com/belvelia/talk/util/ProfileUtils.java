/*
 * Converts profile data for display and editing. It turns birth dates into a zodiac index, name
 * and age, and maps coded sex, relationship and orientation values to and from localized strings.
 * It also computes a completion percentage and turns tag text into ids, Tag objects and colored
 * spans. All tag lookups read the shared static tags list, which finds nothing while it is null or
 * empty. selectTags changes flags on those shared objects, and both highlightTags overloads draw
 * their colors from pickRandomColors.
 */
package com.belvelia.talk.util;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.widget.TextView;

import com.selteza.api.model.Tag;
import com.selteza.api.model.UserInfo;
import com.belvelia.resources.R;
import com.belvelia.bb.widget.LineTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class ProfileUtils {

	/**
	 * These are color resource ids, not color values; the array's length of six caps how many tags
	 * pickRandomColors can color.
	 */
	private static final int[] tagColors = { R.color.tag_1, R.color.tag_2, R.color.tag_3, R.color.tag_4,
			R.color.tag_5, R.color.tag_6 };
	/**
	 * Shared catalog matched by name or by id; selectTags mutates its Tag objects.
	 */
	public static List<Tag> tags;
	/**
	 * Returns 1 to 12, or 0 when birthDate is null or the lookup throws; getZodiacName maps 0 to
	 * its first entry.
	 */
	public static int getZodiacIndex(Date birthDate) {
		int zodiacIndex = 0;
		if (null == birthDate)
			return zodiacIndex;

		try {
			Calendar cal = Calendar.getInstance(Locale.CHINA);
			cal.setTime(birthDate);
			int m = cal.get(Calendar.MONTH);
			int d = cal.get(Calendar.DAY_OF_MONTH);
			int[] CONSTELLATION_NUM = { 10, 11, 12, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
			int[] DAY = { 20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22 };
			// MONTH is zero-based, and DAY holds the day in each month on which the next sign
			// begins. March 25 gives m=2; since 25 is not below 21, the index is
			// CONSTELLATION_NUM[3]=1. December 25 uses the thirteenth entry, 10, the same index as
			// January 10.
			if (d < DAY[m]) {
				zodiacIndex = CONSTELLATION_NUM[m];
			} else {
				zodiacIndex = CONSTELLATION_NUM[m + 1];
			}
		} catch (Exception ex) {
			zodiacIndex = 0;
		}
		return zodiacIndex;
	}

	/** Whole calendar years from the date to today; negative for a date ahead of today. */
	public static long ageOf(Date birthday) {
		Calendar now = Calendar.getInstance();
		Calendar born = Calendar.getInstance();
		born.setTime(birthday);
		long age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
		// The year difference drops by one until this year's birthday arrives: a person born on
		// day 15 of month 6 and checked on day 14 of month 6 gets the difference minus one.
		if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
				|| (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
						&& now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
			age--;
		}
		return age;
	}

	/** 获取星座名称 */
	public static String getZodiacName(Date birthDate) {
		String[] CONSTELLATION_NAME = { "未知", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座",
				"天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座" };

		String zodiacName = "";
		try {
			// Index 0 selects the first name, so a null date yields that name instead of failing.
			zodiacName = CONSTELLATION_NAME[getZodiacIndex(birthDate)];
		} catch (Exception ex) {
			zodiacName = CONSTELLATION_NAME[0];
		}
		return zodiacName;

	}

	/**
	 * Nine fields each add one point and every tag adds one, measured against a fixed 12, so a
	 * full profile without tags scores 75 and needs three or more tags to reach 100.
	 */
	public static int getCompletionPercent(UserInfo info) {
		if (null == info) {
			return 0;
		}

		int completion = 0;

		// 头像
		if (!StringUtils.isBlank(info.getHeadPhoto())) {
			completion++;
		}

		// 性别
		if (info.getSex() == 1 || info.getSex() == 2) {
			completion++;
		}

		// 昵称
		if (!StringUtils.isBlank(info.getNickName())) {
			completion++;
		}

		// 城市
		if (!StringUtils.isBlank(info.getCity())) {
			completion++;
		}

		// 生日
		if (null != info.getBirthDate()) {
			completion++;
		}

		// 标签
		if (info.getTags() != null) {
			completion += info.getTags().length;
		}

		// 自我介绍
		if (!StringUtils.isBlank(info.getSelfSay())) {
			completion++;
		}

		// 婚恋
		if (info.getAffective() > 0) {
			completion++;
		}

		// 取向
		if (info.getSexual() > 0) {
			completion++;
		}

		// 声音或签名
		if (info.getVoiceTime() > 0) {
			completion++;
		} else if (!StringUtils.isBlank(info.getSignature())) {
			completion++;
		}

		// Float division, truncated to int: 8 points give 8/12*100=66.67, which is returned as 66.
		// Counts above 12 from many tags are capped at 100.
		completion = (int) (completion / 12f * 100);
		if (completion > 100) {
			completion = 100;
		}
		return completion;
	}

	/**
	 * True only when every bit of flags is set in value: 0b0110 with 0b0100 gives true, while
	 * 0b0110 with 0b1100 gives false, and flags of 0 always gives true.
	 */
	public static boolean hasFlags(long value, long flags) {
		return (value & flags) == flags;
	}

	/**
	 * Codes 1 and 2 map to strings and any other code gives an empty string; getSexValue reverses
	 * this table, so the two must change together.
	 */
	public static String getSexText(Context ctx, int sex) {
		SparseIntArray map = new SparseIntArray();
		map.put(1, R.string.user_sex_male);
		map.put(2, R.string.user_sex_female);

		int stringId = map.get(sex, -1);
		return (-1 == stringId ? "" : ctx.getString(stringId));
	}

	/**
	 * Null text, or text matching neither localized string, yields 0.
	 */
	public static int getSexValue(Context ctx, CharSequence text) {
		int sex = 0;
		if (null != text) {
			Map<String, Integer> map = new HashMap<String, Integer>();
			map.put(ctx.getString(R.string.user_sex_male), 1);
			map.put(ctx.getString(R.string.user_sex_female), 2);

			String value = text.toString();
			if (map.containsKey(value)) {
				sex = map.get(value);
			}
		}
		return sex;
	}

	/**
	 * Same pattern for codes 1 to 3, reversed by getAffectiveValue.
	 */
	public static String getAffectiveText(Context ctx, int affective) {
		SparseIntArray map = new SparseIntArray();
		map.put(1, R.string.user_affective_private);
		map.put(2, R.string.user_affective_single);
		map.put(3, R.string.user_affective_lovestruck);

		int stringId = map.get(affective, -1);
		return (-1 == stringId ? "" : ctx.getString(stringId));
	}

	public static int getAffectiveValue(Context ctx, CharSequence text) {
		int affective = 0;
		if (null != text) {
			Map<String, Integer> map = new HashMap<String, Integer>();
			map.put(ctx.getString(R.string.user_affective_private), 1);
			map.put(ctx.getString(R.string.user_affective_single), 2);
			map.put(ctx.getString(R.string.user_affective_lovestruck), 3);

			String value = text.toString();
			if (map.containsKey(value)) {
				affective = map.get(value);
			}
		}
		return affective;
	}

	/**
	 * Codes 1 to 4 here, reversed by getSexualValue.
	 */
	public static String getSexualText(Context ctx, int sexual) {
		SparseIntArray map = new SparseIntArray();
		map.put(1, R.string.user_sexual_private);
		map.put(2, R.string.user_sexual_opposite);
		map.put(3, R.string.user_sexual_same);
		map.put(4, R.string.user_sexual_bisexual);

		int stringId = map.get(sexual, -1);
		return (-1 == stringId ? "" : ctx.getString(stringId));
	}

	public static int getSexualValue(Context ctx, CharSequence text) {
		int sexual = 0;
		if (null != text) {
			Map<String, Integer> map = new HashMap<String, Integer>();
			map.put(ctx.getString(R.string.user_sexual_private), 1);
			map.put(ctx.getString(R.string.user_sexual_opposite), 2);
			map.put(ctx.getString(R.string.user_sexual_same), 3);
			map.put(ctx.getString(R.string.user_sexual_bisexual), 4);

			String value = text.toString();
			if (map.containsKey(value)) {
				sexual = map.get(value);
			}
		}
		return sexual;
	}

	/**
	 * Blank input returns null; otherwise a list comes back, empty while tags is unset. The input
	 * is split on single spaces, empty tokens are skipped, names match ignoring case, and a
	 * repeated token adds its id again.
	 */
	public static List<Long> getTagIds(Context cxt, String tagString) {
		List<Long> tagIds = null;
		if (!StringUtils.isBlank(tagString)) {
			tagIds = new ArrayList<Long>();
			try {
				String[] ts = tagString.split(" ");
				if (null == ts || ts.length < 1) {
					return tagIds;
				}

				if (null == tags || tags.size() < 1) {
					return tagIds;
				}

				for (String tn : ts) {
					if (StringUtils.isBlank(tn)) {
						continue;
					}
					tn = tn.trim();
					for (Tag t : tags) {
						if (tn.equalsIgnoreCase(t.getTagname())) {
							tagIds.add(t.getId());
							break;
						}
					}
				}
			} catch (Exception ex) {
				LogUtil.reportError(cxt, ex.getMessage(), ex);
			}
		}
		return tagIds;
	}
	
	/**
	 * A null list returns null and any other input returns an array, empty while tags is unset;
	 * null ids are skipped, and the result follows the order of ids.
	 */
	public static Tag[] getTagsByIds(Context cxt, List<Long> ids) {
		Tag[] tag = null;
		if (null == ids) {
			return null;
		}

		List<Tag> tagArr = new ArrayList<Tag>();
		try {
			if (null != tags && tags.size() > 0) {
				for (Long id : ids) {
					if (null == id) {
						continue;
					}
					for (Tag t : tags) {
						if (t.getId() == id) {
							tagArr.add(t);
							break;
						}
					}
				}
			}
		} catch (Exception ex) {
			LogUtil.reportError(cxt, ex.getMessage(), ex);
		}
		tag = tagArr.toArray(new Tag[0]);
		return tag;
	}

	// 设置Tag对象的selected属性
	public static void selectTags(Context cxt, String tagString) {
		// Blank input returns before anything is cleared, so earlier selections stay; otherwise
		// every tag is cleared first, and then only the named tags are set.
		if (StringUtils.isBlank(tagString)) {
			return;
		}

		try {
			String[] ts = tagString.split(" ");
			if (null == ts || ts.length < 1) {
				return;
			}

			if (null == tags || tags.size() < 1) {
				return;
			}

			for (Tag t : tags) {
				t.setSelected(false);
			}

			for (String tn : ts) {
				if (StringUtils.isBlank(tn)) {
					continue;
				}
				tn = tn.trim();
				for (Tag t : tags) {
					if (tn.equalsIgnoreCase(t.getTagname())) {
						t.setSelected(true);
						break;
					}
				}
			}
		} catch (Exception ex) {
			LogUtil.reportError(cxt, ex.getMessage(), ex);
		}
	}

	// 随机挑选tagCount个不重复的颜色
	public static int[] pickRandomColors(int tagCount) {
		int[] picked = new int[0];
		// The rejection loop below can only finish when tagCount is no larger than the palette;
		// counts out of range, including zero, get an empty array.
		if (tagCount < 1 || tagCount > tagColors.length) {
			return picked;
		}

		picked = new int[tagCount];
		Random ran = new Random();
		// i advances only when a color not yet picked is drawn, so filling all six slots may take
		// many draws.
		for (int i = 0; i < tagCount;) {
			int color = tagColors[ran.nextInt(tagColors.length)];
			boolean isPicked = false;
			for (int k = 0; k < i; k++) {
				if (picked[k] == color) {
					isPicked = true;
					break;
				}
			}
			// 颜色重复时重新挑选
			if (!isPicked) {
				picked[i] = color;
				i++;
			}
		}
		return picked;
	}

	/**
	 * Writes tagString into the view as spannable text, then gives each space-separated tag its
	 * own random color; blank input clears the value.
	 */
	public static void highlightTags(Context cxt, LineTextView tvs, String tagString) {
		if (null == tvs) {
			return;
		}

		try {
			if (StringUtils.isBlank(tagString)) {
				tvs.setValue("");
				return;
			}

			tvs.setValueText(tagString, TextView.BufferType.SPANNABLE);
			Spannable edit = tvs.getValueEditable();
			String[] tsArr = tagString.split(" ");
			List<String> ts = new ArrayList<String>();
			if (null != tsArr && tsArr.length > 0) {
				for (String s : tsArr) {
					if (StringUtils.isBlank(s)) {
						continue;
					}
					ts.add(s.trim());
				}
			}

			int[] colors = ProfileUtils.pickRandomColors(ts.size());
			for (int i = 0; i < ts.size(); i++) {
				// indexOf finds the first occurrence, so a tag that appears twice colors the same
				// range twice.
				int index = tagString.indexOf(ts.get(i));
				int len = ts.get(i).length();
				edit.setSpan(new ForegroundColorSpan(cxt.getResources().getColor(colors[i])), index, index + len,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

		} catch (Exception ex) {
			LogUtil.reportError(cxt, ex.getMessage(), ex);
		}
	}

	public static void highlightTags(Context cxt, TextView tv, String tagString) {
		if (null == tv) {
			return;
		}

		try {
			if (StringUtils.isBlank(tagString)) {
				tv.setText("");
				return;
			}

			tv.setText(tagString, TextView.BufferType.SPANNABLE);
			// The cast works because the text was set with the SPANNABLE buffer type just above.
			Spannable edit = (Spannable) tv.getText();
			String[] tsArr = tagString.split(" ");
			List<String> ts = new ArrayList<String>();
			if (null != tsArr && tsArr.length > 0) {
				for (String s : tsArr) {
					if (StringUtils.isBlank(s)) {
						continue;
					}
					ts.add(s.trim());
				}
			}

			int[] colors = ProfileUtils.pickRandomColors(ts.size());
			for (int i = 0; i < ts.size(); i++) {
				int index = tagString.indexOf(ts.get(i));
				int len = ts.get(i).length();
				edit.setSpan(new ForegroundColorSpan(cxt.getResources().getColor(colors[i])), index, index + len,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

		} catch (Exception ex) {
			LogUtil.reportError(cxt, ex.getMessage(), ex);
		}
	}
}
