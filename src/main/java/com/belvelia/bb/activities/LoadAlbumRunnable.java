/*
 * Deletes an album photo on the server through ApiService.deleteAlbum, using the photo's
 * identifier. Work is then posted back to the activity's main looper. Once a response arrives, the
 * progress dialog is dismissed whatever the code. On "000000", RemoveAlbumPhotoRunnable updates
 * local state. Other codes go to handleError, and exceptions are reported against the activity.
 */
package com.belvelia.bb.activities;

import android.os.Handler;

import com.selteza.api.ApiErrorMessages;
import com.selteza.api.ApiService;
import com.selteza.api.model.BaseResponse;
import com.selteza.api.model.PhotoRecord;
import com.selteza.common.widget.LoadingDialog;
import com.selteza.session.UserState;
import com.belvelia.talk.util.LogUtil;

class LoadAlbumRunnable implements Runnable {
	final ImagePagerActivity activity;
	private final PhotoRecord photo;
	private final LoadingDialog progressDialog;
	private final int position;
	private final UserState session;

	LoadAlbumRunnable(ImagePagerActivity activity, PhotoRecord photo, LoadingDialog progressDialog, int position, UserState session) {
		this.activity = activity;
		this.photo = photo;
		this.progressDialog = progressDialog;
		this.position = position;
		this.session = session;
	}

	@Override
	public void run() {
		try {
			BaseResponse response = new ApiService().deleteAlbum(photo.getIdentifier());
			
			// The dismissal is posted before the return code is checked, so the dialog closes on
			// success and on error codes alike.
			new Handler(activity.getMainLooper()).post(new DismissProgressRunnable(LoadAlbumRunnable.this, progressDialog));
			
			if ("000000".equals(response.getReturncode())) {
				
				new Handler(activity.getMainLooper()).post(new RemoveAlbumPhotoRunnable(LoadAlbumRunnable.this, position, session, photo));
				
			} else {
				
				// handleError is called directly on the thread running this Runnable; it is not
				// posted to the main looper.
				activity.handleError(response, ApiErrorMessages.taskApiMessages);
				
			}
			
		} catch (Exception e) {
			LogUtil.reportError(activity, e.getMessage(), e);
		}
	}

}
