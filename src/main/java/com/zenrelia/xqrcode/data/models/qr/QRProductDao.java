/*
 * Converts QRProduct objects to and from QRPRODUCT rows for greenDAO's AbstractDao. The table has
 * eighteen columns: the "_id" key, one INTEGER NOT NULL flag and sixteen nullable TEXT columns.
 * createTable, Properties, bindValues and readEntity must list them in one order, since property
 * ordinal n is bind index n+1 and cursor column offset+n. Adding a column in the middle therefore
 * shifts every later index in all four places. On insert the base class binds through bindValues
 * and passes the new row id to updateKeyAfterInsert; on load it reads through readKey and
 * readEntity.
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
 * DAO for table "QRPRODUCT".
 */
public class QRProductDao extends AbstractDao<QRProduct, Long> {

    /**
     * createTable spells the name out again rather than using this constant, so a rename touches
     * both.
     */
    public static final String TABLENAME = "QRPRODUCT";

    /**
     * Properties of entity QRProduct.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The one primary-key property; the column is "_id" while the Java name is id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Raw_data = new Property(1, String.class, "raw_data", false, "RAW_DATA");
        public final static Property Product_id = new Property(2, String.class, "product_id", false, "PRODUCT_ID");
        public final static Property Normalized_product_id = new Property(3, String.class, "normalized_product_id", false, "NORMALIZED_PRODUCT_ID");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        /**
         * Declared as boolean.class but stored as INTEGER 1 or 0.
         */
        public final static Property IsExpandedProduct = new Property(5, boolean.class, "isExpandedProduct", false, "IS_EXPANDED_PRODUCT");
        public final static Property Sscc = new Property(6, String.class, "sscc", false, "SSCC");
        public final static Property LotNumber = new Property(7, String.class, "lotNumber", false, "LOT_NUMBER");
        public final static Property ProductionDate = new Property(8, String.class, "productionDate", false, "PRODUCTION_DATE");
        public final static Property PackagingDate = new Property(9, String.class, "packagingDate", false, "PACKAGING_DATE");
        public final static Property BestBeforeDate = new Property(10, String.class, "bestBeforeDate", false, "BEST_BEFORE_DATE");
        public final static Property ExpirationDate = new Property(11, String.class, "expirationDate", false, "EXPIRATION_DATE");
        public final static Property Weight = new Property(12, String.class, "weight", false, "WEIGHT");
        public final static Property WeightType = new Property(13, String.class, "weightType", false, "WEIGHT_TYPE");
        public final static Property WeightIncrement = new Property(14, String.class, "weightIncrement", false, "WEIGHT_INCREMENT");
        public final static Property Price = new Property(15, String.class, "price", false, "PRICE");
        public final static Property PriceIncrement = new Property(16, String.class, "priceIncrement", false, "PRICE_INCREMENT");
        /**
         * Ordinal 17 is the last column, so bindValues uses index 18 and readEntity uses
         * offset+17.
         */
        public final static Property PriceCurrency = new Property(17, String.class, "priceCurrency", false, "PRICE_CURRENCY");
    }

    /**
     * Passes config and session to AbstractDao; this DAO keeps no instance state of its own.
     */
    public QRProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false the SQL fails on an existing QRPRODUCT table; with true the
        // existing table and its rows are left as they are. AUTOINCREMENT on "_id" means a row
        // inserted with a NULL id gets a new key.
        db.execSQL("CREATE TABLE " + constraint + "\"QRPRODUCT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RAW_DATA\" TEXT ," + // 1: raw_data
                "\"PRODUCT_ID\" TEXT ," + // 2: product_id
                "\"NORMALIZED_PRODUCT_ID\" TEXT ," + // 3: normalized_product_id
                "\"CONTENT\" TEXT ," + // 4: content
                "\"IS_EXPANDED_PRODUCT\" INTEGER NOT NULL ," + // 5: isExpandedProduct
                "\"SSCC\" TEXT ," + // 6: sscc
                "\"LOT_NUMBER\" TEXT ," + // 7: lotNumber
                "\"PRODUCTION_DATE\" TEXT ," + // 8: productionDate
                "\"PACKAGING_DATE\" TEXT ," + // 9: packagingDate
                "\"BEST_BEFORE_DATE\" TEXT ," + // 10: bestBeforeDate
                "\"EXPIRATION_DATE\" TEXT ," + // 11: expirationDate
                "\"WEIGHT\" TEXT ," + // 12: weight
                "\"WEIGHT_TYPE\" TEXT ," + // 13: weightType
                "\"WEIGHT_INCREMENT\" TEXT ," + // 14: weightIncrement
                "\"PRICE\" TEXT ," + // 15: price
                "\"PRICE_INCREMENT\" TEXT ," + // 16: priceIncrement
                "\"PRICE_CURRENCY\" TEXT);"); // 17: priceCurrency
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QRProduct entity) {
        // Bindings stay on a reused statement until cleared; without this, every null string below
        // would keep the previous product's value instead of going in as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // An unsaved product has a null id, leaving index 1 NULL so the database assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each String follows this pattern: it is bound only when non-null and left NULL
        // otherwise. An empty string is bound as "" and reads back as "", unlike null.
        String raw_data = entity.getRaw_data();
        if (raw_data != null) {
            stmt.bindString(2, raw_data);
        }

        String product_id = entity.getProduct_id();
        if (product_id != null) {
            stmt.bindString(3, product_id);
        }

        String normalized_product_id = entity.getNormalized_product_id();
        if (normalized_product_id != null) {
            stmt.bindString(4, normalized_product_id);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        // The flag is always bound, because a primitive cannot be null: 1L for true and 0L for
        // false, matching the NOT NULL INTEGER column.
        stmt.bindLong(6, entity.isExpandedProduct() ? 1L : 0L);

        // From here bind indices run one past the property ordinals: sscc is ordinal 6 at index 7.
        String sscc = entity.getSscc();
        if (sscc != null) {
            stmt.bindString(7, sscc);
        }

        String lotNumber = entity.getLotNumber();
        if (lotNumber != null) {
            stmt.bindString(8, lotNumber);
        }

        String productionDate = entity.getProductionDate();
        if (productionDate != null) {
            stmt.bindString(9, productionDate);
        }

        String packagingDate = entity.getPackagingDate();
        if (packagingDate != null) {
            stmt.bindString(10, packagingDate);
        }

        String bestBeforeDate = entity.getBestBeforeDate();
        if (bestBeforeDate != null) {
            stmt.bindString(11, bestBeforeDate);
        }

        String expirationDate = entity.getExpirationDate();
        if (expirationDate != null) {
            stmt.bindString(12, expirationDate);
        }

        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(13, weight);
        }

        String weightType = entity.getWeightType();
        if (weightType != null) {
            stmt.bindString(14, weightType);
        }

        String weightIncrement = entity.getWeightIncrement();
        if (weightIncrement != null) {
            stmt.bindString(15, weightIncrement);
        }

        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(16, price);
        }

        String priceIncrement = entity.getPriceIncrement();
        if (priceIncrement != null) {
            stmt.bindString(17, priceIncrement);
        }

        String priceCurrency = entity.getPriceCurrency();
        if (priceCurrency != null) {
            // Index 18 is the eighteenth and last column.
            stmt.bindString(18, priceCurrency);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QRProduct entity) {
        // Wraps the Android statement so both overloads share the binding above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at offset; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public QRProduct readEntity(Cursor cursor, int offset) {
        // Creates an empty product and fills every field from the cursor, so each "" default is
        // replaced, with null where a column is NULL.
        QRProduct entity = new QRProduct();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QRProduct entity, int offset) {
        // offset is the first column of this entity in the row, which lets joined queries place it
        // after other columns; with offset 0, columns 0 to 17 are read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRaw_data(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProduct_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNormalized_product_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any non-zero value reads as true: a stored 1 gives true and 0 gives false. There is no
        // isNull check because the column is NOT NULL.
        entity.setIsExpandedProduct(cursor.getShort(offset + 5) != 0);
        entity.setSscc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLotNumber(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductionDate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPackagingDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBestBeforeDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpirationDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeight(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setWeightType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWeightIncrement(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPrice(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPriceIncrement(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPriceCurrency(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(QRProduct entity, long rowId) {
        // Copies the new row id into the entity and returns it as the key, so a later update or
        // hasKey sees the product as stored.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(QRProduct entity) {
        // Returns null both for a null entity and for an unsaved one.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(QRProduct entity) {
        // Requires a non-null entity; true once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Fixed to true for every QRProduct, which lets the base class treat loaded and inserted
        // entities as updatable.
        return true;
    }
}
