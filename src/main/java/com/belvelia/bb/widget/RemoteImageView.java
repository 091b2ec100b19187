/*
 * Image view that shows pictures fetched through ApiService and reports progress to an optional
 * listener. loadThumbnail downloads by url and falls back to the key if that fails. loadImage
 * first shows a cached copy from disk, then downloads by key. Both record the requested key, url
 * and cache directory in package fields that LoadHandler reads to skip stale results and to pick
 * the fallback. A request with the same key and url as the current one completes at once without
 * downloading; reset clears that state, and detaching drops pending handler messages.
 */
package com.belvelia.bb.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.selteza.api.ApiService;
import com.belvelia.talk.util.FileUtil;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;

/**
 * 加载远程图片的ImageView。
 */
public class RemoteImageView extends ImageView {

    /**
     * Key and url of the current request. LoadHandler shows a result only if its key equals one of
     * them.
     */
    String currentKey;
    String currentPath;
    File cacheDir;
    /**
     * True once the download by key is under way. LoadHandler uses it to choose between retrying
     * and reporting an error.
     */
    boolean loadingOriginal = false;

    private ImageLoadingListener2 listener;

    @SuppressLint("HandlerLeak")
    Handler handler = new LoadHandler(this);

    public RemoteImageView(Context context) {
        super(context);

        init();
    }

    public RemoteImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoteImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * 初始化方法，重置加载状态。
     */
    private void init() {
        reset();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Removing every pending message keeps results from being handled after the view
            // leaves the window.
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
        } catch (Exception ex) {
            LogUtil.reportError(getContext(), ex.getMessage(), ex);
        }
    }

    public void loadThumbnail(String key, String url, File cacheDir) {
        try {
            // Start is reported first, so a listener sees start and then complete even when
            // nothing is downloaded.
            notifyLoadStart();
            if (!isSourceChanged(currentKey, currentPath, key, url)) {
                notifyLoadComplete();
                return;
            }
            currentKey = key;
            currentPath = url;
            this.cacheDir = cacheDir;
            // false lets a failed thumbnail download fall back to the key.
            loadingOriginal = false;
            ApiService.downloadImage(url, cacheDir, handler);
        } catch (Exception ex) {
            LogUtil.reportError(getContext(), ex.getMessage(), ex);
            notifyLoadError();
        }
    }

    public void loadImage(String key, String url, File cacheDir) {
        try {
            notifyLoadStart();
            if (!isSourceChanged(currentKey, currentPath, key, url)) {
                notifyLoadComplete();
                return;
            }
            currentKey = key;
            currentPath = url;
            this.cacheDir = cacheDir;
            // No fallback remains after this, so a failed download reports an error.
            loadingOriginal = true;

            try {
                if (!StringUtils.isBlank(url)) {
                    File file = new File(url);
                    String fileName = file.getName();
                    // The cache name is the url's file name with its extension replaced by .cache,
                    // so /img/p/photo.jpg becomes photo.cache. A name without a dot makes
                    // substring throw, and the catch below turns that into an empty image.
                    File targetFile = FileUtil.createFileIn(cacheDir, fileName.substring(0, fileName.lastIndexOf(".")) + ".cache");
                    if (targetFile.exists() && targetFile.length() > 0) {
                        FileInputStream in = new FileInputStream(targetFile);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        setImageBitmap(bitmap);
                    } else {
                        // With no cached file, the previous picture is cleared so it is not shown
                        // while the download runs.
                        setImageDrawable(null);
                    }
                } else {
                    setImageDrawable(null);
                }
            } catch (Exception ex) {
                LogUtil.reportError(getContext(), ex.getMessage(), ex);
                setImageDrawable(null);
            }


            // The download runs even when a cached copy was shown, so a fresh result replaces it.
            ApiService.downloadImage(key, cacheDir, handler);
        } catch (Exception ex) {
            LogUtil.reportError(getContext(), ex.getMessage(), ex);
            notifyLoadError();
        }
    }

    /**
     * Clearing key and url makes the next load count as changed, unless that load also passes null
     * for both.
     */
    public void reset() {
        loadingOriginal = false;
        currentKey = null;
        currentPath = null;
        cacheDir = null;
    }

    private boolean isSourceChanged(String oldKey, String oldPath, String newKey, String newPath) {
        // TextUtils.equals treats two nulls as equal, so only a real difference in key or url
        // counts as a change.
        return !TextUtils.equals(oldKey, newKey) || !TextUtils.equals(oldPath, newPath);
    }

    private void notifyLoadStart() {
        if (listener != null) {
            listener.onLoadStart(this);
        }
    }

    final void notifyLoadError() {
        if (listener != null) {
            listener.onLoadError(this);
        }
    }

    final void notifyLoadComplete() {
        if (listener != null) {
            listener.onLoadComplete(this);
        }
    }

    /**
     * Only one listener is held at a time, and passing null removes it.
     */
    public void setImageLoadingListener(ImageLoadingListener2 listener) {
        this.listener = listener;
    }

    public interface ImageLoadingListener2 {
        public void onLoadStart(RemoteImageView view);

        public void onLoadError(RemoteImageView view);

        public void onLoadComplete(RemoteImageView view);
    }

    /**
     * No-op implementation, so a caller can override only the callbacks it needs.
     */
    public static class ImageLoadingAdapter implements ImageLoadingListener2{

        @Override
        public void onLoadStart(RemoteImageView view) {

        }

        @Override
        public void onLoadError(RemoteImageView view) {

        }

        @Override
        public void onLoadComplete(RemoteImageView view) {

        }
    }
}
