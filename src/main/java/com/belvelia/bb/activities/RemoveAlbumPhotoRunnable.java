/*
 * Applies a successful album delete locally. It removes the page from the pager adapter and
 * refreshes the indicator text. It deletes the cached source and thumbnail files and drops the
 * photo from the session user's album array by identifier. The activity finishes once no pages
 * remain.
 */
package com.belvelia.bb.activities;

import java.util.ArrayList;
import java.util.List;

import com.selteza.api.model.PhotoRecord;
import com.selteza.api.model.UserInfo;
import com.selteza.session.UserState;
import com.belvelia.resources.R;
import com.belvelia.talk.util.FileUtil;

class RemoveAlbumPhotoRunnable implements Runnable {
	final LoadAlbumRunnable owner;
	private final int position;
	private final UserState session;
	private final PhotoRecord photo;

	RemoveAlbumPhotoRunnable(LoadAlbumRunnable owner, int position, UserState session, PhotoRecord photo) {
		this.owner = owner;
		this.position = position;
		this.session = session;
		this.photo = photo;
	}

	@Override
	public void run() {

		owner.activity.adapter.removeItem(position);

		// The count is read after removal, so it already excludes the deleted page; for example,
		// with 4 pages before removal the indicator shows 3 as the total.
		String text = owner.activity.getString(R.string.image_viewpager_indicator, owner.activity.viewPager.getCurrentItem() + 1, owner.activity.viewPager.getAdapter().getCount());

		owner.activity.indicatorText.setText(text);

		UserInfo userInfo = session.getUserInfo();

		// Cache files are deleted before the null check on userInfo below.
		FileUtil.deleteCacheFile(userInfo, "album", photo.getSource());

		FileUtil.deleteCacheFile(userInfo, "album", photo.getThumbnail());

		if (userInfo != null && userInfo.getAlbums() != null) {

			List<PhotoRecord> list = new ArrayList<PhotoRecord>();

			// Identifiers are matched ignoring case, and every matching entry is dropped, not only
			// the first.
			for (PhotoRecord item : userInfo.getAlbums()) {
				if (!item.getIdentifier().equalsIgnoreCase(photo.getIdentifier())) {
					list.add(item);
				}
			}

			// The filtered list is written back as a new array, and the user info is stored in the
			// session again.
			userInfo.setAlbums(list.toArray(new PhotoRecord[0]));
			session.setUserInfo(userInfo);
		}

		// With zero pages left there is nothing to show, so the activity closes.
		if (owner.activity.viewPager.getAdapter().getCount() <= 0) {
			owner.activity.finish();
		}
	}
}
