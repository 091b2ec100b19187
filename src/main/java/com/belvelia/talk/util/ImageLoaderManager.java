/*
 * Wraps the Universal Image Loader library in a lazily created singleton set up for contact
 * images, and looks up disk-cached files by image URI. The first call creates the manager, which
 * configures and initialises the library's global ImageLoader once. getCachedFile and isCached
 * both go through getLoader, so either can trigger that setup.
 */
package com.belvelia.talk.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.belvelia.resources.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;

public class ImageLoaderManager {
    private ImageLoader loader;
    private static volatile ImageLoaderManager instance;

    /**
     * Double-checked locking on the volatile field, with ImageLoader.class as the lock. The
     * context given on the first call is the one used for configuration; later contexts are
     * ignored.
     */
    private static ImageLoaderManager getInstance(Context context) {
        if (instance == null) {
            synchronized(ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoaderManager(context);
                }
            }
        }
        return instance;
    }

    private ImageLoaderManager(Context context) {

        // Empty, failed and loading images all show the default contact icon. RGB_565 uses 2 bytes
        // per pixel, and corners are rounded with a 6 dp radius converted to pixels for this
        // context's density.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.default_contact_icon)
                .showImageOnFail(R.drawable.default_contact_icon)
                .showImageOnLoading(R.drawable.default_contact_icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                // 设置圆角
                .displayer(new RoundedBitmapDisplayer(DensityUtils.dpToPx(context, 6.0F)))
                .build();
        // The disk cache is capped at 1000 files and 200 * 1024 * 1024 = 209715200 bytes.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .diskCacheFileCount(1000)
                // 最大文件数
                .diskCacheSize(200*1024*1024)//最大200M
                // 最大文件总大小
                .defaultDisplayImageOptions(options)
                .build();
        loader = ImageLoader.getInstance();
        loader.init(configuration);
    }

    public static ImageLoader getLoader(Context context) {
        return getInstance(context).loader;
    }

    public static File getCachedFile(Context context, String imageUri) {
        ImageLoader loader = ImageLoaderManager.getLoader(context);
        // The returned File may not exist on disk; isCached adds the exists check.
        return loader == null ? null : loader.getDiskCache().get(imageUri);
    }

    public static boolean isCached(Context context, String imageUri) {
        boolean result = false;
        ImageLoader loader = ImageLoaderManager.getLoader(context);
        if (loader != null) {
            File cached = loader.getDiskCache().get(imageUri);
            if (cached != null && cached.exists()) {
                result = true;
            }
        }
        return result;
    }

}
