// Stand-in for the ad SDK's PublisherAdView (no registry here serves the SDK): an empty banner
// that shows no ad, asks no server and, holding nothing, takes no room.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends FrameLayout {
	public PublisherAdView(Context context) {
		super(context);
	}

	/**
	 * Ignored; the SDK keeps the id.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSizes(AdSize... adSizes) {
	}

	/**
	 * Empty; the SDK's loads an ad.
	 */
	public void loadAd(PublisherAdRequest request) {
	}

	public void destroy() {
	}
}
