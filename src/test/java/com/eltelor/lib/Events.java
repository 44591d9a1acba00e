/*
 * Test listener that turns every video and banner callback into a short string in list, so tests
 * can compare the order of events with plain lists.
 */
package com.eltelor.lib;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the events of the video networks and of the banners, in order.
 */
public class Events implements VideoAdListener, BaseBanner.BannerListener {

	public final List<String> list = new ArrayList<>();

	/** Messages logged under a tag, in order. */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		// Reads the messages that Robolectric's ShadowLog captured for the tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	public void onAdAvailable() { list.add("available"); }
	public void onAdUnavailable() { list.add("unavailable"); }
	/**
	 * Video events keep the provider's simple class name so assertions can tell the networks
	 * apart; shown, hidden and error drop their argument.
	 */
	public void onVideoStarted(BaseAdProvider p) { list.add("started " + p.getClass().getSimpleName()); }
	public void onVideoCompleted(BaseAdProvider p) { list.add("completed " + p.getClass().getSimpleName()); }
	public void onAdShown(BaseAdProvider p) { list.add("shown"); }
	public void onAdHidden(BaseAdProvider p) { list.add("hidden"); }
	public void onError(String message) { list.add("error"); }
	public void onAdLoaded() { list.add("loaded"); }
	public void onAdFailedToLoad() { list.add("failed"); }
	public void onAdOpened() { list.add("opened"); }
	public void onAdClosed() { list.add("closed"); }
	public void onAdLeftApplication() { list.add("left"); }
}
