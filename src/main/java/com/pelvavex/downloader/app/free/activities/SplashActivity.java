/*
 * Shows the splash layout, starts loading an interstitial and, after a 2500 ms delay, picks the
 * next screen. While the "firstTime" preference is unset or true it opens HowToUseActivity.
 * Otherwise it shows the interstitial if it has loaded, or opens FirstActivity directly. On the ad
 * path the activity stays open, and the listener's dismiss callback opens FirstActivity; that
 * listener is attached later in onCreate but still before the delayed task can run. It also seeds
 * the collection table with one default collection when the table is empty. onDestroy cancels the
 * pending task and releases the ad.
 */
package com.pelvavex.downloader.app.free.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.status.model.CollectionEntity;

import ads.AppHelper;
import ads.PrefsManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelvavex.downloader.app.free.R;
import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    /**
     * Loaded at once in onCreate, so it has the whole 2500 ms delay to become ready, and destroyed
     * in onDestroy.
     */
    public InterstitialAd interstitialAd;
    public Intent nextIntent = null;
    public PrefsManager prefs;
    // Holds the delayed start below, so that onDestroy can cancel it.
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        new AppHelper(this);
        prefs = new PrefsManager(this);
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Stays empty if no MD5 implementation exists, so the log line then prints an empty id.
        String hashedId = "";
        // Log the MD5 hash of the Android ID
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(androidId.getBytes());
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                // The & 255 widens the signed byte to 0..255, so %02x always gives two digits;
                // byte -16 becomes 240 and prints "f0". The 16-byte digest yields 32 hex
                // characters.
                stringBuffer.append(String.format("%02x", b & 255));
            }
            hashedId = stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Log.i("deviceid", hashedId.toUpperCase());
        interstitialAd = new InterstitialAd(this, getApplication().getString(R.string.fb_interstitial_ad));
        // Registers a fixed hashed device id with the ads SDK as a test device.
        AdSettings.addTestDevice("B48BC141334927BD7E48F55D9E7BE021");

        interstitialAd.loadAd();


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i("adChecker", "adRun");
                // A missing key counts as a first launch because of the true default.
                if (prefs.preferences.getBoolean("firstTime", true)) {
                    nextIntent = new Intent(SplashActivity.this, HowToUseActivity.class);
                    startActivity(nextIntent);
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                    Log.i("adChecker", "how to use");
                } else {
                    // If the ad is not ready at the 2500 ms mark, the user goes straight on
                    // instead of waiting for it.
                    if (interstitialAd.isAdLoaded()) {
                        // The splash is not finished here; onInterstitialDismissed does the
                        // navigation once the user closes the ad.
                        interstitialAd.show();
                        Log.i("adChecker", "adshown");
                    } else {
                        nextIntent = new Intent(SplashActivity.this, FirstActivity.class);
                        startActivity(nextIntent);
                        Log.i("adChecker", "first activity called");
                        finish();
                    }
                }
            }
        }, 2500);
        // Ensures at least one collection exists, so the picker in ViewYourStatusActivity always
        // has a target. It inserts only when the table is empty, so relaunching adds no duplicate.
        StatusesDatabase build = AppHelper.buildDatabase(this);
        List<CollectionEntity> allCollections = build.collectionDao().getAllCollections();
        if (allCollections.size() == 0) {
            CollectionEntity collectionEntity = new CollectionEntity();
            collectionEntity.setPlaylistName("My Collections");
            collectionEntity.setNoOfItems(0);
            build.collectionDao().insertCollection(collectionEntity);
        }

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load only logs; isAdLoaded then stays false, and the delayed task takes
                // the direct route.
                Log.i("MyFacebook", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("MyFacebook", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.i("MyFacebook", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.i("MyFacebook", "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.i("MyFacebook", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.i("MyFacebook", "Interstitial ad dismissed.");
                // The only route out of the splash after the interstitial was shown.
                nextIntent = new Intent(SplashActivity.this, FirstActivity.class);
                startActivity(nextIntent);
                finish();
            }
        });


    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback, so the delayed task cannot start an
        // activity after this one is gone.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


}
