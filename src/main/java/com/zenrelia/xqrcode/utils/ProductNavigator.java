package com.zenrelia.xqrcode.utils;

import android.content.Context;

import com.zenrelia.xqrcode.AppConfig;

public class ProductNavigator {

    /**
     * Opens the product registration page in the browser.
     */
    public static void openRegisterProduct(Context context) {
        AppUtils.openUrl(context, AppConfig.productRegisterUrl);
    }
}
