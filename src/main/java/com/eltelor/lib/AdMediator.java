/*
 * Chooses which video ad network to play from and passes lifecycle calls on to each network's
 * provider. The constructor builds a provider for each network named in adConfig.adsPrioty whose
 * enabled flag in configAds is set. Networks that are not built stay null, and later calls skip
 * them. show() first tries the mode named by adConfig.showmode, which is either the priority order
 * or a random pick from the leading main group. If nothing is shown, it makes random picks from
 * the revert group that follows the main group. initSdk starts the built providers' SDKs, and
 * setListener hands one listener to all of them.
 */
package com.eltelor.lib;

import android.app.Activity;

import com.controller.data.config.AdBaseConfig;
import com.controller.util.Logger;
import com.eltelor.lib.ui.ConfigAds;

import java.util.Random;

/**
 * Mediator that manages the classes for the individual
 * advertising networks used in the application
 */
public class AdMediator extends BaseAdProvider {

	/**
	 * Each stays null unless its network appears in adsPrioty and its enabled flag in configAds is
	 * true.
	 */
	private UnityAdProvider unityProvider;
	private AdColonyProvider adColonyProvider;
	private VungleProvider vungleProvider;

	public AdMediator(Activity activity, ConfigAds configAds,
			AdBaseConfig adConfig) {
		super(activity, configAds, adConfig);

		// Runs after super so that activity, configAds and adConfig are already set when the
		// providers are built.
		initNetworks();
		prepare();

	}

	/*
	* displays a specific network
	 */
	private boolean showNetwork(com.controller.data.AdNetwork network) {

		// Only the provider whose network equals the argument is tried, and only if it is enabled,
		// built and ready. The result says whether show() was called on it, not whether the ad
		// actually played.
		boolean isShow = false;

		if (network == com.controller.data.AdNetwork.UNITYAD && configAds.unityEnabled && unityProvider != null)
			if (unityProvider.isAvailable()) {
				unityProvider.show();
				isShow = true;
			}

		if (network == com.controller.data.AdNetwork.ADCOLONY && !isShow && configAds.adColonyEnabled
				&& adColonyProvider != null)
			if (adColonyProvider.isAvailable()) {
				adColonyProvider.show();
				isShow = true;
			}

		if (network == com.controller.data.AdNetwork.VUNGLE && !isShow && configAds.vungleEnabled && vungleProvider != null )
			if (vungleProvider.canPlay()) {
				vungleProvider.show();
				isShow = true;
			}

		return isShow;
	}


	private void prepare() {

	}

	/*
	* In this method, initializing ad networks
	 */
	private void initNetworks() {

		try {
			// An exception, such as a null adsPrioty, ends the loop and leaves later networks
			// unbuilt. A key listed twice builds that provider again and replaces the earlier one.
			for (String key : adConfig.adsPrioty) {
				// Keys that match none of the three networks are skipped.
				com.controller.data.AdNetwork network = com.controller.data.AdNetwork.fromName(key);

				if (network == com.controller.data.AdNetwork.UNITYAD)
					initUnityAd();
				else if (network == com.controller.data.AdNetwork.ADCOLONY)
					initAdColony();
				else if (network == com.controller.data.AdNetwork.VUNGLE)
					initVungle();

			}
		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}
	}

	private void initUnityAd() {

		try {
			Logger.debug("SDK_TEST",  "initUnityAd:" + configAds.unityEnabled);
			// An exception from the provider constructor is logged as a warning and leaves the
			// field null; the same holds for the other two init methods.
			if (configAds.unityEnabled)
				unityProvider = new UnityAdProvider(activity, configAds);

		} catch (Exception e) {

			Logger.warn("TAG", e.getMessage());
		}
	}

	private void initAdColony() {
		try {
			Logger.debug("SDK_TEST", "initAdcolony:" + configAds.adColonyEnabled);
			if (configAds.adColonyEnabled)
				adColonyProvider = new AdColonyProvider(activity, configAds);

		} catch (Exception e) {

			Logger.warn("TAG", e.getMessage());
		}
	}

	private void initVungle() {
		try {
			Logger.debug("SDK_TEST", "initAdVungle:" + configAds.vungleEnabled);

			if (configAds.vungleEnabled)
				vungleProvider = new VungleProvider(activity, configAds);
		} catch (Exception e) {

			Logger.warn("TAG", e.getMessage());
		}
	}

	/*
	* The method is to display an ad according
	* to one of two modes
	 */
	private boolean showByMode() {

		boolean isShow = false;
		try {

			// The comparison is case-sensitive. Any other value, or a null showmode caught below,
			// shows nothing here, so show() moves on to the revert group.
			if (adConfig.showmode.equals("Queue")) {

				// Queue mode: the first network in priority order that shows wins, and later ones
				// are not tried.
				for (String key : adConfig.adsPrioty) {
					isShow = showNetwork(com.controller.data.AdNetwork.fromName(key));
					if (isShow)
						break;
				}

			} else if (adConfig.showmode.equals("Random")) {

				Random rand = new Random();

				// Random mode picks only inside the main group. For example, with
				// getSizeMainGroup() of 3, the index is 0, 1 or 2.
				int positionIndex = rand.nextInt(adConfig.getSizeMainGroup());

				isShow = showNetwork(com.controller.data.AdNetwork
						.fromName(adConfig.adsPrioty[positionIndex]));
			}
		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}

		return isShow;
	}

	/*
	 * The method for viewing advertising picks
	 * networks at random from the revert group
	 * that follows the main group
	 */
	private boolean showRandomRevert() {

		boolean isShow = false;
		try {
			Random rand = new Random();

			int size = adConfig.getSizeRevert();

			// Each pass draws again on its own, so up to size tries are made; a revert size of 0
			// makes none.
			for (int i = 0; i < size; i++) {
				try {
					// Revert indexes start right after the main group. For example, with a main
					// group of 3 and getSizeRevert() of 2, each try picks index 3 or 4.
					int positionIndex = adConfig.getSizeMainGroup()
							+ rand.nextInt(size);
					isShow = showNetwork(com.controller.data.AdNetwork
							.fromName(adConfig.adsPrioty[positionIndex]));
					if (isShow)
						break;
				} catch (Exception e) {

					// A failed try, such as an index past the array, is logged and the loop goes
					// on to the next draw.
					Logger.error("TAG", e.getMessage(), e);
				}

			}

		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}

		return isShow;
	}

	public void initSdk() {

		try {
			// Vungle is started through loadAd, which initialises its SDK with the app id and
			// attaches its event listener.
			if (adColonyProvider != null)
				adColonyProvider.initSdk();
			if (unityProvider != null)
				unityProvider.initSdk();
			if (vungleProvider != null)
				vungleProvider.loadAd();

		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}
	}

	@Override
	public void setListener(VideoAdListener listener) {
		// The providers are built in the constructor, so any call to this method reaches every
		// built provider.
		super.setListener(listener);
		if (adColonyProvider != null)
			adColonyProvider.setListener(listener);
		if (unityProvider != null)
			unityProvider.setListener(listener);
		if (vungleProvider != null)
			vungleProvider.setListener(listener);
	}

	public void changeActivity() {
		// A single try covers both calls, so an exception in the first skips the second. Vungle
		// has no counterpart here.
		try {
			if (adColonyProvider != null)
				adColonyProvider.changeActivity();
			if (unityProvider != null)
				unityProvider.changeActivity();

		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}
	}

	public void pause() {
		try {
			if (adColonyProvider != null)
				adColonyProvider.pause();
			if (unityProvider != null)
				unityProvider.pause();

		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}
	}

	@Override
	public void show() {

		// mode selection queue or random
		// if nothing was shown, fall back to the revert group
		if (!showByMode())
			showRandomRevert();

	}

	@Override
	public boolean isReady() {
		// True as soon as any built provider is ready. They are checked in the order AdColony,
		// Unity, Vungle, and the checks stop at the first true.
		boolean isready = false;
		try {
			// Each network is queried in its own try, so an exception in one does not stop
			// checking the next.
			if (adColonyProvider != null)
				isready = adColonyProvider.isReady();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (!isready && unityProvider != null)
				isready = unityProvider.isReady();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (isready)
				return isready;
			if (vungleProvider != null)
				return vungleProvider.isReady();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return isready;
	}

	public void stop() {
		try {
			if (adColonyProvider != null)
				adColonyProvider.stop();
			if (unityProvider != null)
				unityProvider.stop();
			// stop() pauses Vungle, while pause() leaves Vungle out.
			if (vungleProvider != null)
				vungleProvider.pause();
		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}
	}

	public void destroy() {

		try {
			if (adColonyProvider != null)
				adColonyProvider.destroy();
			if (unityProvider != null)
				unityProvider.destroy();
			// Vungle is released by clearing its SDK event listeners.
			if (vungleProvider != null)
				vungleProvider.clearListeners();
		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}
	}

	public void resume() {

		try {
			if (adColonyProvider != null)
				adColonyProvider.resume();
			if (unityProvider != null)
				unityProvider.resume();
			if (vungleProvider != null)
				vungleProvider.resume();
		} catch (Exception e) {

			Logger.error("TAG", e.getMessage(), e);
		}
	}

	public boolean isAvailable() {	

		// Always true, whatever providers exist; whether an ad can play comes from isReady.
		return true;
	}

}
