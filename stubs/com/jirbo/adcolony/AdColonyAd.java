// Stand-in for AdColony's ad: how its attempt ended. An ad is shown, skipped while a test sets
// AdColony.skip, or not filled.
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
		// Fixed false in this stub, while AdColony's own ad reports true when the attempt was
		// canceled.
		return false;
	}

	public boolean skipped() {
		return shown && AdColony.skip;
	}
}
