/*
 * Maps Publish objects to rows of a nineteen-column SQLite table through greenDAO's AbstractDao,
 * which issues the SQL and calls back here to convert between entities and rows. Properties
 * numbers the columns 0 to 18. bindValues puts ordinal n into parameter n+1, and readEntity takes
 * it from cursor column offset+n, so Properties, the DDL in createTable and both methods must be
 * kept in the same order. The Long _id is the key: it stays null until insert, and
 * updateKeyAfterInsert then stores SQLite's row id on the entity.
 */
package com.belvelia.bb.orm.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.belvelia.bb.orm.Publish;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO access to the table PUBLISH of Publish rows.
 */
public class PublishDao extends AbstractDao<Publish, Long> {

    /**
     * Read by DaoConfig through reflection as the table name, so it must match the name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "PUBLISH";

    /**
     * Columns of the table, in the order bindValues and readEntity use.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name; Id is
         * the only key column and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Body = new Property(2, String.class, "body", false, "BODY");
        public final static Property Link = new Property(3, String.class, "link", false, "LINK");
        /**
         * Status, Kind, Flag, Count, Version, Rank and Look are Integer properties on NOT NULL
         * columns, bound and read as plain ints without null handling.
         */
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property Kind = new Property(5, Integer.class, "kind", false, "KIND");
        /**
         * CreatedAt, UpdatedAt, PublishAt and ExpiresAt are Date properties stored as nullable
         * INTEGER epoch milliseconds.
         */
        public final static Property CreatedAt = new Property(6, java.util.Date.class, "createdAt", false, "CREATED_AT");
        public final static Property Region = new Property(7, String.class, "region", false, "REGION");
        public final static Property Device = new Property(8, String.class, "device", false, "DEVICE");
        public final static Property Token = new Property(9, String.class, "token", false, "TOKEN");
        public final static Property Flag = new Property(10, Integer.class, "flag", false, "FLAG");
        public final static Property Count = new Property(11, Integer.class, "count", false, "COUNT");
        public final static Property UpdatedAt = new Property(12, java.util.Date.class, "updatedAt", false, "UPDATED_AT");
        public final static Property Version = new Property(13, Integer.class, "version", false, "VERSION");
        public final static Property PublishAt = new Property(14, java.util.Date.class, "publishAt", false, "PUBLISH_AT");
        public final static Property ExpiresAt = new Property(15, java.util.Date.class, "expiresAt", false, "EXPIRES_AT");
        public final static Property Tag = new Property(16, String.class, "tag", false, "TAG");
        public final static Property Rank = new Property(17, Integer.class, "rank", false, "RANK");
        public final static Property Look = new Property(18, Integer.class, "look", false, "LOOK");
    }

    public PublishDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Passing true adds IF NOT EXISTS, so an existing PUBLISH table is left alone; passing false
     * makes SQLite fail if it exists. AUTOINCREMENT keeps ids of deleted rows from being handed
     * out again.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'PUBLISH' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT" +
                ",'TITLE' TEXT" +
                ",'BODY' TEXT" +
                ",'LINK' TEXT" +
                ",'STATUS' INTEGER NOT NULL" +
                ",'KIND' INTEGER NOT NULL" +
                ",'CREATED_AT' INTEGER" +
                ",'REGION' TEXT" +
                ",'DEVICE' TEXT" +
                ",'TOKEN' TEXT" +
                ",'FLAG' INTEGER NOT NULL" +
                ",'COUNT' INTEGER NOT NULL" +
                ",'UPDATED_AT' INTEGER" +
                ",'VERSION' INTEGER NOT NULL" +
                ",'PUBLISH_AT' INTEGER" +
                ",'EXPIRES_AT' INTEGER" +
                ",'TAG' TEXT" +
                ",'RANK' INTEGER NOT NULL" +
                ",'LOOK' INTEGER NOT NULL" +
                ");");
    }

    /**
     * With ifExists true a missing table is not an error; the drop discards every row in the
     * table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PUBLISH'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Publish entity) {
        // Clearing first sets all parameters to NULL, which is how a null nullable field reaches
        // the row, since the checks below skip binding it.
        stmt.clearBindings();
        Long id = entity.getId();
        // For a new entity the id is null and parameter 1 stays NULL, so SQLite assigns the row
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(3, body);
        }
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
        // Parameters count from 1, so each index is ordinal + 1: Kind, ordinal 5, binds at 6, and
        // Look, ordinal 18, at 19.
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getKind());
        java.util.Date createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(7, createdAt.getTime());
        }
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(8, region);
        }
        String device = entity.getDevice();
        if (device != null) {
            stmt.bindString(9, device);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(10, token);
        }
        stmt.bindLong(11, entity.getFlag());
        stmt.bindLong(12, entity.getCount());
        java.util.Date updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindLong(13, updatedAt.getTime());
        }
        stmt.bindLong(14, entity.getVersion());
        java.util.Date publishAt = entity.getPublishAt();
        // PublishAt is written as getTime milliseconds; readEntity turns it back with new
        // Date(millis), so 3000 is stored and restored as the same instant.
        if (publishAt != null) {
            stmt.bindLong(15, publishAt.getTime());
        }
        java.util.Date expiresAt = entity.getExpiresAt();
        if (expiresAt != null) {
            stmt.bindLong(16, expiresAt.getTime());
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(17, tag);
        }
        stmt.bindLong(18, entity.getRank());
        stmt.bindLong(19, entity.getLook());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Takes the key from the column at offset, giving null for NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Publish readEntity(Cursor cursor, int offset) {
        // Builds a fresh Publish and fills it via the overload below, keeping one column mapping.
        Publish entity = new Publish();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Publish entity, int offset) {
        // Columns are read at offset plus ordinal: with offset 0, Version (ordinal 13) is column
        // 13, and with offset 19, it is column 32. Nullable columns go through isNull so null is
        // kept.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBody(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Integer columns declared NOT NULL are read with getInt directly, trusting the schema to
        // hold a value.
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setKind(cursor.getInt(offset + 5));
        entity.setCreatedAt(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setRegion(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDevice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFlag(cursor.getInt(offset + 10));
        entity.setCount(cursor.getInt(offset + 11));
        entity.setUpdatedAt(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setVersion(cursor.getInt(offset + 13));
        entity.setPublishAt(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setExpiresAt(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setTag(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRank(cursor.getInt(offset + 17));
        entity.setLook(cursor.getInt(offset + 18));
    }

    @Override
    protected Long updateKeyAfterInsert(Publish entity, long rowId) {
        // rowId is the id of the row just inserted; setting it on the entity keeps the object tied
        // to that row, and returning it hands the key to the base class.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Publish entity) {
        // Gives null for a null entity and for a Publish that has not been inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true lets greenDAO overwrite an existing Publish in place through the three-argument
        // readEntity.
        return true;
    }
}
