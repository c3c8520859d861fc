/*
 * Bundles the schema: it names the thirteen DAO classes once for table creation and once for
 * registration, and hands out DaoSession objects built from the registered configs. The usual path
 * is an OpenHelper subclass opening the database, a DaoMaster built on that database, and
 * newSession giving access to the DAOs. A DAO added to the schema must appear in createAllTables,
 * in the constructor and in DaoSession, or its table or its config is missing.
 */
package com.zenrelia.xqrcode.data.models;

import android.content.Context;

import com.zenrelia.xqrcode.data.models.qr.QRUrlDao;
import com.zenrelia.xqrcode.data.models.qr.QREmailDao;
import com.zenrelia.xqrcode.data.models.qr.QRTelephoneDao;
import com.zenrelia.xqrcode.data.models.qr.QRContactDao;
import com.zenrelia.xqrcode.data.models.qr.QRMessageDao;
import com.zenrelia.xqrcode.data.models.qr.QRLocationDao;
import com.zenrelia.xqrcode.data.models.qr.QRWifiDao;
import com.zenrelia.xqrcode.data.models.qr.QRProductDao;
import com.zenrelia.xqrcode.data.models.qr.QREventDao;
import com.zenrelia.xqrcode.data.models.qr.QRTextDao;
import com.zenrelia.xqrcode.data.models.qr.QRCodeEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; Android's SQLiteOpenHelper compares it
     * with the stored version to choose between creating and upgrading.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CreatedQRCodeDao.createTable(db, ifNotExists);
        SearchProductDao.createTable(db, ifNotExists);
        QRUrlDao.createTable(db, ifNotExists);
        QREmailDao.createTable(db, ifNotExists);
        QRTelephoneDao.createTable(db, ifNotExists);
        QRContactDao.createTable(db, ifNotExists);
        QRMessageDao.createTable(db, ifNotExists);
        QRLocationDao.createTable(db, ifNotExists);
        QRWifiDao.createTable(db, ifNotExists);
        QRProductDao.createTable(db, ifNotExists);
        QREventDao.createTable(db, ifNotExists);
        QRTextDao.createTable(db, ifNotExists);
        QRCodeEntityDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the DaoConfig that DaoSession later clones; a class left out
        // here gives a null map entry there, and the clone call throws.
        registerDaoClass(CreatedQRCodeDao.class);
        registerDaoClass(SearchProductDao.class);
        registerDaoClass(QRUrlDao.class);
        registerDaoClass(QREmailDao.class);
        registerDaoClass(QRTelephoneDao.class);
        registerDaoClass(QRContactDao.class);
        registerDaoClass(QRMessageDao.class);
        registerDaoClass(QRLocationDao.class);
        registerDaoClass(QRWifiDao.class);
        registerDaoClass(QRProductDao.class);
        registerDaoClass(QREventDao.class);
        registerDaoClass(QRTextDao.class);
        registerDaoClass(QRCodeEntityDao.class);
    }

    public DaoSession newSession() {
        // The no-argument form uses a Session identity scope, so one session returns the same
        // object for the same key until it is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        /**
         * The class is abstract, so a subclass is needed to open the database with this name and
         * version.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs when the database is first created, so plain CREATE TABLE without IF
            // NOT EXISTS is used.
            createAllTables(db, false);
        }
    }
}
