/*
 * Wraps an AdMob AdView as a banner. getView builds the view and its request the first time it is
 * called, and loadAd sends that request. The listener records whether the last load succeeded and
 * passes each event on to the banner listener. getView must run first, since loadAd, show, pause,
 * resume and destroy all skip a null view.
 */
package com.eltelor.lib;

import android.app.Activity;
import android.view.View;

import com.controller.util.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Displays an AdMob banner.
 *
 */
public class AdMobBanner extends BaseBanner {

	private AdView adView;
	private AdRequest adRequest;

	private boolean loaded;

	public AdMobBanner(Activity activity, String adUnitId, Object adSize,
			int loadCount, String placementName) {
		super(activity, adUnitId, adSize, loadCount, placementName);
	}

	@Override
	public View getView() {
		try {
			if (adView == null) {
				adView = new AdView(activity);

				// When no size is given, the standard banner size is used.
				if (adSize != null)
					adView.setAdSize((AdSize) adSize);
				else
					adView.setAdSize(AdSize.BANNER);
				adView.setAdUnitId(adUnitId);

				adView.setAdListener(adListener);

				// The request is built once and reused for every load, and it marks the emulator
				// as a test device.
				adRequest = new AdRequest.Builder().addTestDevice(
						AdRequest.DEVICE_ID_EMULATOR).build();
			}

		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}

		return adView;

	}

	private AdListener adListener = new AdListener() {

		@Override
		public void onAdClosed() {

			// closeCount, from the base class, is raised before the listener is told.
			closeCount++;

			if (listener != null)
				listener.onAdClosed();
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			loaded = false;
			// onLoadFailed, from the base class, runs before the listener hears of the failure.
			onLoadFailed();

			if (listener != null)
				listener.onAdFailedToLoad();
		}

		@Override
		public void onAdLeftApplication() {

			if (listener != null)
				listener.onAdLeftApplication();
		}

		@Override
		public void onAdLoaded() {
			loaded = true;

			if (listener != null)
				listener.onAdLoaded();
		}

		@Override
		public void onAdOpened() {

			if (listener != null)
				listener.onAdOpened();
		}

	};

	public void requestAd() {
		loadAd();
	}

	public void loadAd() {
		try {
			if (adView != null)
				adView.loadAd(adRequest);
		} catch (Exception e) {
			Logger.warn("SDK_TEST", e.getMessage());
		}

	}

	@Override
	public void show() {

		if (adView != null)
			adView.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean isLoaded() {

		// True only after the latest load succeeded; a failed load sets it back to false.
		return loaded;
	}

	public void pause() {
		if (adView != null) {
			adView.pause();
		}
	}

	public void destroy() {
		if (adView != null) {
			adView.destroy();
		}

	}

	public void resume() {
		if (adView != null) {
			adView.resume();
		}

	}

}
