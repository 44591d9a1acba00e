// Stand-in for AdColony's video ad: ready once its zone is available; show plays it at once.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {

	private final String zoneId;
	private AdColonyAdListener listener;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}

	public boolean isReady() {
		return AdColony.readyZones.contains(zoneId);
	}

	public void show() {
		// Plays at once and calls the listener before returning, while AdColony plays the video in
		// its own activity.
		shown = isReady();
		if (listener == null)
			return;
		if (shown)
			listener.onAdColonyAdStarted(this);
		listener.onAdColonyAdAttemptFinished(this);
	}
}
