/*
 * Handles a tap on a collection thumbnail by first showing the adapter's shared interstitial ad if
 * it has loaded, and opening that collection's details screen only once the ad is dismissed or
 * reports an error. If the ad has not loaded, the details open at once. The adapter and list index
 * are captured when the row is bound, so the details shown are for whatever entry sits at that
 * index in adapter.collections when the callback runs.
 */
package app.adapter;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AdClickListener implements View.OnClickListener {


    /**
     * Reads interstitialAd and collections through this reference at tap time, so a replaced ad or
     * an edited list is seen here.
     */
    public final CollectionsAdapter adapter;
    public final int position;

    public AdClickListener(CollectionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Show the interstitial first; the details open once it is dismissed or fails.
        if (adapter.interstitialAd.isAdLoaded()) {
            adapter.interstitialAd.show();
            adapter.interstitialAd.setAdListener(new InterstitialAdListener() {
                // Set once the details have opened; the reload's own error then opens nothing.
                boolean dismissed;

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.i("MyFacebook", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.i("MyFacebook", "Interstitial ad dismissed.");
                    dismissed = true;
                    CollectionsAdapter.openDetails(adapter, position);
                    // Reloading after dismissal lets a later tap find a loaded ad and take the
                    // interstitial path again.
                    adapter.interstitialAd.loadAd();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (dismissed) return;
                    // An error before dismissal still opens the details, so a failed ad never
                    // leaves the tap without a result.
                    CollectionsAdapter.openDetails(adapter, position);
                    adapter.interstitialAd.loadAd();
                    Log.i("MyFacebook", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.i("MyFacebook", "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.i("MyFacebook", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.i("MyFacebook", "Interstitial ad impression logged!");
                }
            });


        } else {
            // No ad ready: go straight to the details with no reload.
            CollectionsAdapter.openDetails(adapter, position);

        }


    }
}
