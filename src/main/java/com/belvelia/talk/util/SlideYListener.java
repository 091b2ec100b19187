/*
 * Ends a vertical slide by clearing the animation and storing the shifted position in the view's
 * margins.
 */
package com.belvelia.talk.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class SlideYListener implements Animation.AnimationListener {
	private final View view;
	private final float toY;
	private final float fromY;

	SlideYListener(View view, float toY, float fromY) {
		this.view = view;
		this.toY = toY;
		this.fromY = fromY;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		int left = view.getLeft();
		// Only top moves, by toY minus fromY truncated to int; left keeps its current value.
		int top = view.getTop() + (int) (toY - fromY);
		int width = view.getWidth();
		int height = view.getHeight();
		view.clearAnimation();
		// The cast requires MarginLayoutParams and throws ClassCastException otherwise; the
		// current left and the new top become leftMargin and topMargin.
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
		lp.leftMargin=left;
		lp.topMargin=top;
		view.setLayoutParams(lp);
		LogUtil.logWarn("chatapp", "animation after -> left:" + left + ", top:" + top + ", width:" + width
				+ ", height:" + height);
	}

}
