/*
 * Hosts two pages in a ViewPager, the ask-chat list and its history, and keeps them in step with a
 * RadioGroup at the top. Checking a button moves the pager, and selecting a page checks the button
 * at the same index, so the group's child order must match the fragment order. The top image opens
 * the user page, but only for a logged-in user.
 */
package com.belvelia.bb.act.hearts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selteza.session.UserState;
import com.belvelia.resources.BaseActivity;
import com.belvelia.resources.R;
import com.belvelia.bb.activities.UserActivity;
import com.belvelia.bb.ui.FragmentListPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 求聊：求聊列表与求聊记录两页，顶部切换。The pages' own activity results (calls, reviews,
 * signatures) reach them through FragmentActivity.
 */
public class AskchatActivity extends BaseActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

	private ViewPager pager;
	private RadioGroup topSwitch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_askchat);

		findViewById(R.id.look_me_img).setOnClickListener(this);
		topSwitch = (RadioGroup) findViewById(R.id.top_switch_rdogp);
		pager = (ViewPager) findViewById(R.id.viewPager);

		// The list order fixes the page indices: 0 is AskChatFragment and 1 is
		// AskChatHistoryFragment, which both listeners below depend on.
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(new AskChatFragment());
		fragments.add(new AskChatHistoryFragment());
		pager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
		pager.setCurrentItem(0);
		pager.setOnPageChangeListener(this);
		topSwitch.setOnCheckedChangeListener(this);
	}

	@Override
	public void onClick(View v) {
		// A logged-out user gets the login prompt and no navigation.
		if (!UserState.getInstance().isLoggedIn()) {
			showToLoginRes("AskChat", R.string.dlg_nologin);
			return;
		}
		startActivity(new Intent(this, UserActivity.class));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than top_history_rdo maps to page 0.
		pager.setCurrentItem(checkedId == R.id.top_history_rdo ? 1 : 0);
	}

	/**
	 * Assumes the group's children are RadioButtons whose index equals the page index.
	 */
	@Override
	public void onPageSelected(int position) {
		((RadioButton) topSwitch.getChildAt(position)).setChecked(true);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
