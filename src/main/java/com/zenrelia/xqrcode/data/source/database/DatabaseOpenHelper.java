/*
 * Opens the greenDAO database and, on a schema version change, runs the generated upgrade step and
 * then one migration step per version crossed.
 */
package com.zenrelia.xqrcode.data.source.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenrelia.xqrcode.data.models.DaoMaster;

public class DatabaseOpenHelper extends DaoMaster.OpenHelper {

    public DatabaseOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        // Steps run in ascending order, one per version; going from version 2 to 4 calls
        // migrateVersion with 3 and then 4.
        for (int version = oldVersion + 1; version <= newVersion; version++) {
            migrateVersion(db, version);
        }
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
    }

    /**
     * Each version reached during an upgrade arrives here once; a version with no matching case
     * falls to default and changes nothing.
     */
    private void migrateVersion(SQLiteDatabase db, int version) {
        switch (version) {
            default:
                break;
        }
    }

}
