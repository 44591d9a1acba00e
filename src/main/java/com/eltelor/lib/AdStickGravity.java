/*
 * Places the stick banner; gravity holds FrameLayout gravity bits, here vertically centred on the
 * left edge.
 */
package com.eltelor.lib;

import android.view.Gravity;

/**
 * Where the stick ad stands on the screen.
 */
public enum AdStickGravity {
	GRATVITY_CENTER_LEFT(Gravity.CENTER_VERTICAL | Gravity.LEFT);

	public final int gravity;

	AdStickGravity(int gravity) {
		this.gravity = gravity;
	}
}
