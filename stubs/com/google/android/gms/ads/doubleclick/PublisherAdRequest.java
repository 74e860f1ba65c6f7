// Stand-in for the ad SDK's PublisherAdRequest (no registry here serves the SDK): a request that
// asks no server.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
	public static final class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
