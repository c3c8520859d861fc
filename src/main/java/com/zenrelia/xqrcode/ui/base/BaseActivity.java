/*
 * Base of the app's activities; getContext returns the activity itself as a Context.
 */
package com.zenrelia.xqrcode.ui.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    public Context getContext() {
        return this;
    }
}
