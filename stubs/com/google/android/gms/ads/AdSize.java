// Stand-in for the ad SDK's AdSize (no registry here serves the SDK).
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Carries no size, unlike the SDK's 320x50.
	 */
	public static final AdSize BANNER = new AdSize();
}
