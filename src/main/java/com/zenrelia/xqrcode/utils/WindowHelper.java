package com.zenrelia.xqrcode.utils;

import android.app.Activity;
import android.view.WindowManager;

public class WindowHelper {

    /**
     * A details screen has no input: the keyboard stays hidden.
     */
    public static void setupWindow(Activity activity) {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }
}
