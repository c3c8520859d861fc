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

    /** The product look-up service: GET {productSearchUrl}/{barcode} answers the product as JSON. */
    public static String productSearchUrl = "http://127.0.0.1:8089/products";

    /** The page where a user registers an unknown product. */
    public static String productRegisterUrl = "http://127.0.0.1:8089/register";
}
