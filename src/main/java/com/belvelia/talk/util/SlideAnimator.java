/*
 * Starts linear TranslateAnimation slides along one axis. SlideXListener or SlideYListener then
 * moves the view for real when the slide ends, since the animation itself only shifts the drawing.
 * The short overloads use a 1000 ms duration and no start delay.
 */
package com.belvelia.talk.util;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

public final class SlideAnimator {

	public final static int DEFAULT_DURATION = 1000;
	public final static int DEFAULT_START_OFFSET = 0;

	public static void slideX(View view, float fromX, float toX) {
		slideX(view, fromX, toX, DEFAULT_DURATION, DEFAULT_START_OFFSET);
	}

	/**
	 * 滑动
	 * 
	 * @param view
	 *            要滑动的view
	 * @param fromX
	 *            从。。。
	 * @param toX
	 *            到
	 * @param duration
	 *            持续时间（毫秒）
	 * @param startOffset
	 *            开始时间
	 */
	public static void slideX(View view, float fromX, float toX, int duration, int startOffset) {
		// fromX and toX are pixel offsets from the view's current position, not screen
		// coordinates.
		TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(duration);
		animation.setStartOffset(startOffset);
		// The listener takes toX before fromX and moves the view by toX minus fromX.
		animation.setAnimationListener(new SlideXListener(view, toX, fromX));
		view.startAnimation(animation);
		LogUtil.logWarn("chatapp", "slideX from " + fromX + " to " + toX + ", duration:" + duration
				+ ", startOffset:" + startOffset + ".");
	}

	public static void slideY(View view, float fromY, float toY) {
		slideY(view, fromY, toY, DEFAULT_DURATION, DEFAULT_START_OFFSET);
	}
	
	/**
	 * 滑动
	 * 
	 * @param view
	 *            要滑动的view
	 * @param fromY
	 *            从。。。
	 * @param toY
	 *            到
	 * @param duration
	 *            持续时间（毫秒）
	 * @param startOffset
	 *            开始时间
	 */
	public static void slideY(View view, float fromY, float toY, int duration, int startOffset) {
		// Same steps as slideX, but the end listener writes the new position into the layout
		// margins instead of calling layout.
		TranslateAnimation animation = new TranslateAnimation(0, 0, fromY, toY);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(duration);
		animation.setStartOffset(startOffset);
		animation.setAnimationListener(new SlideYListener(view, toY, fromY));
		view.startAnimation(animation);
		LogUtil.logWarn("chatapp", "slideY from " + fromY + " to " + toY + ", duration:" + duration
				+ ", startOffset:" + startOffset + ".");
	}

}
