/*
 * Abstract banner that holds its activity, unit id, size and listener. Subclasses load, show and
 * report failures through onLoadFailed, which retries the load.
 */
package com.eltelor.lib;

import android.app.Activity;
import android.view.View;

/**
 * Base of the banners: a banner loads again after a failure until loadCount tries have failed.
 */
public abstract class BaseBanner {

	public interface BannerListener {

		void onAdLoaded();

		void onAdFailedToLoad();

		void onAdOpened();

		void onAdClosed();

		void onAdLeftApplication();
	}

	protected Activity activity;
	protected String adUnitId;
	protected Object adSize;
	protected int loadCount;
	protected String placementName;
	protected int closeCount;
	protected BannerListener listener;

	private int failedCount;

	public BaseBanner(Activity activity, String adUnitId, Object adSize,
			int loadCount, String placementName) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		this.adSize = adSize;
		this.loadCount = loadCount;
		this.placementName = placementName;
	}

	public void setListener(BannerListener listener) {
		this.listener = listener;
	}

	public abstract View getView();

	public abstract void loadAd();

	public abstract void show();

	public abstract boolean isLoaded();

	/**
	 * failedCount is never reset, so loadCount bounds failures over the banner's whole life. With
	 * loadCount 3, failures 1 and 2 each call loadAd again, and the third stops.
	 */
	protected void onLoadFailed() {
		failedCount++;
		if (failedCount < loadCount)
			loadAd();
	}
}
