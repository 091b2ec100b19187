/*
 * Provides a fast-scroll index over a contact list. Each character of the alphabet string is one
 * section, and a contact's section is the alphabet index of the first character of its sort key.
 */
package com.belvelia.bb.ui;

import android.widget.SectionIndexer;

import com.belvelia.bb.model.Contact;

import java.util.List;

/**
 * 按联系人的 sortKey（字母表中的一个字符）分组。联系人需已按字母表顺序排列。
 */
public class ContactIndexer implements SectionIndexer {
	private final List<Contact> contacts;
	private final String alphabet;
	private final String[] sections;

	public ContactIndexer(List<Contact> contacts, String alphabet) {
		this.contacts = contacts;
		this.alphabet = alphabet;
		sections = new String[alphabet.length()];
		for (int i = 0; i < alphabet.length(); i++) {
			sections[i] = String.valueOf(alphabet.charAt(i));
		}
	}

	@Override
	public Object[] getSections() {
		return sections;
	}

	/**
	 * 该分组第一个联系人的位置；分组为空时为其后第一个非空分组的位置，之后都为空则为联系人总数。
	 */
	@Override
	public int getPositionForSection(int section) {
		if (contacts == null) {
			return 0;
		}
		// Both loops scan the list linearly on each call; for example, with alphabet "ABC" and
		// keys A and C, section 1 has no contact, so the second loop returns 1, the C contact.
		for (int i = 0; i < contacts.size(); i++) {
			if (getSectionForPosition(i) == section) {
				return i;
			}
		}
		for (int i = 0; i < contacts.size(); i++) {
			if (getSectionForPosition(i) > section) {
				return i;
			}
		}
		return contacts.size();
	}

	@Override
	public int getSectionForPosition(int position) {
		if (contacts == null || position < 0 || position >= contacts.size()) {
			return 0;
		}
		String key = contacts.get(position).getSortKey();
		int index = key == null || key.length() == 0 ? -1 : alphabet.indexOf(key.charAt(0));
		// Missing, empty or unknown sort keys fall into section 0, as do out-of-range positions.
		return index < 0 ? 0 : index;
	}
}
