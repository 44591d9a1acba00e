/*
 * Holds what every network provider shares: the activity, the ad settings, the listener that
 * receives events, and a play counter that each subclass raises on its own events. The network
 * providers pass null for adConfig; only the mediator supplies one.
 */
package com.eltelor.lib;

import android.app.Activity;

import com.controller.data.config.AdBaseConfig;
import com.eltelor.lib.ui.ConfigAds;

/**
 * base class of a network control class
 * 
 * 
 */
public abstract class  BaseAdProvider extends AdBase {

	protected VideoAdListener listener;
	protected int playCount;
	protected ConfigAds configAds;

	protected AdBaseConfig adConfig;

	public BaseAdProvider(Activity activity, ConfigAds configAds,
			AdBaseConfig adConfig) {

		this.activity = activity;
		this.configAds = configAds;
		this.adConfig = adConfig;

		initialize();

	}

	private void initialize() {
		
		
	}

	public void setListener(VideoAdListener listener) {
		this.listener = listener;
	}
}
