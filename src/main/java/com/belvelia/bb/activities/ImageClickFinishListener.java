/*
 * Finishes the hosting activity when the photo view is clicked. getActivity() must be non-null
 * here, so the fragment has to be attached.
 */
package com.belvelia.bb.activities;

import android.view.View;

class ImageClickFinishListener implements View.OnClickListener {
    final ImageReviewFragment fragment ;
	ImageClickFinishListener(ImageReviewFragment fragment){
		this.fragment = fragment ;
	}
	 @Override
	    public void onClick(View v) {
	    	fragment.getActivity().finish();
	    }
}
