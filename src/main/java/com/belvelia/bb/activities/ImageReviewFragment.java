/*
 * Shows one zoomable photo. The source and thumbnail URLs arrive as fragment arguments and are
 * read in onCreate. onCreateView inflates the views and wires taps and clicks to finish the host
 * activity. onActivityCreated, which follows, obtains the shared image loader and displays the
 * thumbnail. The full image is fetched separately by loadSourceImage, which reports through
 * SourceLoadListener and ProgressListener.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.selteza.api.model.PhotoRecord;
import com.belvelia.resources.BaseFragment;
import com.belvelia.resources.R;
import com.belvelia.talk.util.ImageLoaderManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageReviewFragment extends BaseFragment {

	private static final String SOURCE_URL_KEY = "source_url";
	private static final String THUMBNAIL_URL_KEY = "thumbnail_url";

	/**
	 * Package-private, so other classes in this package can reach the view, progress bar and
	 * attacher.
	 */
	ImageView photoView;
	ProgressBar progressBar;
	PhotoViewAttacher photoViewAttacher;

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	private PhotoRecord photo;

	public PhotoRecord getPhoto(){
		return photo;
	}

	public void setPhoto(PhotoRecord photo) {
		this.photo = photo;
	}

	int pageIndex = 0;
	int preloadCount = 2;
	private String sourceUrl;
	private String thumbnailUrl;

	/**
	 * @return instance of ImageReviewFragment
	 */
	public static ImageReviewFragment newInstance(String sourceUrl, String thumbnailUrl) {
		// The URLs travel in the arguments Bundle, which the system restores when it recreates a
		// fragment; plain fields are not restored.
		ImageReviewFragment f = new ImageReviewFragment();

		Bundle args = new Bundle();
		args.putString(SOURCE_URL_KEY, sourceUrl);
		args.putString(THUMBNAIL_URL_KEY, thumbnailUrl);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments both URL fields stay null.
		if (getArguments() != null) {
			sourceUrl = getArguments().getString(SOURCE_URL_KEY);
			thumbnailUrl = getArguments().getString(THUMBNAIL_URL_KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_image_review, container, false);
		photoView = (ImageView) rootView.findViewById(R.id.image);
		// The attacher adds zoom and pan to the ImageView and delivers photo taps through its
		// OnPhotoTapListener. A plain click listener on the view finishes the activity as well.
		photoViewAttacher = new PhotoViewAttacher(photoView);
		photoViewAttacher.setOnPhotoTapListener(new PhotoTapFinishListener(ImageReviewFragment.this));
		photoView.setOnClickListener(new ImageClickFinishListener(ImageReviewFragment.this));
		progressBar = (ProgressBar) rootView.findViewById(R.id.loading);
		return rootView;
	}

	@Override
	public String getKey() {
		return "ImageReview-图片浏览";
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The loader is built from the activity's application, so the fragment must be attached.
		// loadThumbnail needs this loader and photoView from onCreateView.
		imageLoader = ImageLoaderManager.getLoader(getActivity().getApplication());

		// RGB_565 uses two bytes per pixel, half of ARGB_8888, and drops alpha. Images are kept in
		// both the memory and the disk cache.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		loadThumbnail();
	}

	private void loadThumbnail() {
		// displayImage binds the thumbnail directly into photoView and reports to
		// ThumbnailLoadListener.
		imageLoader.displayImage(thumbnailUrl, photoView, displayOptions, new ThumbnailLoadListener(ImageReviewFragment.this));
	}

	final void loadSourceImage() {
		// loadImage binds no view. The decoded bitmap goes only to SourceLoadListener, and
		// download progress goes to ProgressListener.
		imageLoader.loadImage(sourceUrl, null, displayOptions, new SourceLoadListener(ImageReviewFragment.this), new ProgressListener(ImageReviewFragment.this));
	}

}
