/*
 * Parses area XML into TagGroup objects: one per province element, named by its name attribute,
 * each holding a Tag for every nested city element. The pull loop keeps the current group and tag
 * open between their start and end tags. It adds each one to its parent when its end tag arrives.
 */
package com.belvelia.bb.ui;

import android.util.Xml;

import com.belvelia.bb.tag.Tag;
import com.belvelia.bb.tag.TagGroup;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class AreaXmlParser implements ListConverter {

	@Override
	public List<TagGroup> deserialize(InputStream data) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(data, "UTF-8");
		List<TagGroup> groups = null;
		TagGroup group = null;
		Tag tag = null;
		int eventType = parser.getEventType();

		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				groups = new ArrayList<TagGroup>();
				break;
			case XmlPullParser.START_TAG:
				if ("province".equals(parser.getName())) {
					group = new TagGroup();
					group.setName(parser.getAttributeValue(null, "name"));
				} else if ("city".equals(parser.getName())) {
					tag = new Tag();
					tag.setLabel(parser.getAttributeValue(null, "name"));
				}
				break;
			case XmlPullParser.END_TAG:
				if ("province".equals(parser.getName())) {
					groups.add(group);
					group = null;
				} else if ("city".equals(parser.getName())) {
					// The tag list is created only when the first city arrives, so a province with
					// no cities keeps a null list. A city must sit inside a province, because it
					// is added to the current group.
					if (group.getTags() == null) {
						group.setTags(new ArrayList<Tag>());
					}
					group.getTags().add(tag);
					tag = null;
				}
				break;
			}

			eventType = parser.next();
		}

		return groups;
	}

	@Override
	public <T> String serialize(List<T> data) throws Exception {
		return null;
	}
}
