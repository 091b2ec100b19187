/*
 * The header or footer row used by the pull-to-refresh list. The constructor stacks two TextViews,
 * picks the start or end label set, and then hides itself. PullToRefreshBase moves it through
 * pullToRefresh, releaseToRefresh and refreshing, each of which shows it with the matching label,
 * and reset hides it again. The label setters only change the text that the next such switch
 * shows.
 */
package com.selteza.common.widget.pulltorefresh;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvelia.resources.R;

/**
 * The header (start) or footer (end) of a pull-to-refresh view: one line telling what the pull
 * does now, and a second line with the last update time when one is set.
 */
public class LoadingLayout extends LinearLayout {

	private final TextView labelView;
	private final TextView subLabelView;
	private CharSequence pullLabel;
	private CharSequence releaseLabel;
	private CharSequence refreshingLabel;

	LoadingLayout(Context context, boolean start) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// 12 dp converted to pixels. For example, at density 2.0 that gives 24 px of padding on
		// every side.
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		labelView = new TextView(context);
		subLabelView = new TextView(context);
		// The second line stays hidden until setLastUpdatedLabel receives non-empty text.
		subLabelView.setVisibility(GONE);
		addView(labelView);
		addView(subLabelView);
		// start picks the header strings, and false picks the bottom-pull strings. The setters
		// below can replace either set later.
		pullLabel = context.getText(start ? R.string.c_pull_to_refresh_pull_label : R.string.pull_to_refresh_from_bottom_pull_label);
		releaseLabel = context.getText(start ? R.string.c_pull_to_refresh_release_label : R.string.pull_to_refresh_from_bottom_release_label);
		refreshingLabel = context.getText(start ? R.string.c_pull_to_refresh_refreshing_label : R.string.pull_to_refresh_from_bottom_refreshing_label);
		// Starts hidden, so the list row takes no height until a pull begins.
		reset();
	}

	/** Hidden, it is still a row of its list, and takes no room there. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (getVisibility() == GONE) {
			setMeasuredDimension(0, 0);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setLastUpdatedLabel(CharSequence label) {
		subLabelView.setText(label);
		// An empty or null label hides the second line again instead of leaving a blank row.
		subLabelView.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
	}

	public void setPullLabel(CharSequence pullLabel) {
		// Takes effect at the next pullToRefresh call. Text already on screen is not changed.
		this.pullLabel = pullLabel;
	}

	public void setRefreshingLabel(CharSequence refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(CharSequence releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	void pullToRefresh() {
		show(pullLabel);
	}

	void releaseToRefresh() {
		show(releaseLabel);
	}

	void refreshing() {
		show(refreshingLabel);
	}

	void reset() {
		// Only visibility changes. The label keeps its last text until show sets a new one.
		setVisibility(GONE);
	}

	private void show(CharSequence label) {
		labelView.setText(label);
		setVisibility(VISIBLE);
	}
}
