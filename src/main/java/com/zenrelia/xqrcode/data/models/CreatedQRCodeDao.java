/*
 * Maps CreatedQRCode objects to the CREATED_QRCODE table for greenDAO's AbstractDao, which calls
 * these hooks on insert, update, load and query: createTable builds the table, bindValues writes
 * an entity into a prepared statement, readEntity fills an entity from a cursor row, and the key
 * methods let the base class read, set and test the id. The five columns keep one order, id first,
 * and the Properties ordinals, the CREATE TABLE list, the bind indices and the cursor offsets must
 * all agree with it.
 */
package com.zenrelia.xqrcode.data.models;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CREATED_QRCODE".
 */
public class CreatedQRCodeDao extends AbstractDao<CreatedQRCode, Long> {

    public static final String TABLENAME = "CREATED_QRCODE";

    /**
     * Properties of entity CreatedQRCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are zero-based and match the cursor offsets in readEntity; bind indices in
         * bindValues run one higher, so Type at ordinal 1 binds at index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Raw_text = new Property(3, String.class, "raw_text", false, "RAW_TEXT");
        public final static Property Created = new Property(4, long.class, "created", false, "CREATED");
    }

    public CreatedQRCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CREATED_QRCODE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT ," + // 1: type
                "\"TITLE\" TEXT ," + // 2: title
                "\"RAW_TEXT\" TEXT ," + // 3: raw_text
                "\"CREATED\" INTEGER NOT NULL);"); // 4: created
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CreatedQRCode entity) {
        // Clearing first leaves every slot skipped below bound as SQL NULL, so a reused statement
        // carries no value over from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the slot NULL, and the AUTOINCREMENT column then takes the next row id
        // on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String raw_text = entity.getRaw_text();
        if (raw_text != null) {
            stmt.bindString(4, raw_text);
        }
        // Bound with no null check because created is a primitive and the column is NOT NULL.
        stmt.bindLong(5, entity.getCreated());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CreatedQRCode entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CreatedQRCode readEntity(Cursor cursor, int offset) {
        CreatedQRCode entity = new CreatedQRCode();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CreatedQRCode entity, int offset) {
        // A NULL column comes back as null, replacing the "" defaults; the offset lets the same
        // code read these columns from a wider joined row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRaw_text(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreated(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(CreatedQRCode entity, long rowId) {
        // Writes the SQLite row id back so the inserted object now carries its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CreatedQRCode entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CreatedQRCode entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
