/*
 * Full-screen avatar viewer. It reads a source URL and a thumbnail URL from the extras, shows the
 * thumbnail in an ImageView that PhotoView makes zoomable, and provides loadImage to fetch the
 * source image with progress callbacks. Taps on the view or the photo go to listener classes given
 * this activity. retryCount and maxRetries are package fields for those listeners; this class
 * never changes them.
 */
package com.belvelia.bb.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belvelia.resources.BasePlainActivity;
import com.belvelia.resources.R;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.talk.util.LogUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * <p>浏览头像页面</p>
 *
 */
public class ReviewHeadActivity extends BasePlainActivity {

    private String sourceUrl;
    private String thumbnailUrl;

    /**
     * Extra keys that callers use to pass the two URLs.
     */
    public final static String SOURCE_URL = "source_url";
    public final static String THUMBNAIL_URL = "thumbnail_url";

    ProgressBar progressView;
    ImageView imageView;
    PhotoViewAttacher photoAttacher;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_head);

        try {
            // startUpdateCheck must run first, because readExtras loads the thumbnail through
            // imageLoader into imageView.
            startUpdateCheck();
            readExtras();
            setListeners();
        } catch (Exception e) {
            LogUtil.reportError(this, e.getMessage(), e);
        }
    }

    @Override
    public String getKey() {
        return "ReviewHead-浏览头像";
    }

    private void startUpdateCheck() {

        // 先页面布局
        progressView = (ProgressBar) this.findViewById(R.id.loading);
        imageView = (ImageView) this.findViewById(R.id.image);
        // Wraps imageView to add pinch zoom, panning and photo-tap callbacks.
        photoAttacher = new PhotoViewAttacher(imageView);

        imageLoader = ImageLoaderManager.getLoader(getApplication());

        // 显示参数
        displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    private void readExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            sourceUrl = bundle.getString(SOURCE_URL);
            thumbnailUrl = bundle.getString(THUMBNAIL_URL);
        }

        // Only the thumbnail is loaded here; the full image is fetched separately through
        // loadImage.
        loadThumbnail();
    }

    private void setListeners() {
        imageView.setOnClickListener(new ReviewHeadCloseListener(this));
        photoAttacher.setOnPhotoTapListener(new ReviewHeadPhotoTapListener(this));
    }

    private void loadThumbnail() {
        // The thumbnail is drawn straight into imageView, and ReviewHeadThumbnailListener gets the
        // loading events.
        imageLoader.displayImage(thumbnailUrl, imageView, displayOptions, new ReviewHeadThumbnailListener(this));
    }

    /**
     * Both start at 0 and 2; neither value changes in this class.
     */
    int retryCount = 0;

    int maxRetries = 2;

    final void loadImage() {
        // Loads the source image without binding it to a view, so the result arrives only through
        // ReviewHeadSourceImageListener and progress through ReviewHeadProgressListener.
        imageLoader.loadImage(sourceUrl, null, displayOptions, new ReviewHeadSourceImageListener(this),
                new ReviewHeadProgressListener(this));
    }
}
