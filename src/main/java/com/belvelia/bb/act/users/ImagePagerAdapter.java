/*
 * Pages through a list of image dynamics and builds a fresh ImageReviewFragment for each page from
 * the dynamic's full and thumbnail URLs. removeDynamic edits the same list the pager reads and
 * then notifies the pager; together with getItemPosition, this makes the pager drop and rebuild
 * its pages.
 */
package com.belvelia.bb.act.users;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belvelia.bb.act.users.vo.ImageTextDynamic;

import java.util.List;

public class ImagePagerAdapter extends FragmentStatePagerAdapter
{
	/**
	 * getCount accepts null here, but getDynamic, removeDynamic and getItem index into it
	 * directly.
	 */
	private List<ImageTextDynamic> dynamics;

	public ImagePagerAdapter(FragmentManager fm, List<ImageTextDynamic> dynamics) {
		super(fm);
		this.dynamics = dynamics;
	}

	public ImageTextDynamic getDynamic(int position) {
		return dynamics.get(position);
	}
	
	public ImageTextDynamic removeDynamic(int position) {
		ImageTextDynamic dynamic = dynamics.remove(position);
		this.notifyDataSetChanged();
		return dynamic;
	}

	@Override
	public Fragment getItem(int position) {
		ImageTextDynamic itdc = dynamics.get(position);
		ImageReviewFragment hpvf = ImageReviewFragment.showLoginDialogImpl(
				itdc.getImageUrl(), itdc.getThumbnailUrl());
		hpvf.setDynamic(itdc);
		return hpvf;
	}

	@Override
	public int getCount() {
		return dynamics == null ? 0 : dynamics.size();
	}

    // Pages are always recreated so removals show up
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
