/*
 * Compiles the converted key into a regex on each call. A match anywhere in the contact's initials
 * counts; failing that, a match anywhere in the full pinyin counts. A null contact, or a null or
 * empty key, never matches.
 */
package com.belvelia.bb.search;

import com.belvelia.bb.model.Contact;

import java.util.regex.Pattern;

/**
 * 用 KeyConverter 得到的匹配式在联系人的拼音首字母或全拼中查找。
 */
public final class ContactMatcher {

	private ContactMatcher() {
	}

	public static boolean matches(Contact contact, String converted) {
		if (contact == null || converted == null || converted.length() == 0) {
			return false;
		}
		Pattern pattern = Pattern.compile(converted);
		return (contact.getInitial() != null && pattern.matcher(contact.getInitial()).find())
				|| (contact.getFull() != null && pattern.matcher(contact.getFull()).find());
	}
}
