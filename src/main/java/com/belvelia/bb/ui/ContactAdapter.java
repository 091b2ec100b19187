/*
 * Array-backed list adapter for contacts that shows each name, a section header with the sort key
 * only on the first row of each section, and a status icon for contacts marked free. Section
 * boundaries come from the SectionIndexer given to setIndexer, which getView reads on every call,
 * so it must be set before the list draws.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.belvelia.bb.model.Contact;

import java.util.List;

public class ContactAdapter extends ArrayAdapter<Contact> {
	/**
	 * Row layout given to the constructor and also passed to the superclass.
	 */
	private int layoutResId;
	private SectionIndexer indexer;

	public ContactAdapter(Context context, int resource, List<Contact> objects) {
		super(context, resource, objects);
		this.layoutResId = resource;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ContactViewHolder holder = null;
		LinearLayout layout = null;

		if (view == null) {
			// The inflated root is cast to LinearLayout, so the layout resource needs one at its
			// root.
			layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
			holder = new ContactViewHolder(layout);
			layout.setTag(holder);
		} else {
			layout = (LinearLayout) view;
			holder = (ContactViewHolder) layout.getTag();
			if (holder == null) {
				holder = new ContactViewHolder(layout);
				layout.setTag(holder);
			}
		}

		Contact contact = getItem(position);

		// 名字
		holder.name.setText(contact.getName());

		// 联系人所属分类的起始位置
		int section = indexer.getSectionForPosition(position);
		// For example, if the section holding position 5 starts at position 3, row 3 shows the
		// header and rows 4 and 5 hide it.
		int sectionPosition = indexer.getPositionForSection(section);

		// 联系人所属分类的key，只在分类的第一项显示
		if (position == sectionPosition) {
			holder.sortKey.setText(contact.getSortKey() + " ");
			holder.sortKeyLayout.setVisibility(View.VISIBLE);
		} else {
			// Setting GONE on every other row also hides a header left over from a recycled view.
			holder.sortKeyLayout.setVisibility(View.GONE);
		}
		if (contact.isFree()) {
			holder.statusImage.setVisibility(View.VISIBLE);
		} else {
			// Both branches set visibility because row views are reused.
			holder.statusImage.setVisibility(View.GONE);
		}

		return layout;
	}

	private class ContactViewHolder {

		public LinearLayout sortKeyLayout;
		public TextView name;
		public TextView sortKey;
		public ImageView statusImage;

		public ContactViewHolder(View root) {
			this.name = (TextView) root.findViewById(R.id.name);
			this.sortKeyLayout = (LinearLayout) root.findViewById(R.id.sort_key_layout);
			this.sortKey = (TextView) root.findViewById(R.id.sort_key);
			this.statusImage = (ImageView) root.findViewById(R.id.free_call_status_img);
		}
	}

	/**
	 * The indexer is queried with adapter positions, so it has to describe the same ordering as
	 * the items.
	 */
	public void setIndexer(SectionIndexer indexer) {
		this.indexer = indexer;
	}
}
