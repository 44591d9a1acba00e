/*
 * Logs under the tag SDK_TEST that an ad SDK finished initializing in the given activity.
 */
package com.eltelor.lib;

import android.app.Activity;

import com.controller.util.Logger;

public class AdSdkUtils {

	public static void afterInit(Activity activity) {
		Logger.debug("SDK_TEST", "ad SDK initialized in " + activity);
	}
}
