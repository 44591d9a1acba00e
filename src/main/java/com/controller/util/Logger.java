/*
 * Thin wrappers over android.util.Log; String.valueOf logs a null message as "null".
 */
package com.controller.util;

import android.util.Log;

/**
 * Log output of the ad library.
 */
public class Logger {

	public static void debug(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg, Throwable e) {
		Log.e(tag, String.valueOf(msg), e);
	}
}
