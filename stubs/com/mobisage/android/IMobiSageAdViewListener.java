// Stand-in for the ad SDK's listener interface, which no registry serves: the callbacks that
// org.vv.business.MobisageFullAD overrides, each given the ad view.
package com.mobisage.android;

public interface IMobiSageAdViewListener {
	void onMobiSageAdViewClick(Object adView);

	void onMobiSageAdViewClose(Object adView);

	void onMobiSageAdViewError(Object adView);

	void onMobiSageAdViewHide(Object adView);

	void onMobiSageAdViewShow(Object adView);

	void onMobiSageAdViewUpdate(Object adView);
}
