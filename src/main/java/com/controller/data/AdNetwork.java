/*
 * Names the video networks and maps the name strings in a config to them.
 */
package com.controller.data;

/**
 * The video ad networks that the mediator can show.
 */
public enum AdNetwork {
	UNITYAD, ADCOLONY, VUNGLE;

	/**
	 * The network of that name, ignoring case; null for an unknown name.
	 */
	public static AdNetwork fromName(String name) {
		// A null name matches nothing, because equalsIgnoreCase(null) is false, so the result is
		// null.
		for (AdNetwork network : values()) {
			if (network.name().equalsIgnoreCase(name))
				return network;
		}
		return null;
	}
}
