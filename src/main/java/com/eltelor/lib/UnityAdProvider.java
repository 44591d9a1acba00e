/*
 * Drives Unity Ads through its static API. initSdk registers a listener that maps SDK events onto
 * VideoAdListener calls, then starts the SDK with the configured game id. show and isReady query
 * the SDK directly, so ad state lives there rather than in this object. pause, stop, destroy and
 * resume do nothing.
 */
package com.eltelor.lib;

import android.app.Activity;

import com.controller.util.Logger;
import com.eltelor.lib.ui.ConfigAds;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

/**
 * unityAds network control class
 * 
 * 
 */
public class UnityAdProvider extends BaseAdProvider {

	public UnityAdProvider(Activity activity, ConfigAds configAds) {
		super(activity, configAds, null);

		prepare();
	}

	private void prepare() {

	}

	public void initSdk() {
		try {

			IUnityAdsListener adsListener = new IUnityAdsListener() {

				@Override
				public void onFetchCompleted() {

					// Fetch results are reported as ad availability.
					if (listener != null)
						listener.onAdAvailable();
				}

				@Override
				public void onFetchFailed() {

					if (listener != null)
						listener.onAdUnavailable();
				}

				@Override
				public void onHide() {

					if (listener != null)
						listener.onAdHidden(UnityAdProvider.this);
				}

				@Override
				public void onShow() {
					if (listener != null)
						listener.onAdShown(UnityAdProvider.this);
				}

				@Override
				public void onVideoCompleted(String rewardItemKey, boolean skipped) {
					// playCount counts every finished video, including skipped ones, but
					// completion is reported only when the video was not skipped.
					playCount++;
					Logger.debug("SDK_TEST","onVideoCompleted..." + playCount);
					if (listener != null && !skipped)
						listener.onVideoCompleted(UnityAdProvider.this);
				}

				@Override
				public void onVideoStarted() {

					Logger.debug("SDK_TEST", "onVideoStarted..." + playCount);
					if (listener != null)
						listener.onVideoStarted(UnityAdProvider.this);
				}

			};
			// The listener reads the listener field when each event fires, so a later setListener
			// still takes effect.
			UnityAds.init(activity, configAds.unityGameId, adsListener);

			AdSdkUtils.afterInit(activity);
		} catch (Exception e) {
			Logger.error("TAG", e.getMessage(), e);
		}
	}

	public void changeActivity() {
		try {
			UnityAds.changeActivity(activity);

		} catch (Exception e) {
			Logger.error("TAG", e.getMessage(), e);
		}
	}

	public void pause() {

	}

	@Override
	public void show() {
		try {
			UnityAds.show();
		} catch (Exception e) {
			Logger.error("TAG", e.getMessage(), e);
		}
	}

	@Override
	public boolean isReady() {

		// Both SDK checks must pass before an ad counts as ready.
		return UnityAds.canShow() && UnityAds.canShowAds();
	}

	public void stop() {

	}

	public void destroy() {

	}

	public void resume() {

	}

	public boolean isAvailable() {

		return this.isReady();
	}

}
