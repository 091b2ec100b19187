/*
 * Shows selectable tags as rows with a name and a checkbox, and stores the selection on each Tag
 * object. getView binds each row through a TagViewHolder. The holder's listeners write checkbox
 * changes back to the Tag held in the checkbox's view tag. countSelected supports the limit check,
 * and getSelectedTags gathers the result.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selteza.api.model.Tag;
import com.belvelia.resources.R;

import java.util.ArrayList;
import java.util.List;

public class TagSelectAdapter extends BaseAdapter {

	private static final int MAX_SELECTED = 3;
	private Context context;
	private List<Tag> tags;

	@Override
	public Object getItem(int position) {
		return getTag(position);
	}

	/** Creates a new instance of TagSelectAdapter. */
	public TagSelectAdapter(Context context, List<Tag> tags) {
		this.context = context;
		this.tags = tags;
	}

	@Override
	public int getCount() {
		return tags != null ? tags.size() : 0;
	}

	public Tag getTag(int position) {
		// A null list or an out-of-range position returns null, and getView then leaves the row
		// showing what it held before.
		return tags != null && position >= 0 && position < tags.size() ? tags.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TagViewHolder holder;
        if (convertView == null) {        	
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_tags, parent, false);
            holder = new TagViewHolder(convertView);
        	convertView.setTag(holder);
        } else {
        	holder = (TagViewHolder)convertView.getTag();
        	if (holder == null) {
        		holder = new TagViewHolder(convertView);
            	convertView.setTag(holder);
        	}
        }
        
        Tag tag = getTag(position);
        if (tag != null) {
        	// updating is cleared during the bind so the listener does not treat this setChecked
        	// as the user's choice and change the Tag.
        	holder.updating = false;
        	holder.nameView.setText(tag.getTagname());
        	holder.checkBox.setChecked(tag.isSelected());
        	// The checkbox carries its Tag, so after the row is recycled the listener updates the
        	// tag now shown.
        	holder.checkBox.setTag(tag);
        	holder.updating = true;
        }
        
        return convertView;
	}

	class TagViewHolder {

		final TagSelectAdapter adapter = TagSelectAdapter.this;
		private TextView nameView;
		CheckBox checkBox;
		boolean updating;

		public TagViewHolder(View row) {
			this.nameView = (TextView) row.findViewById(R.id.select_tag_name);
			this.checkBox = (CheckBox) row.findViewById(R.id.select_tag_check);

			row.setOnClickListener(new TagItemClickListener(this));
			this.checkBox.setOnCheckedChangeListener(new TagCheckListener(this));
		}
	}
	
	public List<Tag> getSelectedTags() {
		// Returns null when there is no list, and an empty list when no tag is selected.
		List<Tag> selected = null;
		
		if (tags != null) {
			selected = new ArrayList<Tag>();
			
			for (Tag tag : tags) {
				if (tag.isSelected()) {
					selected.add(tag);
				}
			}
		}
		
		return selected;
	}
	
    final int countSelected() {
    	int count = 0;
    	if (tags != null) {
			for (Tag tag : tags) {
				if (tag.isSelected()) {
					count++;
				}
			}
		}
		
		return count;
    }
}
