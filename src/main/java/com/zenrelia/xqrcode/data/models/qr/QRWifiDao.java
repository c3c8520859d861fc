/*
 * Maps QRWifi objects to rows of the QRWIFI table through the hooks greenDAO's AbstractDao calls.
 * bindValues writes the six fields into a statement in column order, updateKeyAfterInsert stores
 * the row id SQLite assigned, and readEntity rebuilds a QRWifi from a cursor row that starts at a
 * given column offset. The five nullable columns map NULL to null both ways, while the hidden flag
 * is always written and read as an integer. createTable's column order, the Property ordinals, the
 * bind indexes and the cursor offsets must be changed together.
 */
package com.zenrelia.xqrcode.data.models.qr;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zenrelia.xqrcode.data.models.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "QRWIFI".
 */
public class QRWifiDao extends AbstractDao<QRWifi, Long> {

    public static final String TABLENAME = "QRWIFI";

    /**
     * Properties of entity QRWifi.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal gives the column's position: it is read at offset plus ordinal and bound at
         * ordinal plus one, so IsHidden, ordinal 5, binds at 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Raw_data = new Property(1, String.class, "raw_data", false, "RAW_DATA");
        public final static Property Ssid = new Property(2, String.class, "ssid", false, "SSID");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
        public final static Property NetworkEncryption = new Property(4, String.class, "networkEncryption", false, "NETWORK_ENCRYPTION");
        /**
         * boolean.class matches the primitive field, which is why its column is declared NOT NULL
         * below.
         */
        public final static Property IsHidden = new Property(5, boolean.class, "isHidden", false, "IS_HIDDEN");
    }

    public QRWifiDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns creating an existing table into a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QRWIFI\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: raw_data
                "\"SSID\" TEXT ," + // 2: ssid
                "\"PASSWORD\" TEXT ," + // 3: password
                "\"NETWORK_ENCRYPTION\" TEXT ," + // 4: networkEncryption
                "\"IS_HIDDEN\" INTEGER NOT NULL);"); // 5: isHidden
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QRWifi entity) {
        // The statement may be reused; clearing makes every skipped null field NULL instead of the
        // previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the AUTOINCREMENT key on
            // insert.
            stmt.bindLong(1, id);
        }

        String raw_data = entity.getRaw_data();
        if (raw_data != null) {
            stmt.bindString(2, raw_data);
        }

        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(3, ssid);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }

        String networkEncryption = entity.getNetworkEncryption();
        if (networkEncryption != null) {
            stmt.bindString(5, networkEncryption);
        }
        // Bound without a null check because the field is primitive and the column is NOT NULL;
        // true is stored as 1 and false as 0.
        stmt.bindLong(6, entity.isHidden() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QRWifi entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of this entity's block holds the key; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRWifi readEntity(Cursor cursor, int offset) {
        QRWifi entity = new QRWifi();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QRWifi entity, int offset) {
        // Columns are read at offset plus ordinal; with offset 2, ssid comes from column 4 and the
        // hidden flag from column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_data(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSsid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNetworkEncryption(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // No isNull check is needed because the column is NOT NULL; any nonzero value reads as
        // true, so a stored 1 gives true.
        entity.setIsHidden(cursor.getShort(offset + 5) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(QRWifi entity, long rowId) {
        // Puts the row id on the entity so that getKey and hasKey see it afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QRWifi entity) {
        // A null entity yields a null key, not an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(QRWifi entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
