/*
 * Converts QRTelephone objects to and from QRTELEPHONE rows for greenDAO's AbstractDao. Apart from
 * the "_id" key every column is nullable TEXT: bindValues leaves a null string unbound and
 * readEntity turns NULL back into null. Properties, createTable, bindValues and readEntity share
 * one column order, with ordinal n at bind index n+1 and cursor column offset+n, so Title (ordinal
 * 4) binds at 5.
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
 * DAO for table "QRTELEPHONE".
 */
public class QRTelephoneDao extends AbstractDao<QRTelephone, Long> {

    public static final String TABLENAME = "QRTELEPHONE";

    /**
     * Properties of entity QRTelephone.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Raw_data = new Property(1, String.class, "raw_data", false, "RAW_DATA");
        public final static Property Number = new Property(2, String.class, "number", false, "NUMBER");
        /**
         * The Java name is telURI and the column is TEL_URI; queries built from this constant use
         * the column name.
         */
        public final static Property TelURI = new Property(3, String.class, "telURI", false, "TEL_URI");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
    }

    public QRTelephoneDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Fails on an existing table unless ifNotExists is true. AUTOINCREMENT gives an insert
        // with a NULL id a new key.
        db.execSQL("CREATE TABLE " + constraint + "\"QRTELEPHONE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: raw_data
                "\"NUMBER\" TEXT ," + // 2: number
                "\"TEL_URI\" TEXT ," + // 3: telURI
                "\"TITLE\" TEXT);"); // 4: title
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QRTelephone entity) {
        // Clears values left from a previous use of the statement, so a null field goes in as NULL
        // rather than the last entity's string.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id means a new row; index 1 stays NULL and the database picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String raw_data = entity.getRaw_data();
        if (raw_data != null) {
            stmt.bindString(2, raw_data);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }

        String telURI = entity.getTelURI();
        if (telURI != null) {
            stmt.bindString(4, telURI);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QRTelephone entity) {
        // Lets the Android-statement overload reuse the binding above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key column only; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRTelephone readEntity(Cursor cursor, int offset) {
        QRTelephone entity = new QRTelephone();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QRTelephone entity, int offset) {
        // offset places this entity within a wider row, e.g. offset 3 reads id from column 3 and
        // title from column 7. A NULL column overwrites the "" default with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_data(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTelURI(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(QRTelephone entity, long rowId) {
        // Puts the row id on the entity and returns it, so hasKey becomes true after insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QRTelephone entity) {
        // Returns null for a null or unsaved entity; hasKey needs a non-null one.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(QRTelephone entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
