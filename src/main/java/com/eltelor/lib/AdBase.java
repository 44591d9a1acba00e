/*
 * Abstract ad with show and readiness calls; isShowAllowed lets an ad show only while its activity
 * is set and not finishing.
 */
package com.eltelor.lib;

import android.app.Activity;

/**
 * Base of the ad classes.
 */
public abstract class AdBase {

	protected Activity activity;

	public abstract void show();

	public abstract boolean isReady();

	/**
	 * An ad may be shown while its activity is there and not finishing.
	 */
	public boolean isShowAllowed() {
		return activity != null && !activity.isFinishing();
	}
}
