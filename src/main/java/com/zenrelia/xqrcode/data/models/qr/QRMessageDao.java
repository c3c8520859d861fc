/*
 * Converts QRMessage objects to and from QRMESSAGE rows for greenDAO's AbstractDao. Every non-key
 * column is nullable TEXT, so bindValues binds a string only when it is non-null and readEntity
 * turns NULL back into null. Column order must agree across Properties, createTable, bindValues
 * and readEntity: ordinal n is bind index n+1 and cursor column offset+n, so Body (ordinal 4)
 * binds at 5 and reads at offset+4.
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
 * DAO for table "QRMESSAGE".
 */
public class QRMessageDao extends AbstractDao<QRMessage, Long> {

    public static final String TABLENAME = "QRMESSAGE";

    /**
     * Properties of entity QRMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Marked as primary key and mapped to "_id"; the other four are plain TEXT.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Raw_data = new Property(1, String.class, "raw_data", false, "RAW_DATA");
        public final static Property Numbers = new Property(2, String.class, "numbers", false, "NUMBERS");
        public final static Property Subject = new Property(3, String.class, "subject", false, "SUBJECT");
        public final static Property Body = new Property(4, String.class, "body", false, "BODY");
    }

    public QRMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ifNotExists true adds IF NOT EXISTS, so a repeat call leaves the table as it is; false
        // fails on an existing table.
        db.execSQL("CREATE TABLE " + constraint + "\"QRMESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: raw_data
                "\"NUMBERS\" TEXT ," + // 2: numbers
                "\"SUBJECT\" TEXT ," + // 3: subject
                "\"BODY\" TEXT);"); // 4: body
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QRMessage entity) {
        // Clears earlier values from the reused statement, so a skipped null string is sent as
        // NULL rather than a stale value.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unbound id means NULL, so the database chooses the AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String raw_data = entity.getRaw_data();
        if (raw_data != null) {
            stmt.bindString(2, raw_data);
        }

        String numbers = entity.getNumbers();
        if (numbers != null) {
            stmt.bindString(3, numbers);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(4, subject);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QRMessage entity) {
        // Adapts the Android statement to the shared DatabaseStatement overload.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; NULL yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRMessage readEntity(Cursor cursor, int offset) {
        QRMessage entity = new QRMessage();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QRMessage entity, int offset) {
        // offset lets this entity be read from a wider joined row; with offset 2, id comes from
        // column 2 and body from column 6.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_data(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNumbers(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubject(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(QRMessage entity, long rowId) {
        // Stores the new row id on the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QRMessage entity) {
        // A null entity gives a null key, while hasKey below needs a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(QRMessage entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
