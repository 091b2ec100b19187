/*
 * Serves album photos to a ViewPager, one fragment per photo, built from its source and thumbnail.
 * The list is the one the activity passed in, so removeItem changes it in place.
 */
package com.belvelia.bb.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selteza.api.model.PhotoRecord;

import java.util.List;

/**
 * Pages of album photos for ImagePagerActivity, one ImageReviewFragment each.
 */
class ImagePagerAdapter extends FragmentStatePagerAdapter {
	private List<PhotoRecord> photos;

	ImagePagerAdapter(FragmentManager fm, List<PhotoRecord> photos) {
		super(fm);
		this.photos = photos;
	}

	PhotoRecord getPhoto(int position) {
		return photos.get(position);
	}

	/**
	 * Notifies right away; every page is rebuilt because getItemPosition returns POSITION_NONE.
	 */
	PhotoRecord removeItem(int position) {
		PhotoRecord photo = photos.remove(position);
		notifyDataSetChanged();
		return photo;
	}

	@Override
	public Fragment getItem(int position) {
		PhotoRecord photo = photos.get(position);
		ImageReviewFragment fragment = ImageReviewFragment.newInstance(photo.getSource(), photo.getThumbnail());
		fragment.setPhoto(photo);
		return fragment;
	}

	@Override
	public int getCount() {
		// A null list counts as zero pages.
		return photos == null ? 0 : photos.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
		// after a removal each page shows the photo now at its position.
		return POSITION_NONE;
	}
}
