/*
 * Owns one activity's ads: it places AdMob banner views into the activity's content frame and
 * drives the video networks through an AdMediator. loadAd must run first, because mediator stays
 * null until then and the video and lifecycle calls skip it. Every placed banner is kept in
 * banners, so the lifecycle methods reach it. The activity's start, resume, pause, stop and
 * destroy are forwarded to the mediator and the banners.
 */
package com.eltelor.lib.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.controller.data.AdNetwork;
import com.controller.data.config.AdBaseConfig;
import com.eltelor.lib.AdMediator;
import com.eltelor.lib.AdMobBanner;
import com.eltelor.lib.AdStickGravity;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads of a game activity: the AdMob banner, the stick banner and the video networks through
 * the mediator.
 */
public class AdSDK {

	/**
	 * Passed to each banner as its loadCount, so a banner stops retrying after three failed loads.
	 */
	private static final int LOAD_COUNT = 3;

	private final Activity activity;
	private final ConfigAds configAds;
	private final List<AdMobBanner> banners = new ArrayList<>();
	private AdMobBanner banner;
	private AdMobBanner stick;
	private AdMediator mediator;

	public AdSDK(Activity activity, ConfigAds configAds) {
		this.activity = activity;
		this.configAds = configAds;
	}

	/**
	 * Places the banner, hidden, and creates the mediator; the banner loads and the networks
	 * initialize after delayMs.
	 */
	public void loadAd(int delayMs) {
		if (configAds.bannerEnabled)
			banner = placeBanner(configAds.gravityBanner, "banner");

		// Every AdNetwork, in enum order, makes up the main group in Queue mode, so the revert
		// group is empty.
		AdNetwork[] networks = AdNetwork.values();
		String[] names = new String[networks.length];
		for (int i = 0; i < networks.length; i++)
			names[i] = networks[i].name();
		mediator = new AdMediator(activity, configAds, new AdBaseConfig("Queue", names.length, names));

		// Loading and network setup wait delayMs, and the banner stays GONE until show is called.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (banner != null)
					banner.loadAd();
				mediator.initSdk();
			}
		}, delayMs);
	}

	/**
	 * Views added with addContentView stack in call order, so the banner, when enabled, is the
	 * first child and the stick comes after it. Each view starts out GONE.
	 */
	private AdMobBanner placeBanner(int gravity, String placementName) {
		AdMobBanner adBanner = new AdMobBanner(activity, configAds.unitIdBannerAdmob,
				configAds.adSizeBannerAdmob, LOAD_COUNT, placementName);
		View view = adBanner.getView();
		view.setVisibility(View.GONE);
		activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
		banners.add(adBanner);
		return adBanner;
	}

	private static void hide(AdMobBanner adBanner) {
		if (adBanner != null)
			adBanner.getView().setVisibility(View.GONE);
	}

	public void showBanner() {
		if (banner != null)
			banner.show();
	}

	public void hideBanner() {
		hide(banner);
	}

	/**
	 * The stick is created and loaded on the first call only; the gravity passed on later calls is
	 * ignored.
	 */
	public void showStick(AdStickGravity gravity) {
		if (stick == null) {
			stick = placeBanner(gravity.gravity, "stick");
			stick.loadAd();
		}
		stick.show();
	}

	public void hideStick() {
		hide(stick);
	}

	private void showVideo() {
		if (mediator != null)
			mediator.show();
	}

	public void showFeatureAd() {
		showVideo();
	}

	public void showAdGameOver() {
		showVideo();
	}

	public void showExitAd() {
		showVideo();
	}

	public void showMore() {
		showVideo();
	}

	public void onStart() {
		if (mediator != null)
			mediator.changeActivity();
	}

	public void onResume() {
		if (mediator != null)
			mediator.resume();
		for (AdMobBanner adBanner : banners)
			adBanner.resume();
	}

	public void onPause() {
		if (mediator != null)
			mediator.pause();
		for (AdMobBanner adBanner : banners)
			adBanner.pause();
	}

	public void onStop() {
		if (mediator != null)
			mediator.stop();
	}

	public void onDestroy() {
		if (mediator != null)
			mediator.destroy();
		for (AdMobBanner adBanner : banners)
			adBanner.destroy();
	}
}
