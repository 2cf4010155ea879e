/*
 * Puts a tappable offer image at the activity's top-left and, above it, an empty centered frame
 * that hosts a poster ad. A tap on the image, or a show() call that wins a random draw, builds a
 * new poster sized by screen width and requests it. The listener adds the poster and a close image
 * to the frame once the poster is shown, and empties the frame on hide or error. The offer image
 * stays disabled while an ad is requested or visible, and viewFlag links the close image to the
 * show callback.
 */
package org.vv.business;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mobisage.android.IMobiSageAdViewListener;
import com.mobisage.android.MobiSageAdPoster;

import java.util.Random;

import org.vv.menu.fish.R;

public class MobisageFullAD {
	MobiSageAdPoster adv;
	ImageView ivAppOffer;
	FrameLayout container;
	FrameLayout.LayoutParams closeImageParams;
	ImageView ivClose;
	/**
	 * Bound for the random draw in show(): an ad is requested with chance 1/seed, so 3 gives one
	 * time in three; the constructor replaces this default.
	 */
	int seed = 3;
	private PosterListener posterListener;
	int screenWidth;
	/**
	 * Cleared by the close image so that a show callback arriving later does not re-add the ad;
	 * the next button tap or show() that asks for an ad sets it again.
	 */
	boolean viewFlag = true;
	
	class PosterListener implements IMobiSageAdViewListener {

		@Override
		public void onMobiSageAdViewClick(Object adView) {
		}

		@Override
		public void onMobiSageAdViewClose(Object adView) {
		}

		@Override
		public void onMobiSageAdViewError(Object adView) {
			// Clearing the frame and re-enabling the offer image lets the user ask again after a
			// failed load.
			container.removeAllViews();
			ivAppOffer.setEnabled(true);
		}

		@Override
		public void onMobiSageAdViewHide(Object adView) {
			container.removeAllViews();
			ivAppOffer.setEnabled(true);
		}

		@Override
		public void onMobiSageAdViewShow(Object adView) {
			if (viewFlag) {
				// The poster goes in first so that the close image, added after it, is drawn on
				// top in the frame's top-right corner.
				container.addView(adv);
				container.addView(ivClose, closeImageParams);
				ivAppOffer.setEnabled(false);
			}
		}

		@Override
		public void onMobiSageAdViewUpdate(Object adView) {
		}

	}

	public MobisageFullAD(int seed, final Activity activity) {
		this.seed = seed;
		posterListener = new PosterListener();
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = 0;
		layoutParams.leftMargin = 0;
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		ivAppOffer = new ImageView(activity);
		ivAppOffer.setBackgroundResource(R.drawable.app_offers);

		activity.addContentView(ivAppOffer, layoutParams);
		ivAppOffer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showAD(activity);
				// The image stays disabled until a hide, error or close re-enables it, so repeated
				// taps do not start overlapping requests.
				ivAppOffer.setEnabled(false);
				viewFlag = true;
			}
		});

		FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		fp.topMargin = 0;
		fp.leftMargin = 0;
		fp.gravity = Gravity.CENTER;

		closeImageParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		closeImageParams.topMargin = 0;
		closeImageParams.rightMargin = 0;

		closeImageParams.gravity = Gravity.TOP | Gravity.RIGHT;

		ivClose = new ImageView(activity);
		ivClose.setImageResource(R.drawable.ic_full_ad_close);
		ivClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				container.removeAllViews();
				// Closing destroys the current poster; a later request builds a new one in showAD.
				adv.destoryAdView();
				viewFlag = false;
				ivAppOffer.setEnabled(true);
			}
		});

		container = new FrameLayout(activity);

		// Added after the offer image, so this frame and any ad in it draw over that image.
		activity.addContentView(container, fp);
	}

	private void showAD(Context context) {

		// larger poster type on wide screens
		if (screenWidth > 480) {
			adv = new MobiSageAdPoster(context,
					21,
					"YOUR_MOBISAGE_PUBLISHER_ID",
					null, null);

		} else {
			adv = new MobiSageAdPoster(context,
					22,
					"YOUR_MOBISAGE_PUBLISHER_ID", null, null);

		}

		adv.setMobiSageAdViewListener(posterListener);
		if (adv != null) {
			adv.startRequestAd();
		}

	}

	public void show(Context context) {
		// A fresh Random seeded from the clock gives nextInt a value from 0 to seed-1; seed must
		// be positive or nextInt throws.
		long time = System.currentTimeMillis();
		Random r = new Random(time);
		int t = r.nextInt(seed);
		if (t == 0) {
			showAD(context);
			ivAppOffer.setEnabled(false);
			viewFlag = true;
		}
	}

}
