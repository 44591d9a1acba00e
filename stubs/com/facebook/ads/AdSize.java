// Stand-in for Facebook Audience Network's banner size: the one size that the project names.
package com.facebook.ads;

public enum AdSize {
	BANNER_320_50
}
