// Stand-in for Google Mobile Ads (no registry serves it here): an ad service with no ad to give.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
