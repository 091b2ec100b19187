/*
 * Shows one zoomable image in a pager page: the thumbnail is displayed first, then the full source
 * image is fetched and swapped in. onActivityCreated builds the loader and options and calls
 * loadThumbnail, and ThumbnailLoadingListener calls loadSource on any outcome.
 * SourceLoadingListener then sets the bitmap, hides the progress bar, or retries on cancellation
 * using retryCount and maxRetries. Taps on the photo or around it are forwarded to the host
 * activity.
 */
package com.belvelia.bb.act.users;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belvelia.resources.BaseFragment;
import com.belvelia.resources.R;
import com.belvelia.bb.act.users.vo.ImageTextDynamic;
import com.belvelia.talk.util.ImageLoaderManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageReviewFragment extends BaseFragment implements
		PhotoViewAttacher.OnPhotoTapListener, PhotoViewAttacher.OnViewTapListener {
	private final static String SOURCE_URL_ARG = "source_url";
	private final static String THUMBNAIL_URL_ARG = "thumbnail_url";

	private String sourceUrl;
	private String thumbnailUrl;

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	/**
	 * Package-visible so the loading listeners can update the image, the zoom attacher and the
	 * progress bar directly.
	 */
	ImageView imageView;
	PhotoViewAttacher photoViewAttacher;
	ProgressBar progressBar;
	private ImageTextDynamic dynamic;

	/**
	 * Shared with SourceLoadingListener: each cancellation of the source load increments
	 * retryCount, and a retry is scheduled while the old value is below maxRetries, so at most two
	 * retries happen.
	 */
	int retryCount = 0;
	int maxRetries = 2;

	/**
	 * Returns the dynamic set through setDynamic, or null if none was set.
	 */
	public ImageTextDynamic runUmengUpdate(){return dynamic;}

	public void setDynamic(ImageTextDynamic dynamic) {
		this.dynamic = dynamic;
	}

	/**
	 * Creates a new instance with the source and thumbnail URLs as arguments.
	 */
	public static ImageReviewFragment showLoginDialogImpl(String sourceUrl,
			String thumbnailUrl) {
		ImageReviewFragment f = new ImageReviewFragment();
		Bundle args = new Bundle();
		args.putString(SOURCE_URL_ARG, sourceUrl);
		args.putString(THUMBNAIL_URL_ARG, thumbnailUrl);
		// Passing the URLs as arguments lets onCreate read them again after the system recreates
		// the fragment.
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			sourceUrl = getArguments().getString(SOURCE_URL_ARG);
			thumbnailUrl = getArguments().getString(THUMBNAIL_URL_ARG);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_image_review2, container,
				false);
		imageView = (ImageView) root.findViewById(R.id.image);
		photoViewAttacher = new PhotoViewAttacher(imageView);
		photoViewAttacher.setOnViewTapListener(this);
		photoViewAttacher.setOnPhotoTapListener(this);
		progressBar = (ProgressBar) root.findViewById(R.id.loading);

		return root;
	}

	@Override
	public String getKey() {
		return "ImageReview2"+"-"+"图片浏览";
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Created here rather than in onCreate because it needs the attached activity, and after
		// onCreateView so imageView exists for the first display.
		imageLoader = ImageLoaderManager.getLoader(getActivity()
				.getApplication());
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

		loadThumbnail();
	}

	private void loadThumbnail() {
		imageLoader.displayImage(thumbnailUrl, imageView, displayOptions,
				new ThumbnailLoadingListener(this));
	}

	final void loadSource() {
		// loadImage has no target view, so the bitmap goes to SourceLoadingListener and the
		// thumbnail stays visible until the source image is ready.
		imageLoader.loadImage(sourceUrl, null, displayOptions,
				new SourceLoadingListener(this), new ImageProgressListener(this));
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		// A host activity that does not implement View.OnClickListener receives no tap
		// notification.
		if (getActivity() != null
				&& getActivity() instanceof View.OnClickListener) {
			((View.OnClickListener) getActivity()).onClick(view);
		}
	}

	@Override
	public void onViewTap(View view, float x, float y) {
		if (getActivity() != null
				&& getActivity() instanceof View.OnClickListener) {
			((View.OnClickListener) getActivity()).onClick(view);
		}
	}

}
