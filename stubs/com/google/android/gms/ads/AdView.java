// Stand-in for the ad SDK's AdView (no registry here serves the SDK): an empty banner that shows
// no ad, asks no server and, holding nothing, takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty; the SDK's loads an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
