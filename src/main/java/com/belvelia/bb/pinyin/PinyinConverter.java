/*
 * Turns Chinese text into uppercase pinyin through one lazily built ICU transliterator, which
 * applies name readings and then folds the Latin result to ASCII. toInitials builds on toPinyin by
 * keeping the first letter of each space-separated syllable.
 */
package com.belvelia.bb.pinyin;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * 汉字转拼音（大写，音节之间以空格分隔），使用系统 ICU 的 Han-Latin 转换。
 * 非汉字原样保留（仅转大写）。
 */
public final class PinyinConverter {

	public enum PinyinMode {
		/** 联系人姓名：姓氏按姓氏读音转换（如 曾 ZENG、单 SHAN） */
		Contact
	}

	private static Transliterator contactTransliterator;

	private PinyinConverter() {
	}

	private static synchronized Transliterator getTransliterator(PinyinMode mode) {
		if (contactTransliterator == null) {
			// Created on the first call, under the class lock, and then shared by every later
			// call.
			contactTransliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");
		}
		return contactTransliterator;
	}

	/**
	 * 全拼，如 "张三" 得到 "ZHANG SAN"；null 得到 ""。
	 */
	public static String toPinyin(String text, PinyinMode mode) {
		if (text == null || text.length() == 0) {
			return "";
		}
		return getTransliterator(mode).transliterate(text).trim().toUpperCase(Locale.US);
	}

	/**
	 * 每个音节的首字母，如 "张三" 得到 "Z S"；null 得到 ""。
	 */
	public static String toInitials(String text, PinyinMode mode) {
		String pinyin = toPinyin(text, mode);
		StringBuilder sb = new StringBuilder();
		// An empty pinyin splits into one empty piece, which the length check skips, so the result
		// is ""; a non-Han word stays whole, so "Tom" gives "T".
		for (String syllable : pinyin.split("\\s+")) {
			if (syllable.length() > 0) {
				if (sb.length() > 0) {
					sb.append(' ');
				}
				sb.append(syllable.charAt(0));
			}
		}
		return sb.toString();
	}
}
