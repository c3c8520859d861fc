/*
 * Maps QRCodeEntity objects to rows of the QRCODE_ENTITY table through greenDAO's AbstractDao,
 * which calls the hooks here when it writes or loads rows. Writing goes through bindValues, which
 * fills statement parameters 1 to 15 in the column order that createTable declares and Properties
 * numbers from 0 to 14. Loading goes through readEntity, which reads those columns back from a
 * cursor starting at a given offset. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity, and attachEntity hands each attached entity the DaoSession kept in the
 * daoSession field. Adding or moving a column means changing createTable, Properties, bindValues
 * and readEntity together.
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
 * DAO for table "QRCODE_ENTITY".
 */
public class QRCodeEntityDao extends AbstractDao<QRCodeEntity, Long> {

    public static final String TABLENAME = "QRCODE_ENTITY";

    /**
     * Properties of entity QRCodeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position, which matches the "// n:" markers
         * in createTable and the cursor index that readEntity reads relative to its offset; only
         * Id is marked as the primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        /**
         * Created and Favorite use primitive types, so they are never null and map to NOT NULL
         * columns, while every other Long id may be null.
         */
        public final static Property Created = new Property(3, long.class, "created", false, "CREATED");
        public final static Property Favorite = new Property(4, boolean.class, "favorite", false, "FAVORITE");
        public final static Property UrlId = new Property(5, Long.class, "urlId", false, "URL_ID");
        public final static Property EmailId = new Property(6, Long.class, "emailId", false, "EMAIL_ID");
        public final static Property TelephoneId = new Property(7, Long.class, "telephoneId", false, "TELEPHONE_ID");
        public final static Property ContactId = new Property(8, Long.class, "contactId", false, "CONTACT_ID");
        public final static Property MessageId = new Property(9, Long.class, "messageId", false, "MESSAGE_ID");
        public final static Property LocationId = new Property(10, Long.class, "locationId", false, "LOCATION_ID");
        public final static Property WifiId = new Property(11, Long.class, "wifiId", false, "WIFI_ID");
        public final static Property ProductId = new Property(12, Long.class, "productId", false, "PRODUCT_ID");
        public final static Property EventId = new Property(13, Long.class, "eventId", false, "EVENT_ID");
        public final static Property TextId = new Property(14, Long.class, "textId", false, "TEXT_ID");
    }

    /**
     * Kept so that attachEntity can pass this same session on to every entity it attaches.
     */
    private DaoSession daoSession;

    public QRCodeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "QRCODE_ENTITY"
        // ..., so calling it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"QRCODE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT ," + // 1: type
                "\"TITLE\" TEXT ," + // 2: title
                "\"CREATED\" INTEGER NOT NULL ," + // 3: created
                "\"FAVORITE\" INTEGER NOT NULL ," + // 4: favorite
                "\"URL_ID\" INTEGER ," + // 5: urlId
                "\"EMAIL_ID\" INTEGER ," + // 6: emailId
                "\"TELEPHONE_ID\" INTEGER ," + // 7: telephoneId
                "\"CONTACT_ID\" INTEGER ," + // 8: contactId
                "\"MESSAGE_ID\" INTEGER ," + // 9: messageId
                "\"LOCATION_ID\" INTEGER ," + // 10: locationId
                "\"WIFI_ID\" INTEGER ," + // 11: wifiId
                "\"PRODUCT_ID\" INTEGER ," + // 12: productId
                "\"EVENT_ID\" INTEGER ," + // 13: eventId
                "\"TEXT_ID\" INTEGER);"); // 14: textId
    }

    /**
     * Statement parameters are 1-based, so each column binds at its Property ordinal plus one:
     * Title (ordinal 2) binds at index 3 and TextId (ordinal 14) at index 15.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QRCodeEntity entity) {
        // Resets every parameter, so a field skipped below because it is null is written as SQL
        // NULL rather than a value left over from the statement's previous use.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, which lets the AUTOINCREMENT key choose a new row id
        // on insert.
        Long id = entity.getId();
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
        // Bound without a null check because getCreated returns a primitive long, which suits the
        // NOT NULL column.
        stmt.bindLong(4, entity.getCreated());
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and readEntity
        // turns any non-zero value back into true.
        stmt.bindLong(5, entity.isFavorite() ? 1L : 0L);

        Long urlId = entity.getUrlId();
        if (urlId != null) {
            stmt.bindLong(6, urlId);
        }

        Long emailId = entity.getEmailId();
        if (emailId != null) {
            stmt.bindLong(7, emailId);
        }

        Long telephoneId = entity.getTelephoneId();
        if (telephoneId != null) {
            stmt.bindLong(8, telephoneId);
        }

        Long contactId = entity.getContactId();
        if (contactId != null) {
            stmt.bindLong(9, contactId);
        }

        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(10, messageId);
        }

        Long locationId = entity.getLocationId();
        if (locationId != null) {
            stmt.bindLong(11, locationId);
        }

        Long wifiId = entity.getWifiId();
        if (wifiId != null) {
            stmt.bindLong(12, wifiId);
        }

        Long productId = entity.getProductId();
        if (productId != null) {
            stmt.bindLong(13, productId);
        }

        Long eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindLong(14, eventId);
        }

        Long textId = entity.getTextId();
        if (textId != null) {
            stmt.bindLong(15, textId);
        }
    }

    /**
     * Wraps the Android statement in greenDAO's DatabaseStatement adapter so both overloads share
     * one binding routine.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QRCodeEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Runs the base attach first, then gives the entity this DAO's session.
     */
    @Override
    protected final void attachEntity(QRCodeEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the "_id" column at the offset and returns null when that column holds NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRCodeEntity readEntity(Cursor cursor, int offset) {
        QRCodeEntity entity = new QRCodeEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /**
     * offset is the cursor index of this entity's first column, so with offset 3 the title is read
     * from index 5 and textId from index 17. The entity passed in is overwritten field by field,
     * which also lets readEntity(Cursor,int) fill a fresh instance.
     */
    @Override
    public void readEntity(Cursor cursor, QRCodeEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreated(cursor.getLong(offset + 3));
        // Testing getShort against 0 mirrors the 1/0 binding of favorite, so a stored 1 reads back
        // as true.
        entity.setFavorite(cursor.getShort(offset + 4) != 0);
        entity.setUrlId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setEmailId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setTelephoneId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setContactId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setMessageId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setLocationId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setWifiId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setProductId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setEventId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setTextId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
    }

    /**
     * rowId is the id SQLite gave the inserted row; storing it on the entity makes later hasKey
     * calls return true and points later updates at this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(QRCodeEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(QRCodeEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Unlike getKey, this does not guard against null, so the entity must be non-null.
     */
    @Override
    public boolean hasKey(QRCodeEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO update existing rows of this table.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
