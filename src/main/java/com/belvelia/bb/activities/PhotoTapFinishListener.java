/*
 * Finishes the activity hosting the fragment when the PhotoViewAttacher reports a tap on the
 * photo; the tap coordinates are ignored.
 */
package com.belvelia.bb.activities;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class PhotoTapFinishListener implements PhotoViewAttacher.OnPhotoTapListener {
    final ImageReviewFragment fragment ;
	PhotoTapFinishListener(ImageReviewFragment fragment){
		this.fragment = fragment ;
	}
	@Override
	public void onPhotoTap(View view, float x, float y) {
		fragment.getActivity().finish();	
	}
}
