/*
 * Shows a full-screen interstitial ad from the InMobi SDK when the activity opens, with toasts
 * reporting each step. onCreate creates the ad object, asks it to load, then calls show straight
 * away. The listener calls show again once loading succeeds, and shows a toast when the ad is
 * dismissed or fails to load.
 */
package com.mirerio.whatstatussaver.dumpcodes;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mirerio.whatstatussaver.R;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public class ADsactivity extends AppCompatActivity {
    // InMobi interstitial placement id
    private static final long PLACEMENT_ID = 0L;

    InMobiInterstitial interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_dsactivity);

        // init must run first because loadInterstitial and showInterstitial both dereference
        // interstitialAd, which only init assigns.
        init();
        loadInterstitial();


        showInterstitial();
    }



    void init() {
        // Registers the listener at construction, so load results and dismissal are reported
        // through it.
        interstitialAd = new InMobiInterstitial(this, PLACEMENT_ID, mInterstitialAdEventListener);
        Toast.makeText(getApplicationContext(), "innit", Toast.LENGTH_LONG).show();

    }

    void loadInterstitial() {
        interstitialAd.load();
        Toast.makeText(getApplicationContext(), "load call", Toast.LENGTH_LONG).show();
    }

    void showInterstitial() {

        interstitialAd.show();

    }
    /**
     * This field initializer runs when the activity is constructed, before onCreate, so the
     * listener is already set when init passes it to the ad even though it is declared below.
     */
    InterstitialAdEventListener mInterstitialAdEventListener = new InterstitialAdEventListener() {
        @Override
        public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial, AdMetaInfo adMetaInfo) {
            Toast.makeText(getApplicationContext(), "Loaded", Toast.LENGTH_LONG).show();
            // Show is called a second time here, because this is the point where a load has
            // actually completed.
            interstitialAd.show();
        }

        @Override
        public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
            Toast.makeText(getApplicationContext(),"Ads closed ",Toast.LENGTH_LONG).show();
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
            Toast.makeText(getApplicationContext(), "Loaded dfailed", Toast.LENGTH_LONG).show();

        }
    };
}
