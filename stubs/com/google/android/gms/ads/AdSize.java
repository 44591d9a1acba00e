// Stand-in for Google Mobile Ads' banner size: the one size that the project names.
package com.google.android.gms.ads;

public final class AdSize {

	/**
	 * Holds no size here, unlike Google Mobile Ads, whose BANNER is 320x50.
	 */
	public static final AdSize BANNER = new AdSize();
}
