/*
 * Feeds a grid of photo thumbnails and appends an extra "add" cell whenever fewer than MAX_ITEMS
 * records are held. setItems copies the caller's list into an owned list and adds that
 * placeholder. getView reuses cells through AlbumViewHolder, whose bind call records a position
 * code that onClick later reads. Tapping a photo notifies the listener and then opens
 * ImagePagerActivity with the non-placeholder records serialized to JSON; tapping the placeholder
 * only notifies the listener. Thumbnails load through a shared ImageLoader with rounded, cached
 * display options, and AlbumImageLoadingListener falls back to the full source image.
 */
package com.belvelia.bb.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selteza.api.model.PhotoRecord;
import com.belvelia.resources.R;
import com.belvelia.bb.activities.ImagePagerActivity;
import com.belvelia.talk.util.DensityUtils;
import com.belvelia.talk.util.ImageLoaderManager;
import com.belvelia.bb.widget.SquareImageView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumGridAdapter extends BaseAdapter {
	/**
	 * Identifier that marks the synthetic add cell; bind and onClick compare against it to tell
	 * that cell from real photos.
	 */
	private static final String ADD_TAG = "===add===";
	private Context context;
	private AlbumActionListener listener;
	private List<PhotoRecord> items;
	private LayoutInflater inflater;
	/**
	 * Placeholder threshold: 3 records give 4 cells (3 photos plus add), while 8 or more records
	 * are shown as they are with no add cell.
	 */
	private static final int MAX_ITEMS = 8;

	/**
	 * Package-private so AlbumImageLoadingListener can reach the loader and options through
	 * holder.adapter.
	 */
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	public AlbumGridAdapter(Context context, List<PhotoRecord> photoUrls, File cacheDir) {
		super();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.imageLoader = ImageLoaderManager.getLoader(context);

		// The same blank drawable covers empty URI, failure and loading, so a reused cell shows it
		// rather than its old bitmap while the new image loads; the corner radius is 10dp
		// converted to pixels for the screen density.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_album_blank) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.ic_album_blank) // 设置图片加载/解码过程中错误时候显示的图片
				.showImageOnLoading(R.drawable.ic_album_blank) // 设置图片在下载期间显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(DensityUtils.dpToPx(context, 10.0F))) // 是否圆角，弧度为多少
				.build();

		// 添加一个add item
		setItems(photoUrls);
	}

	@Override
	public int getCount() {
		return (items != null ? items.size() : 0);
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	/**
	 * Bounds-checked lookup that returns null for a negative or out-of-range position or a missing
	 * list; bind turns null into the empty (-2) state.
	 */
	public PhotoRecord getItemAt(int position) {
		PhotoRecord result = null;
		if (items != null && position >= 0 && position < items.size()) {
			result = items.get(position);
		}
		return result;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		AlbumViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.item_album_gridview, parent, false);
			holder = new AlbumViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (AlbumViewHolder) view.getTag();
			// A recycled view without a holder tag gets one built here, so bind never runs on a
			// null holder.
			if (holder == null) {
				holder = new AlbumViewHolder(view);
				view.setTag(holder);
			}
		}
		holder.bind(position, getItemAt(position));

		return view;
	}

	class AlbumViewHolder implements View.OnClickListener {
		/**
		 * Lets AlbumImageLoadingListener reach the adapter's loader and options from a holder.
		 */
		final AlbumGridAdapter adapter = AlbumGridAdapter.this;
		SquareImageView imageView;

		// position的值
		//  0到N：原相册中的图片位置；
		// -1：点击动作为增加相册中的图片；
		// -2：没有数据，点击不处理。
		private int position;

		public AlbumViewHolder(View view) {
			this.imageView = (SquareImageView) view.findViewById(R.id.album_image);
			imageView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Only photo positions (0 and up) and the add code -1 pass; empty cells (-2) and taps
			// on an empty list are ignored.
			if (items != null && items.size() != 0 && position >= -1) {
				if (position != -1) {
					dispatchItemClick(position);
					// Collects every record except the add placeholder. Because setItems appends
					// the placeholder last, the position sent as image_index still points at the
					// same photo in this filtered array.
					List<PhotoRecord> list = new ArrayList<PhotoRecord>();
					for (PhotoRecord item : items) {
						if (item != null && !ADD_TAG.equals(item.getIdentifier())) {
							list.add(item);
						}
					}
					String[] urls = new String[list.size()];
					Gson gson = new Gson();
					// Each record is sent as its Gson JSON string, so the pager gets whole records
					// rather than bare URLs.
					for (int i = 0; i < list.size(); i++) {
						urls[i] = gson.toJson(list.get(i));
					}
					Intent intent = new Intent(context, ImagePagerActivity.class);
					intent.putExtra("image_urls", urls);
					intent.putExtra("image_index", position);
					context.startActivity(intent);
				} else {
					dispatchAddClick();
				}
			}
		}

		void bind(int position, PhotoRecord item) {
			if (item != null) {
				if (!ADD_TAG.equals(item.getIdentifier())) {
					imageLoader.displayImage(item.getThumbnail(), imageView, displayOptions,
							new AlbumImageLoadingListener(this, item));
					// The position is stored on every bind because one holder is reused for
					// different rows.
					this.position = position;
				} else {
					// The add cell draws a fixed drawable through the loader's drawable scheme, so
					// the same rounded options apply to it.
					imageLoader.displayImage(ImageDownloader.Scheme.DRAWABLE.wrap("2130837577"),
							imageView, displayOptions);
					this.position = -1;
				}
			} else {
				imageLoader.displayImage(null, imageView, displayOptions);
				this.position = -2;
			}
		}
	}

	public List<PhotoRecord> getItems() {
		return items;
	}

	/**
	 * Clears and refills the owned list instead of keeping the caller's reference, so later
	 * changes to the caller's list don't reach the adapter; null input yields only the add cell.
	 */
	public void setItems(List<PhotoRecord> items) {
		if (this.items == null) {
			this.items = new ArrayList<PhotoRecord>();
		} else {
			this.items.clear();
		}

		if (items != null) {
			this.items.addAll(items);
		}

		if (this.items.size() < MAX_ITEMS) {
			PhotoRecord addItem = new PhotoRecord();
			addItem.setIdentifier(ADD_TAG);
			this.items.add(addItem);
		}
		notifyDataSetChanged();
	}

	/**
	 * Does nothing when no listener is set; dispatchItemClick behaves the same way.
	 */
	protected void dispatchAddClick() {
		if (listener != null) {
			listener.onAddClick();
		}
	}

	protected void dispatchItemClick(int position) {
		if (listener != null) {
			listener.onItemClick(position);
		}
	}

	public void setListener(AlbumActionListener listener) {
		this.listener = listener;
	}

	public interface AlbumActionListener {
		public void onAddClick();

		public void onItemClick(int position);
	}
}
