// Stand-in for Google Mobile Ads (no registry serves it here): an ad service with no ad to give.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
