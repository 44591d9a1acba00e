/*
 * Drives each network provider and the AdMob banner against SDK classes whose static fail and skip
 * flags make loads fail or users skip videos, and checks the listener events in order. Posted SDK
 * callbacks run only when the test drains the main looper.
 */
package com.eltelor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.eltelor.lib.ui.ConfigAds;
import com.google.android.gms.ads.AdView;
import com.jirbo.adcolony.AdColony;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.VunglePub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Giving the Unity and AdColony ids also switches those networks on.
	 */
	private final ConfigAds configAds = new ConfigAds.Builder(activity)
			.addIdUnityAd("game").addAppIdAdcolony("app").addZoneIdAdcolony("zone").build();
	private final Events events = new Events();

	/**
	 * The flags are static and shared by all tests, so each one is cleared afterwards.
	 */
	@After
	public void serveAgain() {
		AdView.fail = UnityAds.fail = AdColony.fail = VunglePub.fail = false;
		UnityAds.skip = AdColony.skip = VunglePub.skip = false;
	}

	@Test
	public void unityAdsReportsFetchAndPlayback() {
		UnityAdProvider provider = new UnityAdProvider(activity, configAds);
		provider.setListener(events);
		UnityAds.fail = true;
		provider.initSdk();
		ShadowLooper.idleMainLooper();
		assertFalse(provider.isAvailable());

		// initSdk can be called again on the same provider; once fail is cleared, the second fetch
		// makes it available.
		UnityAds.fail = false;
		provider.initSdk();
		ShadowLooper.idleMainLooper();
		assertTrue(provider.isAvailable());
		provider.show();
		assertEquals(List.of("unavailable", "available", "shown", "started UnityAdProvider",
				"completed UnityAdProvider", "hidden"), events.list);

		UnityAds.skip = true;
		provider.show();
		// The first six events come from the earlier run. A skipped video is shown, started and
		// hidden, but never completed.
		assertEquals(List.of("shown", "started UnityAdProvider", "hidden"), events.list.subList(6, events.list.size()));
	}

	@Test
	public void adColonyReportsAvailabilityAndPlayback() {
		AdColony.fail = true;
		AdColonyProvider failing = new AdColonyProvider(activity, configAds);
		failing.setListener(events);
		failing.initSdk();
		ShadowLooper.idleMainLooper();
		assertFalse(failing.isReady());
		assertEquals(List.of("unavailable"), events.list);

		AdColony.fail = false;
		// A fresh Events keeps the second provider's record apart from the failing one's.
		Events served = new Events();
		AdColonyProvider provider = new AdColonyProvider(activity, configAds);
		provider.setListener(served);
		provider.initSdk();
		ShadowLooper.idleMainLooper();
		provider.show();
		assertEquals(List.of("available", "started AdColonyProvider", "completed AdColonyProvider"), served.list);

		AdColony.skip = true;
		provider.show();
		// With skip set, the video starts but no completed event follows.
		assertEquals(List.of("started AdColonyProvider"), served.list.subList(3, served.list.size()));
	}

	@Test
	public void vungleReportsPlaybackWhileAllowed() {
		// Vungle is started once through the static init before a provider is made.
		VungleProvider.init(activity, "app");
		VungleProvider provider = new VungleProvider(activity, configAds);
		provider.setListener(events);
		provider.loadAd();
		ShadowLooper.idleMainLooper();
		assertTrue(provider.canPlay());
		provider.show();
		assertEquals(List.of("started VungleProvider", "completed VungleProvider"), events.list);
		VunglePub.skip = true;
		provider.show();
		assertEquals(List.of("started VungleProvider"), events.list.subList(2, events.list.size()));

		VunglePub.fail = true;
		provider.loadAd();
		ShadowLooper.idleMainLooper();
		// A failed load leaves the provider not ready, and a show then reports unavailable instead
		// of playing.
		assertFalse(provider.isReady());
		provider.show();
		assertEquals("unavailable", events.list.get(3));

		// Once the activity is finishing, even a successful load leaves canPlay false.
		activity.finish();
		VunglePub.fail = false;
		provider.loadAd();
		ShadowLooper.idleMainLooper();
		assertFalse(provider.canPlay());
	}

	@Test
	public void adMobBannerLoadsShowsAndRetriesFailedLoads() {
		// loadCount 3 bounds the retries; a null size is accepted.
		AdMobBanner banner = new AdMobBanner(activity, "unit", null, 3, "banner");
		banner.setListener(events);
		View view = banner.getView();
		// getView returns the same view on every call, so showing changes the view that was
		// placed.
		assertSame(view, banner.getView());
		view.setVisibility(View.GONE);
		banner.loadAd();
		assertTrue(banner.isLoaded());
		banner.show();
		assertEquals(View.VISIBLE, view.getVisibility());

		AdView.fail = true;
		banner.loadAd();
		assertFalse(banner.isLoaded());
		// The first load succeeded, so failedCount was still 0. The failing load and its two
		// retries give three failed events, and then failedCount reaches loadCount and loading
		// stops.
		assertEquals(List.of("loaded", "failed", "failed", "failed"), events.list);
	}
}
