// Stand-in for the ad SDK's full-screen poster, which no registry serves: it fetches no ad, shows
// a plain coloured poster and answers every request with onMobiSageAdViewShow, later, on the main
// thread.
package com.mobisage.android;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MobiSageAdPoster extends View {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private IMobiSageAdViewListener listener;

	public MobiSageAdPoster(Context context, int adSize, String publisherId, String keyword, String customData) {
		super(context);
		setBackgroundColor(Color.rgb(25, 118, 210));
		setMinimumWidth(300);
		setMinimumHeight(250);
	}

	public void setMobiSageAdViewListener(IMobiSageAdViewListener listener) {
		this.listener = listener;
	}

	public void startRequestAd() {
		handler.post(new Runnable() {
			public void run() {
				listener.onMobiSageAdViewShow(MobiSageAdPoster.this);
			}
		});
	}

	public void destoryAdView() {
		handler.removeCallbacksAndMessages(null);
	}
}
