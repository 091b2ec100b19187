/*
 * Dialog button handler that calls saveImage on the ImagePagerActivity, whichever button index
 * triggered it.
 */
package com.belvelia.bb.activities;

import android.content.DialogInterface;

class ImageDialogClickListener implements DialogInterface.OnClickListener {
	final ImagePagerActivity activity ;
	ImageDialogClickListener(ImagePagerActivity activity){
		this.activity = activity ;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.saveImage();
	}
}
