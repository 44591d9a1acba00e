/*
 * Checks which network AdMediator shows under each AdBaseConfig. Networks are switched on through
 * ConfigAds flags, and listener events are recorded in Events. Each mediator is initialized and
 * the main looper drained before a show, because network availability arrives through posted
 * callbacks.
 */
package com.eltelor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.controller.data.config.AdBaseConfig;
import com.eltelor.lib.ui.ConfigAds;
import com.vungle.publisher.VunglePub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdMediatorTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final Events events = new Events();

	/**
	 * VunglePub.fail is static, so it is reset after every test to keep a failing Vungle from
	 * carrying into the next one.
	 */
	@After
	public void serveAgain() {
		VunglePub.fail = false;
	}

	/**
	 * Sets the enabled flags directly rather than through the builder's id methods.
	 */
	private ConfigAds config(boolean unity, boolean adColony, boolean vungle) {
		ConfigAds configAds = new ConfigAds.Builder(activity).build();
		configAds.unityEnabled = unity;
		configAds.adColonyEnabled = adColony;
		configAds.vungleEnabled = vungle;
		return configAds;
	}

	/** A mediator with its networks initialized and events recorded. */
	private AdMediator mediator(ConfigAds configAds, String showmode, int sizeMainGroup, String... adsPrioty) {
		AdMediator mediator = new AdMediator(activity, configAds, new AdBaseConfig(showmode, sizeMainGroup, adsPrioty));
		mediator.setListener(events);
		mediator.initSdk();
		// Runs the posted init callbacks so availability is known. Their events are then cleared,
		// so the assertions see only what show adds.
		ShadowLooper.idleMainLooper();
		events.list.clear();
		return mediator;
	}

	@Test
	public void queueShowsFirstReadyNetworkInPriorityOrder() {
		// Vungle is first in priority but fails to load, so Queue falls to ADCOLONY, the next
		// ready network, and UNITYAD is never tried.
		VunglePub.fail = true;
		AdMediator mediator = mediator(config(true, true, true), "Queue", 3, "VUNGLE", "ADCOLONY", "UNITYAD");
		mediator.show();
		assertEquals(List.of("started AdColonyProvider", "completed AdColonyProvider"), events.list);
	}

	@Test
	public void adColonyAloneIsReadyAndShown() {
		AdMediator mediator = mediator(config(false, true, false), "Queue", 3, "UNITYAD", "ADCOLONY", "VUNGLE");
		assertTrue(mediator.isReady());
		mediator.show();
		assertEquals(List.of("started AdColonyProvider", "completed AdColonyProvider"), events.list);
	}

	@Test
	public void randomModeFallsBackToRevertGroup() {
		// The main group is just ADCOLONY, which is disabled, so the random pick must come from
		// the revert group, UNITYAD.
		AdMediator mediator = mediator(config(true, false, false), "Random", 1, "ADCOLONY", "UNITYAD");
		mediator.show();
		assertTrue(events.list.contains("started UnityAdProvider"));
	}

	@Test
	public void onlyKnownEnabledNetworksAreCreated() {
		// NOSUCH matches no network and is skipped; unityAd still matches UNITYAD because names
		// are compared ignoring case.
		AdMediator unknownName = mediator(config(true, true, true), "Queue", 2, "NOSUCH", "unityAd");
		unknownName.show();
		assertTrue(events.list.contains("started UnityAdProvider"));

		AdMediator disabled = mediator(config(false, false, false), "Queue", 3, "UNITYAD", "ADCOLONY", "VUNGLE");
		assertFalse(disabled.isReady());
		disabled.show();
		assertEquals(List.of(), events.list);
	}

	@Test
	public void listenerAndLifecycleReachTheNetworks() {
		AdMediator mediator = new AdMediator(activity, config(true, true, true), new AdBaseConfig("Queue", 1, "VUNGLE", "UNITYAD", "ADCOLONY"));
		mediator.setListener(events);
		mediator.initSdk();
		ShadowLooper.idleMainLooper();
		assertEquals(List.of("available", "available"), events.list);

		// Across changeActivity, stop and resume, Unity Ads logs one call, while AdColony and
		// Vungle each log a pause followed by a resume.
		mediator.changeActivity();
		mediator.stop();
		mediator.resume();
		assertEquals(1, Events.logs("UnityAds").size());
		assertEquals(List.of("pause", "resume"), Events.logs("AdColony"));
		assertEquals(List.of("onPause", "onResume"), Events.logs("VunglePub"));

		mediator.destroy();
		events.list.clear();
		mediator.show();
		assertEquals(List.of(), events.list);
	}
}
