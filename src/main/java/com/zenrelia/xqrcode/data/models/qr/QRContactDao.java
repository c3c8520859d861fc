/*
 * Maps QRContact objects to rows of the QRCONTACT table through greenDAO's AbstractDao. bindValues
 * writes the id and eight text fields to statement parameters 1 to 9, and readEntity reads them
 * back from cursor columns offset+0 to offset+8. Both follow the column order that createTable
 * declares and Properties numbers. After an insert, the new row id is copied into the entity,
 * which is how hasKey and getKey see it later. Any column change must be made in createTable,
 * Properties, bindValues and readEntity together.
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
 * DAO for table "QRCONTACT".
 */
public class QRContactDao extends AbstractDao<QRContact, Long> {

    public static final String TABLENAME = "QRCONTACT";

    /**
     * Properties of entity QRContact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position, shared by the createTable markers and
         * readEntity's cursor indexes; Id is the only primary-key property and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RawData = new Property(1, String.class, "rawData", false, "RAW_DATA");
        public final static Property FirstName = new Property(2, String.class, "firstName", false, "FIRST_NAME");
        public final static Property LastName = new Property(3, String.class, "lastName", false, "LAST_NAME");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
        public final static Property Job = new Property(7, String.class, "job", false, "JOB");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
    }

    public QRContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement adds IF NOT EXISTS, so running it again on an
        // existing table does nothing rather than raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QRCONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: rawData
                "\"FIRST_NAME\" TEXT ," + // 2: firstName
                "\"LAST_NAME\" TEXT ," + // 3: lastName
                "\"PHONE\" TEXT ," + // 4: phone
                "\"EMAIL\" TEXT ," + // 5: email
                "\"ADDRESS\" TEXT ," + // 6: address
                "\"JOB\" TEXT ," + // 7: job
                "\"BIRTHDAY\" TEXT);"); // 8: birthday
    }

    /**
     * Each parameter index is the Property ordinal plus one: Phone (ordinal 4) binds at index 5
     * and Birthday (ordinal 8) at index 9.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QRContact entity) {
        // Clears earlier bindings so each null field below stays SQL NULL; because QRContact's
        // strings start as "", a field becomes NULL only when it was explicitly set to null.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String rawData = entity.getRawData();
        if (rawData != null) {
            stmt.bindString(2, rawData);
        }

        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(3, firstName);
        }

        String lastName = entity.getLastName();
        if (lastName != null) {
            stmt.bindString(4, lastName);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(5, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }

        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(8, job);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
    }

    /**
     * Adapts the Android statement to greenDAO's DatabaseStatement and reuses the binding routine
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QRContact entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Reads only the "_id" column at the offset and returns null when it holds NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRContact readEntity(Cursor cursor, int offset) {
        QRContact entity = new QRContact();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * Every column is read with an isNull check, so a NULL text column sets its field to null
     * rather than back to the "" default; with offset 2, firstName is read from index 4.
     */
    @Override
    public void readEntity(Cursor cursor, QRContact entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRawData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFirstName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setJob(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirthday(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * Stores the row id SQLite assigned, so the same object can later be updated or deleted by its
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(QRContact entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QRContact entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * The entity must be non-null, because getId is called on it directly.
     */
    @Override
    public boolean hasKey(QRContact entity) {
        return entity.getId() != null;
    }

    /**
     * Lets greenDAO update existing QRCONTACT rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
