/*
 * Maps QRLocation objects to rows of the QRLOCATION table and back through greenDAO's AbstractDao.
 * createTable, Properties, bindValues and readEntity share one column order: property ordinal n is
 * bind index n+1 and cursor column offset+n, so Query (ordinal 5) binds at 6. On insert the base
 * class binds through bindValues and then passes the new row id to updateKeyAfterInsert.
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
 * DAO for table "QRLOCATION".
 */
public class QRLocationDao extends AbstractDao<QRLocation, Long> {

    public static final String TABLENAME = "QRLOCATION";

    /**
     * Properties of entity QRLocation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary-key property; its column is "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Raw_data = new Property(1, String.class, "raw_data", false, "RAW_DATA");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
        public final static Property Altitude = new Property(4, double.class, "altitude", false, "ALTITUDE");
        public final static Property Query = new Property(5, String.class, "query", false, "QUERY");
    }

    public QRLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false this fails if the table already exists. AUTOINCREMENT lets an
        // insert that leaves "_id" unbound get a fresh row id.
        db.execSQL("CREATE TABLE " + constraint + "\"QRLOCATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: raw_data
                "\"LATITUDE\" REAL NOT NULL ," + // 2: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 3: longitude
                "\"ALTITUDE\" REAL NOT NULL ," + // 4: altitude
                "\"QUERY\" TEXT);"); // 5: query
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QRLocation entity) {
        // Bindings persist on a reused statement until cleared; without this a null field would
        // keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 as NULL, so the database picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String raw_data = entity.getRaw_data();
        if (raw_data != null) {
            stmt.bindString(2, raw_data);
        }
        // Primitives are bound unconditionally to fit the NOT NULL columns; an unset coordinate is
        // stored as 0.0.
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getAltitude());

        String query = entity.getQuery();
        if (query != null) {
            stmt.bindString(6, query);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QRLocation entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRLocation readEntity(Cursor cursor, int offset) {
        QRLocation entity = new QRLocation();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QRLocation entity, int offset) {
        // offset is where this entity's columns start in the row, e.g. offset 0 reads columns 0 to
        // 5. NULL text columns give null, not the "" default.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_data(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setAltitude(cursor.getDouble(offset + 4));
        entity.setQuery(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(QRLocation entity, long rowId) {
        // Writes the database row id into the entity so later updates and hasKey see it as stored.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QRLocation entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(QRLocation entity) {
        // Entity must not be null, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
