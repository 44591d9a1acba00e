/*
 * Holds the show order and show mode that the mediator reads.
 */
package com.controller.data.config;

/**
 * Order and mode in which the mediator shows the networks: the first sizeMainGroup names of
 * adsPrioty are the main group, the rest the revert group.
 */
public class AdBaseConfig {

	public String[] adsPrioty;

	/**
	 * "Queue" or "Random".
	 */
	public String showmode;

	public int sizeMainGroup;

	public AdBaseConfig(String showmode, int sizeMainGroup, String... adsPrioty) {
		this.showmode = showmode;
		this.sizeMainGroup = sizeMainGroup;
		this.adsPrioty = adsPrioty;
	}

	public int getSizeMainGroup() {
		return sizeMainGroup;
	}

	/**
	 * The number of names after the main group: 3 names with sizeMainGroup 1 give 2. The result is
	 * negative if sizeMainGroup exceeds the array length.
	 */
	public int getSizeRevert() {
		return adsPrioty.length - sizeMainGroup;
	}
}
