// Stand-in for the Vungle SDK: init makes an ad playable on the main looper, or not while a test
// sets fail; playAd plays it at once, and the user skips it while a test sets skip. It logs onPause
// and onResume.
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class VunglePub {

	public static boolean fail, skip;

	private static final VunglePub instance = new VunglePub();

	private EventListener[] listeners = {};
	private boolean playable;

	public static VunglePub getInstance() {
		return instance;
	}

	/**
	 * The appId is ignored here, while the real SDK uses it to load ads for that app.
	 */
	public void init(Context context, String appId) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				playable = !fail;
				for (EventListener listener : listeners)
					listener.onAdPlayableChanged(playable);
			}
		});
	}

	public void setEventListeners(EventListener[] listeners) {
		this.listeners = listeners;
	}

	public void clearEventListeners() {
		listeners = new EventListener[0];
	}

	public boolean isAdPlayable() {
		return playable;
	}

	public void playAd() {
		for (EventListener listener : listeners) {
			if (!playable) {
				listener.onAdUnavailable("no ad");
				continue;
			}
			listener.onAdStart();
			// Watched and total durations are fixed at zero here, while Vungle reports the real
			// milliseconds.
			listener.onVideoView(!skip, 0, 0);
			listener.onAdEnd(false);
		}
	}

	public void onPause() {
		Log.d("VunglePub", "onPause");
	}

	public void onResume() {
		Log.d("VunglePub", "onResume");
	}
}
