// Stand-in for Google Mobile Ads' PublisherAdView: an ad service is not rebuilt here. It never
// fills: every load answers onAdFailedToLoad with ERROR_CODE_NO_FILL (3), unless destroyed first.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class PublisherAdView extends FrameLayout {

    private AdListener listener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(PublisherAdRequest request) {
        post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
