/*
 * Maps QRText objects to rows of the QRTEXT table through the hooks greenDAO's AbstractDao calls.
 * On write, bindValues fills the statement's four parameters in column order, and after an insert
 * updateKeyAfterInsert puts the new row id on the entity. On read, readEntity copies a cursor row,
 * starting at a given column offset, into a QRText, turning NULL columns into null fields. The
 * column order in createTable, the Property ordinals, the bind indexes and the cursor offsets must
 * stay in step, or values land in the wrong fields.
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
 * DAO for table "QRTEXT".
 */
public class QRTextDao extends AbstractDao<QRText, Long> {

    public static final String TABLENAME = "QRTEXT";

    /**
     * Properties of entity QRText.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's place in the row: readKey and readEntity read it at offset
         * plus ordinal, and bindValues binds it at ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Raw_data = new Property(1, String.class, "raw_data", false, "RAW_DATA");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Language = new Property(3, String.class, "language", false, "LANGUAGE");
    }

    public QRTextDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QRTEXT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: raw_data
                "\"TEXT\" TEXT ," + // 2: text
                "\"LANGUAGE\" TEXT);"); // 3: language
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QRText entity) {
        // The statement may be reused for many entities, and a null field skips its bind; clearing
        // first makes that parameter NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next
            // AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }

        String raw_data = entity.getRaw_data();
        if (raw_data != null) {
            stmt.bindString(2, raw_data);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }

        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(4, language);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QRText entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's block, so with offset 4 it is read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRText readEntity(Cursor cursor, int offset) {
        QRText entity = new QRText();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QRText entity, int offset) {
        // Each column is read at offset plus its ordinal; with offset 4, raw_data comes from
        // column 5 and language from column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_data(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLanguage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(QRText entity, long rowId) {
        // After this the entity carries its row key, so hasKey returns true and getKey returns the
        // new id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QRText entity) {
        // A null entity gives a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(QRText entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
