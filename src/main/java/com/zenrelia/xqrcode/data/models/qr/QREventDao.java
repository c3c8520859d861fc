/*
 * Maps QREvent objects to rows of the QREVENT table through greenDAO's AbstractDao. bindValues
 * writes parameters 1 to 8 and readEntity reads cursor columns offset+0 to offset+7, both in
 * createTable's column order and the Property ordinals. The two long fields are bound and read
 * without null checks because their columns are NOT NULL. After an insert, updateKeyAfterInsert
 * copies the new row id back into the entity. Keep createTable, Properties, bindValues and
 * readEntity aligned when changing columns.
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
 * DAO for table "QREVENT".
 */
public class QREventDao extends AbstractDao<QREvent, Long> {

    public static final String TABLENAME = "QREVENT";

    /**
     * Properties of entity QREvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position; Id alone is the primary key and is stored as
         * "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Raw_data = new Property(1, String.class, "raw_data", false, "RAW_DATA");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Location = new Property(3, String.class, "location", false, "LOCATION");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        /**
         * Start and End use primitive long, which is why their columns are NOT NULL and are never
         * bound as NULL.
         */
        public final static Property Start = new Property(6, long.class, "start", false, "START");
        public final static Property End = new Property(7, long.class, "end", false, "END");
    }

    public QREventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing QREVENT table is left as it is instead of causing an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QREVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: raw_data
                "\"TITLE\" TEXT ," + // 2: title
                "\"LOCATION\" TEXT ," + // 3: location
                "\"URL\" TEXT ," + // 4: url
                "\"DESCRIPTION\" TEXT ," + // 5: description
                "\"START\" INTEGER NOT NULL ," + // 6: start
                "\"END\" INTEGER NOT NULL);"); // 7: end
    }

    /**
     * Each binding index is the ordinal plus one: Url (ordinal 4) binds at index 5 and End
     * (ordinal 7) at index 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QREvent entity) {
        // Clears old bindings so any string skipped below because it is null becomes NULL.
        stmt.clearBindings();

        // Leaving the id unbound on insert lets AUTOINCREMENT assign the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String raw_data = entity.getRaw_data();
        if (raw_data != null) {
            stmt.bindString(2, raw_data);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(4, location);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        // No null check is needed because getStart and getEnd return primitives; an event whose
        // times were never set writes 0 for both.
        stmt.bindLong(7, entity.getStart());
        stmt.bindLong(8, entity.getEnd());
    }

    /**
     * Adapts the Android statement to greenDAO's DatabaseStatement and reuses the binding routine
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QREvent entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QREvent readEntity(Cursor cursor, int offset) {
        QREvent entity = new QREvent();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Strings are null-checked, but start and end are read with getLong directly, relying on their
     * NOT NULL columns; with offset 4, start is read from index 10 and end from index 11.
     */
    @Override
    public void readEntity(Cursor cursor, QREvent entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_data(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocation(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStart(cursor.getLong(offset + 6));
        entity.setEnd(cursor.getLong(offset + 7));
    }

    /**
     * Stores the row id SQLite assigned, so the entity can be found and updated by its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(QREvent entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QREvent entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Requires a non-null entity; getKey is the variant that handles null.
     */
    @Override
    public boolean hasKey(QREvent entity) {
        return entity.getId() != null;
    }

    /**
     * Lets greenDAO update existing QREVENT rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
