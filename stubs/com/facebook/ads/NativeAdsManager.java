// Stand-in for the Facebook Audience Network ad service: every load reports an error.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Always fails at once; the real manager fetches ads asynchronously over the network.
     */
    public void loadAds() {
        if (listener != null) {
            listener.onAdError(new AdError("No ad service"));
        }
    }

    public int getUniqueNativeAdCount() {
        return 0;
    }

    public NativeAd nextNativeAd() {
        return null;
    }
}
