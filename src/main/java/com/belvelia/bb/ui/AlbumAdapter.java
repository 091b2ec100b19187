/*
 * Shows photo thumbnails in a grid and opens a full-screen pager when one is tapped. getView
 * reuses or creates an AlbumViewHolder kept in the row's tag. The holder's bind loads the
 * thumbnail through the shared image loader, using rounded corners and a blank placeholder. The
 * holder also remembers its row position, and onClick turns every photo in the list into JSON and
 * starts ImagePagerActivity at that index. setPhotos only swaps the list, so the caller must
 * notify the adapter to redraw.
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

import java.util.List;

public class AlbumAdapter extends BaseAdapter {

	private Context context;
	private List<PhotoRecord> photos;
	private LayoutInflater inflater;
	ImageLoader imageLoader;
    DisplayImageOptions displayOptions;

	@Override
	public Object getItem(int position) {
		return getPhoto(position);
	}

	/** Creates a new instance of AlbumAdapter. */
	public AlbumAdapter(Context context, List<PhotoRecord> photos) {
		this.context = context;
		this.photos = photos;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.imageLoader = ImageLoaderManager.getLoader(context);
        // The same blank drawable is used for an empty URI, a failure and loading, so a recycled
        // cell shows it rather than its old thumbnail. RGB_565 uses two bytes per pixel, and the
        // 10 dp radius is converted to pixels.
        this.displayOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.ic_album_blank)
			.showImageOnFail(R.drawable.ic_album_blank)
			.showImageOnLoading(R.drawable.ic_album_blank)
			.cacheInMemory(true).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.displayer(new RoundedBitmapDisplayer(DensityUtils.dpToPx(context, 10.0F)))
			.build();
	}

	@Override
	public int getCount() {
		return photos != null ? photos.size() : 0;
	}

	public PhotoRecord getPhoto(int position) {
		// A null list or an out-of-range position returns null, which bind shows as an empty cell.
		return photos != null && position >= 0 && position < photos.size() ? photos.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// The item id is just the position, so ids do not follow a photo when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AlbumViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_album_gridview, parent, false);
            holder = new AlbumViewHolder(convertView);
            convertView.setTag(holder);
        } else {
			holder = (AlbumViewHolder) convertView.getTag();
			// A convertView that has no holder in its tag gets one, so it can still be reused.
			if (holder == null) {
				holder = new AlbumViewHolder(convertView);
				convertView.setTag(holder);
			}
		}
        holder.bind(position, getPhoto(position));
        return convertView;
	}

	public List<PhotoRecord> getPhotos() {
		return photos;
	}

	public void setPhotos(List<PhotoRecord> photos) {
		this.photos = photos;
	}

	class AlbumViewHolder implements View.OnClickListener {
		final AlbumAdapter adapter = AlbumAdapter.this;

		SquareImageView image;
		
		private int position;

		public AlbumViewHolder(View root) {
			image = (SquareImageView) root.findViewById(R.id.album_image);
			image.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// position is -1 for an empty cell, so tapping it does nothing.
			if (AlbumAdapter.this.photos == null || AlbumAdapter.this.photos.size() == 0 || position < 0) {
				return;
			}

			// Each photo record goes out as its full JSON text, not just a URL, under the
			// "image_urls" extra. The pager is opened with readonly set to true.
			String[] urls = new String[AlbumAdapter.this.photos.size()];
			Gson gson = new Gson();
			for (int i = 0; i < AlbumAdapter.this.photos.size(); i++) {
				urls[i] = gson.toJson(AlbumAdapter.this.photos.get(i));
			}
			
			Intent intent = new Intent(AlbumAdapter.this.context, ImagePagerActivity.class);
			intent.putExtra("image_urls", urls);
			intent.putExtra("image_index", position);
			intent.putExtra("readonly", true);
			AlbumAdapter.this.context.startActivity(intent);
		}

		void bind(int position, PhotoRecord photo) {
			if (photo != null) {
				AlbumAdapter.this.imageLoader.displayImage(
                        photo.getThumbnail(), image, AlbumAdapter.this.displayOptions,
                        new ThumbLoadingListener(this, photo));

				// The position is kept only when there is a photo. A null photo loads a null URI,
				// which shows the blank drawable, and sets the position to -1.
				this.position = position;
			} else {
				AlbumAdapter.this.imageLoader.displayImage(null, image, AlbumAdapter.this.displayOptions);
				this.position = -1;
			}
		}
	}
}
