/*
 * Shows a swipeable pager over the ImageTextDynamic list passed in EXTRA_DYNAMICS, starting at
 * EXTRA_INDEX. An "n/m" counter and the current image's text are kept in step with the page.
 * Clicks routed to this listener close the viewer.
 */
package com.belvelia.bb.act.users;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belvelia.resources.GoBackActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.act.users.vo.ImageTextDynamic;
import com.belvelia.talk.util.LogUtil;

import java.util.ArrayList;

/**
 * 浏览动态图片及其文字，显示"n/m"；点击图片关闭。
 */
public class ImagePager2Activity extends GoBackActivity implements View.OnClickListener,
		ViewPager.OnPageChangeListener {

	public static final String EXTRA_DYNAMICS = "image_dynamics";
	public static final String EXTRA_INDEX = "image_index";

	private ViewPager viewPager;
	private TextView indicatorText;
	private TextView contentText;
	private ImagePagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_pager2);
		try {
			ArrayList<ImageTextDynamic> dynamics = getIntent().getParcelableArrayListExtra(EXTRA_DYNAMICS);
			viewPager = (ViewPager) findViewById(R.id.pager);
			indicatorText = (TextView) findViewById(R.id.indicator);
			contentText = (TextView) findViewById(R.id.desc);
			adapter = new ImagePagerAdapter(getSupportFragmentManager(), dynamics);
			viewPager.setAdapter(adapter);
			viewPager.setOnPageChangeListener(this);
			// Without an index extra, paging starts at the first image.
			viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0));
			// Called directly so the counter and text are filled for the starting page without
			// waiting for a page-change event.
			onPageSelected(viewPager.getCurrentItem());
		} catch (Exception e) {
			LogUtil.reportError(this, e.getMessage(), e);
		}
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public void onPageSelected(int position) {
		// Pages are 0-based and the counter is 1-based: page 0 of 3 images shows 1 and 3.
		indicatorText.setText(getString(R.string.image_viewpager_indicator, position + 1, adapter.getCount()));
		contentText.setText(adapter.getDynamic(position).getText());
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
