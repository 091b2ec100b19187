/*
 * Pager adapter that serves fragments by position from a list supplied by the caller. The
 * one-argument constructor leaves that list null, and getItem and getCount read the list directly.
 */
package com.belvelia.bb.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 可自定义 Pager
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;

	public FragmentListPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
		super(fm);
		this.fragments = fragmentList;
	}

	@Override
	public Fragment getItem(int position) {
		// Positions index the list as given, so an out-of-range position throws from List.get.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

}
