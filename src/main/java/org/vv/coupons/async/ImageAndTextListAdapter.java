/*
 * getView binds each row's caption, tags its ImageView with the picture URL and resets it to the
 * placeholder, then loadImage fills it. A picture already in the cache folder is decoded at once
 * on the calling thread. Otherwise, if the adapter was built with networkState true, a new thread
 * downloads the whole body, stores it on the card when there is room, decodes it and posts it to
 * the UI thread. There the target ImageView is found again through listView by its URL tag.
 */
package org.vv.coupons.async;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.vv.business.SDCardHelper;
import org.vv.menu.fish.R;

/**
 * One row per step; its picture comes from the cache folder on the card, else from the network on
 * a background thread, and R.drawable.empty shows until then.
 */
public class ImageAndTextListAdapter extends ArrayAdapter<ImageAndText> {
	private Activity activity;
	private ListView listView;
	/**
	 * Fixed at construction and never checked again; when false, a picture missing from the cache
	 * stays on the placeholder for the life of this adapter.
	 */
	private boolean networkState;
	private int layoutId;

	public ImageAndTextListAdapter(Activity activity, List<ImageAndText> imageAndTexts, ListView listView,
			boolean networkState, int layoutId) {
		super(activity, 0, imageAndTexts);
		this.activity = activity;
		this.listView = listView;
		this.networkState = networkState;
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null) {
			rowView = activity.getLayoutInflater().inflate(layoutId, null);
		}
		ImageAndText imageAndText = getItem(position);
		TextView tvTitle = (TextView) rowView.findViewById(R.id.tv_title);
		tvTitle.setText(imageAndText.getText());
		ImageView ivLogo = (ImageView) rowView.findViewById(R.id.iv_logo);
		// rows are reused, so the tag tells which URL this ImageView stands for now
		ivLogo.setTag(imageAndText.getImageUrl());
		// Clears any picture left from the row's previous item, so a reused row never shows the
		// wrong picture while the new one loads.
		ivLogo.setImageResource(R.drawable.empty);
		loadImage(ivLogo, imageAndText.getImageUrl());
		return rowView;
	}

	private void loadImage(ImageView imageView, final String imageUrl) {
		final String path = SDCardHelper.getCacheDir(activity) + imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
		if (SDCardHelper.hasSDCard() && new File(path).exists()) {
			imageView.setImageBitmap(BitmapFactory.decodeFile(path));
		} else if (networkState) {
			// Every getView call for an uncached picture starts its own thread, including repeat
			// calls for the same row.
			new Thread() {
				public void run() {
					try {
						InputStream in = new URL(imageUrl).openStream();
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						byte[] buffer = new byte[1024];
						for (int n; (n = in.read(buffer)) != -1;) {
							out.write(buffer, 0, n);
						}
						in.close();
						byte[] data = out.toByteArray();
						// Without a card or enough free space the picture is still shown, just not
						// stored, so the next call downloads it again.
						if (SDCardHelper.hasSDCard() && SDCardHelper.isAvaiableSpace(data.length)) {
							FileOutputStream fos = new FileOutputStream(path);
							fos.write(data);
							fos.close();
						}
						// decodeByteArray yields null for data that is not an image; the check
						// below then leaves the placeholder.
						final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
						activity.runOnUiThread(new Runnable() {
							public void run() {
								// Looked up by tag rather than through the captured view, because
								// that view may now belong to a row showing another URL. If no row
								// carries this tag any more, nothing is set.
								ImageView imageView = (ImageView) listView.findViewWithTag(imageUrl);
								if (imageView != null && bitmap != null) {
									imageView.setImageBitmap(bitmap);
								}
							}
						});
					} catch (IOException e) {
						// Any read or write failure leaves the placeholder in place.
						e.printStackTrace();
					}
				}
			}.start();
		}
	}
}
