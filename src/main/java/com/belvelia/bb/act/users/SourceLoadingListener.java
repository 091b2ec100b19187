/*
 * Follows the load of the full-size image for ImageReviewFragment. It shows the progress bar when
 * loading starts and puts the bitmap into the image view on completion; on failure it hides the
 * bar and shows a tip. A cancelled load is retried after 200 ms through a new Handler until the
 * fragment's retryCount reaches maxRetries.
 */
package com.belvelia.bb.act.users;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belvelia.talk.util.LogUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class SourceLoadingListener implements ImageLoadingListener {
    final ImageReviewFragment fragment;

    SourceLoadingListener(ImageReviewFragment fragment) {
            this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
            LogUtil.logInfo("source started:" + imageUri);
            fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason reason) {
            LogUtil.logInfo("source failed:" + imageUri);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.showTip("图像下载或打开失败");
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            LogUtil.logInfo("source complete:" + imageUri);
            // update() is called after the bitmap changes so the zoom attacher recomputes its
            // matrix for the new image size.
            if (loadedImage != null) {
                    fragment.imageView.setImageBitmap(loadedImage);
                    fragment.photoViewAttacher.update();
            }
            fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
            LogUtil.logInfo("source cancelled:" + imageUri);
            try {
                    // Post-increment: with maxRetries 2, cancellations seen at counts 0 and 1 are
                    // retried and the third shows the cancelled tip; retryCount keeps growing
                    // after that.
                    if (fragment.retryCount++ < fragment.maxRetries) {
                            boolean existLooper = false;
                            // A detached fragment returns null from getActivity, which skips the
                            // main-looper path.
                            if (fragment.getActivity() != null) {
                                    Looper looper = fragment.getActivity()
                                                    .getMainLooper();
                                    if (looper != null) {
                                            existLooper = true;
                                            Handler handler = new Handler(fragment
                                                            .getActivity().getMainLooper());
                                            handler.postDelayed(new RetryLoadRunnable(this), 200);
                                    }
                            }

                            if (!existLooper) {
                                    // A Handler built without a looper binds to the calling
                                    // thread's looper. On a thread without one the constructor
                                    // throws, and the catch below reports it.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new RetryLoadFallbackRunnable(this), 200);
                            }

                    } else {
                            fragment.progressBar.setVisibility(View.GONE);
                            fragment.showTip("图像已取消下载");
                    }
            } catch(Exception e) {
                    LogUtil.reportError(fragment.getActivity(), e.getMessage(), e);
            }
    }
}
