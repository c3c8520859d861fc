package com.zenrelia.xqrcode.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Builds and places banner ads.
 */
public class AdHelper {

    public static PublisherAdView createBannerAd(Context context, AdListener listener) {
        return createPublisherAdView(context, listener);
    }

    /**
     * The view starts hidden; its listener decides whether it shows once the ad loads.
     */
    public static PublisherAdView createPublisherAdView(Context context, AdListener listener) {
        PublisherAdView adView = new PublisherAdView(context);
        adView.setVisibility(View.GONE);
        adView.setAdListener(listener);
        adView.loadAd(new PublisherAdRequest.Builder().build());
        return adView;
    }

    /**
     * Moves the ad view out of any earlier container into this one.
     */
    public static void addAdView(ViewGroup container, View adView) {
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
    }
}
