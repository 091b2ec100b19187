/*
 * Lists contact search hits in item_talk_search rows and paints each line's matched range in theme
 * color 1. The first line shows the surname with its own range. The second line shows the given
 * name, highlighted with the first range when its start is set and with the second range
 * otherwise.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvelia.resources.R;
import com.belvelia.bb.model.NameKey;

import java.util.List;

/**
 * 联系人搜索结果：姓名和号码，匹配的部分用主题色标出。
 */
public class ContactSearchAdapter extends BaseAdapter {
	private final Context context;
	private List<NameKey> results;

	public ContactSearchAdapter(Context context) {
		this.context = context;
	}

	public List<NameKey> getResults() {
		return results;
	}

	public void setResults(List<NameKey> results) {
		this.results = results;
	}

	/**
	 * Does the same as setResults; neither refreshes the view, so callers follow with
	 * notifyDataSetChanged.
	 */
	public void setData(List<NameKey> results) {
		setResults(results);
	}

	@Override
	public int getCount() {
		return results == null ? 0 : results.size();
	}

	@Override
	public NameKey getItem(int position) {
		// A null list or an out-of-range position gives null.
		return results == null || position < 0 || position >= results.size() ? null : results.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.item_talk_search, parent, false);
		}
		NameKey key = getItem(position);
		TextView nameText = (TextView) row.findViewById(R.id.name);
		TextView numberText = (TextView) row.findViewById(R.id.user_number_text);
		nameText.setText(highlight(key.getSurname(), key.getSurnameStart(), key.getSurnameEnd()));
		// A negative first start means no first match, so the second range is used; for example,
		// first start -1 with a second range of 2 to 4 highlights characters 2 and 3.
		int start = key.getFirstStart() >= 0 ? key.getFirstStart() : key.getSecondStart();
		int end = key.getFirstStart() >= 0 ? key.getFirstEnd() : key.getSecondEnd();
		numberText.setText(highlight(key.getGivenName(), start, end));
		return row;
	}

	private CharSequence highlight(String text, int start, int end) {
		if (text == null) {
			return "";
		}
		// Invalid ranges show plain text; for example, start 2 and end 2 is empty, and end 9 on a
		// five-character text would overrun.
		if (start < 0 || end <= start || end > text.length()) {
			return text;
		}
		SpannableString span = new SpannableString(text);
		// EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge of the range uncolored.
		span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color_1)), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
}
