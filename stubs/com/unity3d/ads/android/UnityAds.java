// Stand-in for the Unity Ads SDK: init fetches an ad on the main looper, or fails while a test sets
// fail; show plays it at once in the current activity, and the user skips it while a test sets skip.
// It logs changeActivity.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {

	public static boolean fail, skip;

	private static Activity activity;
	private static IUnityAdsListener listener;
	private static boolean fetched;

	/**
	 * The gameId is ignored here, while the real SDK uses it to fetch ads for that game.
	 */
	public static void init(Activity activity, String gameId, final IUnityAdsListener listener) {
		UnityAds.activity = activity;
		UnityAds.listener = listener;
		fetched = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				fetched = !fail;
				if (fetched)
					listener.onFetchCompleted();
				else
					listener.onFetchFailed();
			}
		});
	}

	public static void changeActivity(Activity activity) {
		Log.d("UnityAds", "changeActivity");
		UnityAds.activity = activity;
	}

	public static boolean canShow() {
		return activity != null && !activity.isFinishing();
	}

	public static boolean canShowAds() {
		return fetched;
	}

	/**
	 * All callbacks run before this returns, while the real SDK shows a full-screen ad and reports
	 * later.
	 */
	public static boolean show() {
		if (!canShow() || !canShowAds())
			return false;
		listener.onShow();
		listener.onVideoStarted();
		listener.onVideoCompleted("", skip);
		listener.onHide();
		return true;
	}
}
