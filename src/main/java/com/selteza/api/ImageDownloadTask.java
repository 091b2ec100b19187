/*
 * Loads the bitmap for one URL and posts the result to a Handler. It first tries a cache file in
 * the given directory, named from the URL, then downloads into that file, and finally loads the
 * image straight into memory if still nothing decoded. Success sends what=1 with an ImageHolder
 * keyed by the URL; failure or any exception sends an empty message with what=0.
 */
package com.selteza.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.selteza.api.http.HttpUtil;
import com.selteza.api.image.ImageHolder;
import com.selteza.api.util.CryptoUtil;
import com.selteza.api.util.FileUtil;
import com.selteza.api.util.ApiLog;

import java.io.File;
import java.io.FileInputStream;

class ImageDownloadTask implements Runnable {
	private final String url;
	private final File file;
	private final Handler handler;

	/**
	 * 构造函数
	 * @param file 保存路径
	 * @param url 图片URL
	 * @param handler 结果通知Handler
	 */
	ImageDownloadTask(File file, String url, Handler handler) {
        this.file = file;
        this.url = url;
        this.handler = handler;
    }

	@Override
	public void run() {
		Bitmap bmp = null;
		try {
			if(this.file != null) {
				// The cache name comes from the URL, so the same URL always maps to the same file
				// in the directory.
				String name = CryptoUtil.toCacheName(this.url) + ".cache";
				File f = FileUtil.getCacheFile(this.file, name);
				ApiLog.info("image url:" + this.url);
				ApiLog.info("image save path:" + f.getCanonicalPath());
				// 1、检查文件是否存在
				if (f.exists() && f.length() > 0) {
					ApiLog.info("[1]文件存在，从缓存读取。");
					// 文件存在，从缓存读取
					FileInputStream fis = new FileInputStream(f);
					try {
						bmp = BitmapFactory.decodeStream(fis);
					} finally {
						fis.close();
					}
				} else { // 2、文件不存在，下载
					// A failed download deletes the partial file so a later run doesn't treat it
					// as a cached image.
					if (HttpUtil.downloadFile(url, f)) {
						ApiLog.info("[2]文件不存在，下载...");
						FileInputStream fis = new FileInputStream(f);
						try {
							bmp = BitmapFactory.decodeStream(fis);
						} finally {
							fis.close();
						}
					} else {
						// 下载文件失败，删除文件
						FileUtil.delete(f);
					}
				}
			}
			
			// 3、下载原图，从内存读取
			if (bmp == null) {
				// Also reached when there is no cache directory or a file failed to decode; a
				// cached file that decodes to null is kept, so this fallback repeats on later
				// runs.
				ApiLog.info("[3]下载文件失败，重新下载并从内存读取。");
				bmp = HttpUtil.loadBitmap(url);
			}
			
			if (bmp == null) {
				// With no handler the result is simply dropped.
				if (this.handler != null) {
					this.handler.sendEmptyMessage(0);
				}
			} else {
				if (this.handler != null) {
					ImageHolder holder = new ImageHolder();
					holder.setKey(this.url);
					holder.setBitmap(bmp);
					Message msg = this.handler.obtainMessage();
					msg.what = 1;
					msg.obj = holder;
					msg.sendToTarget();
				}
			}
		} catch (Exception e) {
			// Any exception ends as the same what=0 failure message.
			ApiLog.error(ApiClient.getInstance().getContext(), e.getMessage(), e);
			if (this.handler != null) {
				this.handler.sendEmptyMessage(0);
			}
		}
	}

}
