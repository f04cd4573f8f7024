/*
 * Requests an interstitial ad as soon as it is constructed and shows it the moment it finishes
 * loading; a failed load is only logged. The placement id comes from a string resource, the
 * manager listens to its own ad, and the other callbacks do nothing.
 */
package ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelvavex.downloader.app.free.R;

/**
 * Loads the interstitial ad for a screen and shows it as soon as it has loaded.
 */
public class InterstitialManager implements InterstitialAdListener {
    public InterstitialAd interstitialAd;

    public InterstitialManager(Activity activity) {
        interstitialAd = new InterstitialAd(activity, activity.getString(R.string.fb_interstitial_ad));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shown from the load callback, so the ad appears whenever loading ends.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AppHelper.logDebug("Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
