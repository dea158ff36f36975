// Stand-in for the InMobi ads SDK (no registry serves it here): an ad service with no ad to give.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

public class InMobiInterstitial {
    private final InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /** Reports a failed load on the main thread, as an answer from the ad server would come. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this, new InMobiAdRequestStatus()));
    }

    /** Shows nothing: no ad was loaded. */
    public void show() {
    }
}
