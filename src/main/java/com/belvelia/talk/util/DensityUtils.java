package com.belvelia.talk.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the screen's density.
 */
public class DensityUtils {

	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
