/*
 * Keeps one shared set of storage objects for the app: a LocalStore for preferences, a greenDAO
 * database opened on the file "qr-code-db", a session on that database, and a QrCodeRepository
 * built on the session. Nothing is usable until init runs, and each getter returns null before
 * then or after close. init calls close first, so a second init releases the previous database
 * before opening a new one.
 */
package com.zenrelia.xqrcode.data;

import android.content.Context;

import com.zenrelia.xqrcode.data.source.database.DatabaseOpenHelper;
import com.zenrelia.xqrcode.data.source.database.QrCodeRepository;
import com.zenrelia.xqrcode.data.local.prefs.LocalStore;
import com.zenrelia.xqrcode.data.models.DaoMaster;
import com.zenrelia.xqrcode.data.models.DaoSession;
import com.utility.DebugLog;

import org.greenrobot.greendao.database.Database;

public class AppDatabase {

    private Context context;

    private static AppDatabase instance;

    private Database database;
    private DaoSession session;

    private LocalStore localStore;
    private QrCodeRepository qrCodeRepository;


    /**
     * The instance is created on first call and returned from then on; its fields stay null until
     * init is called on it.
     */
    public static AppDatabase getInstance() {
        if (instance == null) {
            instance = new AppDatabase();
        }
        return instance;
    }

    public LocalStore getLocalStore() {
        return localStore;
    }

    public QrCodeRepository getQrCodeRepository() {
        return qrCodeRepository;
    }

    public void setLocalStore(LocalStore localStore) {
        this.localStore = localStore;
    }

    /**
     * The order matters: the database must exist before the session, and the repository is given
     * that session, so its queries go to the database opened here.
     */
    public void init(Context context) {
        close();
        this.context = context;
        setLocalStore(new LocalStore(this.context));
        database = new DatabaseOpenHelper(this.context, "qr-code-db").getWritableDb();
        session = new DaoMaster(database).newSession();
        qrCodeRepository = new QrCodeRepository(session);
    }

    /**
     * A throw from clearing the session or closing the database is logged, and the steps after it
     * in this block are skipped, so those fields keep their old values.
     */
    public void close() {
        try {
            context = null;
            localStore = null;

            if (session != null) {
                session.clear();
                session = null;
            }
            if (database != null) {
                database.close();
                database = null;
            }

            qrCodeRepository = null;
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }
}
