// Stand-in for Google Mobile Ads' InterstitialAd: an ad service is not rebuilt here, so it never
// has an ad loaded.
package com.google.android.gms.ads;

public class InterstitialAd {

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
