/*
 * Provides a plain ListView as the refreshable child, adds the base's header and footer layouts to
 * it as rows, and judges readiness from the list's scroll position. It registers itself as the
 * list's scroll listener and forwards every scroll callback to whatever listener
 * setOnScrollListener stored. When scrolling comes to rest with the end in view, it calls the
 * last-item listener.
 */
package com.selteza.common.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that refreshes when pulled, and tells a listener when its last item comes into view.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

	private AbsListView.OnScrollListener onScrollListener;
	private OnLastItemVisibleListener onLastItemVisibleListener;
	private boolean lastItemVisible;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ListView list = getRefreshableView();
		// The header and the footer are the list's own first and last rows, so a list position
		// counts the header row (adapter position = list position - 1).
		list.addHeaderView(getLoadingLayoutProxy(true, false), null, false);
		// Added after the header, so the footer stays the last row whatever the adapter holds. The
		// false argument makes both rows unselectable.
		list.addFooterView(getLoadingLayoutProxy(false, true), null, false);
		// This view takes the list's own scroll-listener slot. Callers register through
		// setOnScrollListener below, which leaves this registration in place.
		list.setOnScrollListener(this);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		return new ListView(context);
	}

	@Override
	protected boolean isReadyForPullStart() {
		ListView list = getRefreshableView();
		View first = list.getChildAt(0);
		// An empty list counts as ready. Otherwise row 0, the header row, must be visible with its
		// top edge at or below the top padding.
		return first == null || (list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop());
	}

	@Override
	protected boolean isReadyForPullEnd() {
		ListView list = getRefreshableView();
		View last = list.getChildAt(list.getChildCount() - 1);
		// getCount includes the header and footer rows, so this requires the footer row to be the
		// last visible row with its bottom inside the bottom padding.
		return last == null || (list.getLastVisiblePosition() == list.getCount() - 1
				&& last.getBottom() <= list.getHeight() - list.getPaddingBottom());
	}

	public void setAdapter(ListAdapter adapter) {
		getRefreshableView().setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		getRefreshableView().setOnItemClickListener(listener);
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		getRefreshableView().setOnItemLongClickListener(listener);
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		// Only stores the listener. The ListView keeps calling this view, which passes each call
		// on.
		onScrollListener = listener;
	}

	public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
		onLastItemVisibleListener = listener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// totalItemCount counts the header and footer rows, and the -1 lets the footer be off
		// screen. For example, with 22 rows, first 15 plus 6 visible gives 21, which is at least
		// 21, so the last item row is in view.
		lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
		if (onScrollListener != null) {
			onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Fires when scrolling comes to rest, not while it moves, and only if the last onScroll
		// saw the end in view.
		if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && onLastItemVisibleListener != null) {
			onLastItemVisibleListener.onLastItemVisible();
		}
		if (onScrollListener != null) {
			onScrollListener.onScrollStateChanged(view, scrollState);
		}
	}
}
