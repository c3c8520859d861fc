package com.zenrelia.xqrcode;

import android.app.Application;

import com.zenrelia.xqrcode.data.AppDatabase;

/**
 * Opens the database for the whole process; every screen reads the repository through
 * AppDatabase.
 */
public class QRCodeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppDatabase.getInstance().init(this);
    }
}
