/*
 * Inflates a title-and-value row, fills it from LineTextView attributes, and shows either the long
 * or the short divider. When readonly, the value view cannot take focus and gets a click listener
 * built on this row. trackChanges and originalText are package-visible for the helper listeners
 * attached in the constructor, and setChanged lets them update the changed flag. setTrackChanges
 * resets the baseline to the current trimmed value.
 */
package com.belvelia.bb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvelia.resources.R;

/**
 * 一行“标题 + 值”的资料项。readonly 时点击值等于点击整行；trackChanges 时记录值是否与
 * originalText 不同。lineStyle 0 为长分隔线，1 为短分隔线。
 */
public class LineTextView extends LinearLayout {

	private final TextView titleView;
	private final TextView valueView;
	boolean trackChanges;
	String originalText = "";
	private boolean changed;

	public LineTextView(Context context) {
		this(context, null);
	}

	public LineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.widget_line_textview, this, true);
		titleView = (TextView) findViewById(R.id.lt_title);
		valueView = (TextView) findViewById(R.id.lt_value);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineTextView);
		titleView.setText(a.getString(R.styleable.LineTextView_title));
		valueView.setText(a.getString(R.styleable.LineTextView_value));
		valueView.setHint(a.getString(R.styleable.LineTextView_valueHint));
		// readonly defaults to true, so the value view stays unfocusable unless the attribute
		// turns it off.
		boolean readonly = a.getBoolean(R.styleable.LineTextView_readonly, true);
		int lineStyle = a.getInt(R.styleable.LineTextView_lineStyle, 0);
		a.recycle();
		// A lineStyle other than 0 or 1 hides both divider lines.
		findViewById(R.id.lt_line_long).setVisibility(lineStyle == 0 ? VISIBLE : GONE);
		findViewById(R.id.lt_line_short).setVisibility(lineStyle == 1 ? VISIBLE : GONE);
		if (readonly) {
			valueView.setFocusable(false);
			valueView.setOnClickListener(new LineTextClickListener(this));
		}
		valueView.addTextChangedListener(new LineTextWatcher(this));
	}

	public String getValue() {
		return valueView.getText().toString();
	}

	public void setValue(String value) {
		valueView.setText(value);
	}

	public void setValueText(CharSequence text, TextView.BufferType type) {
		valueView.setText(text, type);
	}

	public Spannable getValueEditable() {
		// The cast holds only when the view stores spannable text, for example after setValueText
		// with BufferType.SPANNABLE or EDITABLE.
		return (Spannable) valueView.getText();
	}

	void setChanged(boolean changed) {
		this.changed = changed;
	}

	public boolean isChanged() {
		return changed;
	}

	/**
	 * Starts (or stops) tracking changes against the current value.
	 */
	public void setTrackChanges(boolean track) {
		// The baseline is the trimmed current value, and changed is cleared whether tracking is
		// switched on or off.
		originalText = getValue().trim();
		changed = false;
		trackChanges = track;
	}
}
