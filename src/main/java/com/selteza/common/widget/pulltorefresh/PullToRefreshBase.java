/*
 * A vertical LinearLayout around a scrollable child, which a subclass creates and whose ends the
 * subclass judges. onInterceptTouchEvent claims a drag that goes past the touch slop toward an
 * allowed end the child reports ready. onTouchEvent then maps the drag distance to the pull or
 * release state, and on lift either starts the refresh or resets. setState alone updates the
 * header or footer and tells the pull listener. REFRESHING lasts until onRefreshComplete is
 * called, and no touches are intercepted during it.
 */
package com.selteza.common.widget.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.selteza.common.ResourceIds;

/**
 * A view that wraps a scrolling view and refreshes when it is pulled down past its start (or up
 * past its end): a header or footer tells the user to pull or release, and while refreshing shows
 * the refreshing text until onRefreshComplete().
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** Which ends may be pulled; the layout's ptrMode attribute sets it (1 start, 2 end, 3 both). */
	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
	}

	public enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnLastItemVisibleListener {
		void onLastItemVisible();
	}

	public interface OnPullEventListener<V extends View> {
		void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
	}

	/**
	 * The finger's travel is halved before being compared with releaseDistance, so on screen a
	 * release needs twice that distance.
	 */
	private static final float FRICTION = 2f;

	private final T refreshableView;
	private final LoadingLayout headerLayout;
	private final LoadingLayout footerLayout;
	private final int touchSlop;
	/**
	 * 64 dp in pixels. With FRICTION, the finger must move 128 dp, for example 256 px at density
	 * 2.0.
	 */
	private final float releaseDistance;
	private Mode mode = Mode.PULL_FROM_START;
	/**
	 * The end used by the current or last pull. setState uses it to choose between header and
	 * footer.
	 */
	private Mode currentMode = Mode.PULL_FROM_START;
	private State state = State.RESET;
	private float initialY;
	/**
	 * Set only once onInterceptTouchEvent recognizes a pull. While it is false, onTouchEvent
	 * declines every event.
	 */
	private boolean beingDragged;
	private OnRefreshListener<T> onRefreshListener;
	private OnPullEventListener<T> onPullEventListener;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.PullToRefresh);
		// With no ptrMode attribute the default 1 applies, which means pulling from the start
		// only.
		int flags = a.getInt(ResourceIds.Styleable.PullToRefresh_ptrMode, 1);
		a.recycle();
		// Only the low two bits choose the enum by ordinal: 0 DISABLED, 1 start, 2 end, 3 BOTH.
		// Higher bits are dropped, so 5 acts as 1.
		mode = Mode.values()[flags & 3];
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		releaseDistance = 64 * getResources().getDisplayMetrics().density;
		// Both layouts are built here, but the base never adds them to its own view tree. The
		// subclass must place them, as the list view does with its header and footer rows.
		headerLayout = new LoadingLayout(context, true);
		footerLayout = new LoadingLayout(context, false);
		// This subclass hook runs inside the base constructor, before the subclass's own field
		// initializers, so it must not rely on them.
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/**
	 * Asked on each move past the slop. Return true only when the child is scrolled fully to its
	 * start.
	 */
	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final LoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
		// includeEnd is not consulted: includeStart true gives the header and false gives the
		// footer, so passing both true still returns only the header.
		return includeStart ? headerLayout : footerLayout;
	}

	public final boolean isRefreshing() {
		return state == State.REFRESHING;
	}

	/** Shows the refreshing state and starts the refresh, as a pull from the start does. */
	public final void setRefreshing() {
		// Forces the header, so a refresh started from code always shows at the top.
		currentMode = Mode.PULL_FROM_START;
		startRefresh();
	}

	private void startRefresh() {
		// The state is set before the listener runs, so the listener sees isRefreshing() true and
		// may call onRefreshComplete right away.
		setState(State.REFRESHING);
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh(this);
		}
	}

	public final void onRefreshComplete() {
		// Hides both layouts. Calling it again while already RESET does nothing, because setState
		// drops repeats.
		setState(State.RESET);
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		onRefreshListener = listener;
	}

	public final void setOnPullEventListener(OnPullEventListener<T> listener) {
		onPullEventListener = listener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While disabled or refreshing, touches pass to the child and no new pull can begin.
		if (mode == Mode.DISABLED || isRefreshing()) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Records where the gesture began. Both the slop test and the pull distance are
			// measured from this point.
			initialY = event.getY();
			beingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - initialY;
			// A downward move past the slop starts a pull from the start unless only the end is
			// allowed. For example, with a 16 px slop, 20 px down at the top starts one.
			if (dy > touchSlop && mode != Mode.PULL_FROM_END && isReadyForPullStart()) {
				currentMode = Mode.PULL_FROM_START;
				beingDragged = true;
			} else if (dy < -touchSlop && mode != Mode.PULL_FROM_START && isReadyForPullEnd()) {
				currentMode = Mode.PULL_FROM_END;
				beingDragged = true;
			}
			break;
		default:
			// UP, CANCEL and any other action drop a drag that was never claimed.
			beingDragged = false;
			break;
		}
		// Returning true takes the gesture from the child, so the remaining events go to
		// onTouchEvent.
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!beingDragged) {
			// Not consumed, so an event this view did not claim falls through to normal handling.
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// For example, a 300 px move gives 150, which exceeds a 128 px releaseDistance (64 dp
			// at density 2.0) and yields RELEASE_TO_REFRESH. Moving back below it returns to
			// PULL_TO_REFRESH.
			float distance = Math.abs(event.getY() - initialY) / FRICTION;
			setState(distance >= releaseDistance ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			beingDragged = false;
			// Only a release past the threshold refreshes. Letting go short of it resets.
			if (state == State.RELEASE_TO_REFRESH) {
				startRefresh();
			} else {
				setState(State.RESET);
			}
			return true;
		default:
			return true;
		}
	}

	private void setState(State newState) {
		// Repeats are dropped, so the layout and listener hear about state changes, not about
		// every move event.
		if (state == newState) {
			return;
		}
		state = newState;
		// The footer is used only for end pulls. Start pulls and setRefreshing use the header.
		LoadingLayout layout = currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
		switch (newState) {
		case PULL_TO_REFRESH:
			layout.pullToRefresh();
			break;
		case RELEASE_TO_REFRESH:
			layout.releaseToRefresh();
			break;
		case REFRESHING:
			layout.refreshing();
			break;
		default:
			// RESET hides both layouts, not only the one currentMode picks.
			headerLayout.reset();
			footerLayout.reset();
			break;
		}
		if (onPullEventListener != null) {
			// The listener receives the new state together with the end whose layout was just
			// updated.
			onPullEventListener.onPullEvent(this, newState, currentMode);
		}
	}
}
