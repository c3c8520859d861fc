/*
 * Maps QREmail objects to rows of the QREMAIL table through greenDAO's AbstractDao. bindValues
 * fills statement parameters 1 to 7 and readEntity reads cursor columns offset+0 to offset+6. Both
 * follow the column order of createTable and the Property ordinals. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity. All four must change together
 * whenever a column is added, removed or moved.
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
 * DAO for table "QREMAIL".
 */
public class QREmailDao extends AbstractDao<QREmail, Long> {

    public static final String TABLENAME = "QREMAIL";

    /**
     * Properties of entity QREmail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals 0 to 6 are the column positions used by createTable and readEntity; Id
         * alone is the primary key and is stored as "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Raw_data = new Property(1, String.class, "raw_data", false, "RAW_DATA");
        public final static Property Tos = new Property(2, String.class, "tos", false, "TOS");
        public final static Property Ccs = new Property(3, String.class, "ccs", false, "CCS");
        public final static Property Bccs = new Property(4, String.class, "bccs", false, "BCCS");
        public final static Property Subject = new Property(5, String.class, "subject", false, "SUBJECT");
        public final static Property Body = new Property(6, String.class, "body", false, "BODY");
    }

    public QREmailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the CREATE statement does nothing when QREMAIL already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QREMAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: raw_data
                "\"TOS\" TEXT ," + // 2: tos
                "\"CCS\" TEXT ," + // 3: ccs
                "\"BCCS\" TEXT ," + // 4: bccs
                "\"SUBJECT\" TEXT ," + // 5: subject
                "\"BODY\" TEXT);"); // 6: body
    }

    /**
     * Each binding index is the ordinal plus one: Tos (ordinal 2) binds at index 3 and Body
     * (ordinal 6) at index 7.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QREmail entity) {
        // Clears old bindings so any null field below is written as NULL instead of a stale value.
        stmt.clearBindings();

        // Leaving the id unbound on insert lets AUTOINCREMENT pick the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String raw_data = entity.getRaw_data();
        if (raw_data != null) {
            stmt.bindString(2, raw_data);
        }

        String tos = entity.getTos();
        if (tos != null) {
            stmt.bindString(3, tos);
        }

        String ccs = entity.getCcs();
        if (ccs != null) {
            stmt.bindString(4, ccs);
        }

        String bccs = entity.getBccs();
        if (bccs != null) {
            stmt.bindString(5, bccs);
        }

        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(6, subject);
        }

        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(7, body);
        }
    }

    /**
     * Wraps the Android statement so both overloads share one binding routine.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QREmail entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QREmail readEntity(Cursor cursor, int offset) {
        QREmail entity = new QREmail();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Each field is null-checked, so a NULL column yields null rather than the "" default; with
     * offset 1, subject is read from index 6.
     */
    @Override
    public void readEntity(Cursor cursor, QREmail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_data(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTos(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCcs(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBccs(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubject(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBody(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    /**
     * Copies SQLite's new row id into the entity so later key lookups find it.
     */
    @Override
    protected final Long updateKeyAfterInsert(QREmail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QREmail entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Expects a non-null entity; getKey is the variant that tolerates null.
     */
    @Override
    public boolean hasKey(QREmail entity) {
        return entity.getId() != null;
    }

    /**
     * Lets greenDAO update existing QREMAIL rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
