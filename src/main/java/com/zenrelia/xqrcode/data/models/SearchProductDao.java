/*
 * Maps SearchProduct objects to the SEARCH_PRODUCT table for greenDAO's AbstractDao, which drives
 * these hooks on insert, update, load and query. The table has eleven columns, the id and ten TEXT
 * columns with no NOT NULL rule, so any text field may be stored and read back as null.
 * createTable, the Properties ordinals, the bind indices and the cursor offsets all follow one
 * column order, and adding or moving a column means changing all four together.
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
 * DAO for table "SEARCH_PRODUCT".
 */
public class SearchProductDao extends AbstractDao<SearchProduct, Long> {

    /**
     * greenDAO reads this constant when it builds the DAO's config, so it must match the quoted
     * name in createTable.
     */
    public static final String TABLENAME = "SEARCH_PRODUCT";

    /**
     * Properties of entity SearchProduct.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProductId = new Property(1, String.class, "productId", false, "PRODUCT_ID");
        public final static Property Barcode = new Property(2, String.class, "barcode", false, "BARCODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Model = new Property(4, String.class, "model", false, "MODEL");
        public final static Property Manufacturer = new Property(5, String.class, "manufacturer", false, "MANUFACTURER");
        public final static Property Image = new Property(6, String.class, "image", false, "IMAGE");
        public final static Property Avg_price = new Property(7, String.class, "avg_price", false, "AVG_PRICE");
        public final static Property Spec = new Property(8, String.class, "spec", false, "SPEC");
        public final static Property Feature = new Property(9, String.class, "feature", false, "FEATURE");
        public final static Property Description = new Property(10, String.class, "description", false, "DESCRIPTION");
    }

    public SearchProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call do nothing when the table is present; without it SQLite
        // raises an error for an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_PRODUCT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRODUCT_ID\" TEXT ," + // 1: productId
                "\"BARCODE\" TEXT ," + // 2: barcode
                "\"NAME\" TEXT ," + // 3: name
                "\"MODEL\" TEXT ," + // 4: model
                "\"MANUFACTURER\" TEXT ," + // 5: manufacturer
                "\"IMAGE\" TEXT ," + // 6: image
                "\"AVG_PRICE\" TEXT ," + // 7: avg_price
                "\"SPEC\" TEXT ," + // 8: spec
                "\"FEATURE\" TEXT ," + // 9: feature
                "\"DESCRIPTION\" TEXT);"); // 10: description
    }

    /**
     * Writes all eleven values into a prepared insert or update statement, using one-based indices
     * that run one ahead of the Properties ordinals.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchProduct entity) {
        // Needed because prepared statements are reused: a null field skips its bind, and only
        // this clear makes that slot NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A new entity has a null id, so the slot stays NULL and SQLite's AUTOINCREMENT gives the
        // row its id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Example: productId "" binds as an empty string, while productId null binds nothing and
        // is stored as NULL, so the two read back differently.
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(2, productId);
        }

        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(3, barcode);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(5, model);
        }

        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(6, manufacturer);
        }

        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(7, image);
        }

        String avg_price = entity.getAvg_price();
        if (avg_price != null) {
            stmt.bindString(8, avg_price);
        }

        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(9, spec);
        }

        String feature = entity.getFeature();
        if (feature != null) {
            stmt.bindString(10, feature);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(11, description);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchProduct entity) {
        // The SQLite statement is wrapped so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchProduct readEntity(Cursor cursor, int offset) {
        SearchProduct entity = new SearchProduct();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchProduct entity, int offset) {
        // Each column is read at offset plus its ordinal; with offset 0 Name is column 3, and in a
        // joined row that puts these columns after four others, Name is column 7.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBarcode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setModel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setManufacturer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvg_price(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpec(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFeature(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDescription(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchProduct entity, long rowId) {
        // After insert the row id becomes the entity's id, so a later update or delete with this
        // object targets the new row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchProduct entity) {
        // A null entity yields a null key rather than an exception; hasKey below dereferences the
        // entity, so it needs a non-null argument.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SearchProduct entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
