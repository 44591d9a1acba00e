// Stand-in for Google Mobile Ads' banner view: a plain View; loadAd serves an ad at once, or fails
// while a test sets fail. It logs what it is asked to do.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public static boolean fail;

	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Both setters ignore their argument here, while Google Mobile Ads uses them for the request.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Answers at once on the caller's thread and ignores the request, unlike Google Mobile Ads,
	 * which loads asynchronously and calls the listener later.
	 */
	public void loadAd(AdRequest request) {
		Log.d("AdView", "loadAd");
		if (fail)
			adListener.onAdFailedToLoad(3);
		else
			adListener.onAdLoaded();
	}

	public void pause() {
		Log.d("AdView", "pause");
	}

	public void resume() {
		Log.d("AdView", "resume");
	}

	public void destroy() {
		Log.d("AdView", "destroy");
	}
}
