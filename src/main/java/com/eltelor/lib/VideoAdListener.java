/*
 * Callbacks that a video provider raises; the per-video ones pass the provider, so a listener can
 * tell the networks apart.
 */
package com.eltelor.lib;

/**
 * Events of the video ad networks.
 */
public interface VideoAdListener {

	void onAdAvailable();

	void onAdUnavailable();

	void onVideoStarted(BaseAdProvider provider);

	void onVideoCompleted(BaseAdProvider provider);

	void onAdShown(BaseAdProvider provider);

	void onAdHidden(BaseAdProvider provider);

	void onError(String message);
}
