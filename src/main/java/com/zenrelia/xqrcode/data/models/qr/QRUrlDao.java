/*
 * Maps QRUrl objects to rows of the QRURL table through the hooks greenDAO's AbstractDao calls.
 * bindValues writes the four fields into a statement in column order, updateKeyAfterInsert stores
 * the row id SQLite assigned, and readEntity rebuilds a QRUrl from a cursor row that starts at a
 * given column offset. A NULL column becomes a null field, and a null field is written as NULL.
 * createTable's column order, the Property ordinals, the bind indexes and the cursor offsets must
 * be changed together.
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
 * DAO for table "QRURL".
 */
public class QRUrlDao extends AbstractDao<QRUrl, Long> {

    public static final String TABLENAME = "QRURL";

    /**
     * Properties of entity QRUrl.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal gives the column's position; the cursor reads it at offset plus ordinal and
         * the statement binds it at ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Raw_data = new Property(1, String.class, "raw_data", false, "RAW_DATA");
        public final static Property Uri = new Property(2, String.class, "uri", false, "URI");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
    }

    public QRUrlDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns a second creation into a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QRURL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: raw_data
                "\"URI\" TEXT ," + // 2: uri
                "\"TITLE\" TEXT);"); // 3: title
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QRUrl entity) {
        // A skipped null field must go out as NULL, not as the value bound for the last entity, so
        // the old bindings are cleared first.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Without an id, parameter 1 stays NULL and SQLite picks the AUTOINCREMENT key on
            // insert.
            stmt.bindLong(1, id);
        }

        String raw_data = entity.getRaw_data();
        if (raw_data != null) {
            stmt.bindString(2, raw_data);
        }

        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(3, uri);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QRUrl entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of this entity's block holds the key; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRUrl readEntity(Cursor cursor, int offset) {
        QRUrl entity = new QRUrl();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QRUrl entity, int offset) {
        // Columns are read at offset plus ordinal; with offset 0, uri is column 2 and title column
        // 3.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_data(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUri(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(QRUrl entity, long rowId) {
        // Puts the row id on the entity so that getKey and hasKey see it afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QRUrl entity) {
        // A null entity yields a null key, not an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(QRUrl entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
