package com.belvelia.bb.activities;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * Shows the new avatar on the main thread once the upload succeeds.
 */
class DisplayBitmapTask implements Runnable {
    private final Bitmap bitmap;
    final SaveUserTask task;

    DisplayBitmapTask(SaveUserTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Uses the configured displayer so the new photo gets the same display effect. The bitmap
        // is handed in directly, not fetched by the loader; MEMORY_CACHE is the nearest source.
        task.activity.displayOptions.getDisplayer().display(bitmap, new ImageViewAware(task.activity.headImage), LoadedFrom.MEMORY_CACHE);
    }
}
