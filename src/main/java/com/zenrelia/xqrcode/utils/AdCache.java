package com.zenrelia.xqrcode.utils;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Ads kept across screens, so each is built and loaded once; the banner only while the created
 * codes screen lives.
 */
public class AdCache {

    public static PublisherAdView bannerAd;

    public static InterstitialAd interstitialAd;
}
