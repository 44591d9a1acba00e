// Stand-in for the AdColony SDK: configure makes its zones available on the main looper, or
// unavailable while a test sets fail, and tells the availability listeners. While a test sets skip,
// the user skips the videos. It logs pause and resume.
package com.jirbo.adcolony;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdColony {

	public static boolean fail, skip;

	static final Set<String> readyZones = new HashSet<>();
	private static final List<AdColonyAdAvailabilityListener> listeners = new ArrayList<>();

	/**
	 * Ignores the activity, options and app id, and only marks the zones on the next main-looper
	 * turn, unlike the AdColony SDK, which initializes itself and fetches ads for the zones.
	 */
	public static void configure(Activity activity, String clientOptions, String appId, final String[] zoneIds) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				for (String zoneId : zoneIds) {
					if (fail)
						readyZones.remove(zoneId);
					else
						readyZones.add(zoneId);
					for (AdColonyAdAvailabilityListener listener : listeners)
						listener.onAdColonyAdAvailabilityChange(!fail, zoneId);
				}
			}
		});
	}

	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		listeners.add(listener);
	}

	public static void removeAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
		listeners.remove(listener);
	}

	public static void pause() {
		Log.d("AdColony", "pause");
	}

	public static void resume(Activity activity) {
		Log.d("AdColony", "resume");
	}
}
