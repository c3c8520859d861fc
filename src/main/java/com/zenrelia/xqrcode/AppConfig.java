package com.zenrelia.xqrcode;

/**
 * App-wide switches.
 */
public class AppConfig {

    public static boolean adsEnabled = true;

    /** Every detail action button takes the gray background. */
    public static boolean useGrayButtons = false;

    /** The search and register product buttons take the gray round background. */
    public static boolean useGrayProductButtons = false;
}
