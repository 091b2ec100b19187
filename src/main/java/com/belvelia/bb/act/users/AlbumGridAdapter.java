/*
 * Feeds a grid of album thumbnails. Each cell shows one DynamicAlbumContent through the shared
 * image loader, and a tap on its image is passed to an AlbumItemClickListener as that cell's
 * index. getView binds a per-view AlbumViewHolder that remembers the bound position, so a recycled
 * cell reports the index it currently shows.
 */
package com.belvelia.bb.act.users;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selteza.api.model.DynamicAlbumContent;
import com.belvelia.resources.R;
import com.belvelia.bb.widget.SquareImageView;
import com.belvelia.talk.util.DensityUtils;
import com.belvelia.talk.util.ImageLoaderManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

/**
 * Gridview数据源
 */
public class AlbumGridAdapter extends BaseAdapter {
	/**
	 * May be null; getCount and getAlbumContent treat null as an empty list.
	 */
	private List<DynamicAlbumContent> contents;
	private LayoutInflater inflater;

	/**
	 * Package-visible so AlbumImageLoadingListener can reuse this loader and these options for its
	 * fallback load.
	 */
	ImageLoader imageLoader;
	DisplayImageOptions displayOptions;

	private AlbumItemClickListener itemClickListener;

	public AlbumGridAdapter(Context context, List<DynamicAlbumContent> contents) {
		this.contents = contents;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		imageLoader = ImageLoaderManager.getLoader(context);
		// Empty, failed and loading states all show the same blank album drawable. RGB_565 uses 2
		// bytes per pixel instead of 4, and corners are rounded by 10dp converted to pixels for
		// this screen.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_album_blank)
				.showImageOnFail(R.drawable.ic_album_blank)
				.showImageOnLoading(R.drawable.ic_album_blank)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(
						new RoundedBitmapDisplayer(DensityUtils.dpToPx(context,
								10f))).build();
	}

	@Override
	public int getCount() {
		return contents != null ? contents.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getAlbumContent(position);
	}

	public DynamicAlbumContent getAlbumContent(int position) {
		// A negative or out-of-range position gives null instead of throwing, and bind turns that
		// into a cleared, unclickable cell.
		return contents != null && position >= 0 && position < contents.size() ? contents
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		AlbumViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.item_album_gridview,
					parent, false);
			holder = new AlbumViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (AlbumViewHolder) view.getTag();
			if (holder == null) {
				holder = new AlbumViewHolder(view);
				view.setTag(holder);
			}
		}

		holder.bind(position, getAlbumContent(position));

		return view;
	}

	public List<DynamicAlbumContent> getContents() {
		return contents;
	}

	/**
	 * Only swaps the reference; the grid shows the new list after notifyDataSetChanged is called.
	 */
	public void setContents(List<DynamicAlbumContent> contents) {
		this.contents = contents;
	}

	class AlbumViewHolder implements View.OnClickListener {
		final AlbumGridAdapter adapter = AlbumGridAdapter.this;

		SquareImageView albumImage;

		/**
		 * Set by bind to the shown index, or to -1 when the cell has no content, so onClick can
		 * skip empty cells.
		 */
		private int position;

		public AlbumViewHolder(View view) {
			albumImage = (SquareImageView) view.findViewById(R.id.album_image);
			albumImage.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (contents == null || (contents != null && contents.size() == 0)) {
				return;
			}

			if (position >= 0) {
				notifyItemClick(position);
			}
		}

		void bind(int position, DynamicAlbumContent album) {
			if (album != null) {
				// The thumbnail is loaded first; AlbumImageLoadingListener switches to the full
				// image URL when the thumbnail URL is blank or its load fails.
				imageLoader.displayImage(album.getThumbnailUrl(), albumImage,
						displayOptions, new AlbumImageLoadingListener(this,
								album));

				this.position = position;
			} else {
				// Displaying a null URI shows the blank drawable and replaces whatever image the
				// recycled view still held.
				imageLoader.displayImage(null, albumImage, displayOptions);
				this.position = -1;
			}
		}
	}

	protected void notifyItemClick(int index) {
		if (this.itemClickListener != null) {
			this.itemClickListener.onItemClick(index);
		}
	}

	public void setItemClickListener(AlbumItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public interface AlbumItemClickListener {
		void onItemClick(int index);
	}
}
