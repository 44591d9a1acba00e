// Stand-in for AdColony's ad: how its attempt ended. The stand-in plays every ad whole, so an ad
// is either shown or not filled.
package com.jirbo.adcolony;

public class AdColonyAd {

	protected boolean shown;

	public boolean notShown() {
		return !shown;
	}

	public boolean noFill() {
		return !shown;
	}

	public boolean canceled() {
		return false;
	}

	public boolean skipped() {
		return false;
	}
}
