package com.eltelor.lib;

import android.app.Activity;

import com.controller.util.Logger;
import com.eltelor.lib.ui.ConfigAds;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

/**
 * Class Управление AdColony сетью. The administration of AdColony network.
 *
 */
public class AdColonyProvider extends BaseAdProvider {

	public AdColonyProvider(Activity activity, ConfigAds configAds) {
		super(activity, configAds, null);

		prepare();
	}

	private void prepare() {

	}

	public void initSdk() {
		try {
			
			Logger.debug("AdVideoAdcolony", "appidAdcolony:" + configAds.adColonyAppId);
			Logger.debug("AdVideoAdcolony", "zoneidAdcolony" + configAds.adColonyZoneId);
			// Configured with the single zone from configAds, and show() uses that same zone.
			AdColony.configure(activity, "version:1.0,store:google",
					configAds.adColonyAppId, new String[] { configAds.adColonyZoneId });

			AdColony.removeAdAvailabilityListener(availabilityListener);
			AdColony.addAdAvailabilityListener(availabilityListener);

			AdSdkUtils.afterInit(activity);

		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
			
			// Init failures are also reported to the listener, which the other providers do not
			// do.
			if (listener != null)
				listener.onError(e.getMessage());
		}
	}

	private AdColonyAdAvailabilityListener availabilityListener = new AdColonyAdAvailabilityListener() {

		/** Notifies listeners to the current ad availability for each zone. */
		@Override
		public void onAdColonyAdAvailabilityChange(boolean available,
				String zone_id) {
			Logger.debug("AdVideoAdcolony", "onAdColonyAdAvailabilityChange:" + available);
			if (available) {

				if (listener != null)
					listener.onAdAvailable();

			} else {

				if (listener != null)
					listener.onAdUnavailable();
			}

		}
	};

	private AdColonyAdListener adListener = new AdColonyAdListener() {

		/**
		 * Called when an ad attempt, started with any of the show methods, has
		 * finished.
		 */
		@Override
		public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
			Logger.debug("AdVideoAdcolony", "onAdColonyAdAttemptFinished..." + playCount);
			// A not-shown, no-fill, canceled or skipped attempt is only logged; the rest completed.
			if (ad.notShown())
				Logger.debug("SDK_TEST", "onAdColonyAdAttemptFinished...notShown");
			else if (ad.noFill())
				Logger.debug("SDK_TEST", "onAdColonyAdAttemptFinished...noFill");
			else if (ad.canceled())
				Logger.debug("SDK_TEST",
						"onAdColonyAdAttemptFinished...canceled");
			else if (ad.skipped())
				Logger.debug("SDK_TEST", "onAdColonyAdAttemptFinished...skipped");
			else if (listener != null)
				listener.onVideoCompleted(AdColonyProvider.this);

		}

		/**
		 * Called when an AdColony ad starts playing.
		 */
		@Override
		public void onAdColonyAdStarted(AdColonyAd ad) {
			// Counted at start, so an ad that starts and is then skipped still increments
			// playCount.
			playCount++;
			Logger.debug("AdVideoAdcolony", "onAdColonyAdStarted..." + playCount);
			if (listener != null)
				listener.onVideoStarted(AdColonyProvider.this);

		}
	};

	public void changeActivity() {

	}

	public void pause() {

	}

	private AdColonyVideoAd videoAd;

	@Override
	public void show() {
		try {

			// Each call builds a new ad object for the configured zone.
			videoAd = new AdColonyVideoAd(configAds.adColonyZoneId).withListener(adListener);
			if (videoAd.isReady())
				videoAd.show();

		} catch (Exception e) {
			Logger.error("TAG", e.getMessage(), e);
		}

	}

	@Override
	public boolean isReady() {
		try {
			// Asks for a video ad of the configured zone, whether or not show() has run.
			return new AdColonyVideoAd(configAds.adColonyZoneId).isReady();
		} catch (Exception e) {
			Logger.warn("TAG", e.getMessage());
		}

		return false;
	}

	public void stop() {
		try {

			AdColony.pause();

		} catch (Exception e) {
			Logger.error("TAG", e.getMessage(), e);
		}

	}

	public void destroy() {
		AdColony.removeAdAvailabilityListener(availabilityListener);
	}

	public void resume() {
		try {

			AdColony.resume(activity);
		} catch (Exception e) {
			Logger.error("TAG", e.getMessage(), e);
		}
	}

	public boolean isAvailable() {

		return this.isReady();
	}

}
