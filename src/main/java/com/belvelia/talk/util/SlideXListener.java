/*
 * Ends a horizontal slide by clearing the animation and laying the view out at its shifted
 * position, with width and height unchanged.
 */
package com.belvelia.talk.util;

import android.view.View;
import android.view.animation.Animation;

class SlideXListener implements Animation.AnimationListener {
	private final View view;
	private final float toX;
	private final float fromX;

	SlideXListener(View view, float toX, float fromX) {
		this.view = view;
		this.toX = toX;
		this.fromX = fromX;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The delta is truncated to int, so a slide from 0 to 120.7 moves left by 120.
		int left = view.getLeft() + (int) (toX - fromX);
		int top = view.getTop();
		int width = view.getWidth();
		int height = view.getHeight();
		view.clearAnimation();
		view.layout(left, top, left + width, top + height);
		LogUtil.logWarn("chatapp", "animation after -> left:" + left + ", top:" + top + ", width:" + width
				+ ", height:" + height);
	}

}
