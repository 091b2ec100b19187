/*
 * Keeps the pager's indicator text in step with the selected page; the two scroll callbacks are
 * left empty.
 */
package com.belvelia.bb.activities;

import android.support.v4.view.ViewPager;

import com.belvelia.resources.R;

class ImagePageChangeListener implements ViewPager.OnPageChangeListener {
	final ImagePagerActivity activity ;
	ImagePageChangeListener(ImagePagerActivity activity){
		this.activity = activity;
	}

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
	// The zero-based position is shown one-based next to the adapter's count; for example,
	// position 2 of 5 pages fills the format with 3 and 5.
	String text = activity.getString(R.string.image_viewpager_indicator,
		position + 1, activity.viewPager.getAdapter().getCount());
	activity.indicatorText.setText(text);

    }
}
