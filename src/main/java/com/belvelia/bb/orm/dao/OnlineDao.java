/*
 * Maps Online objects to rows of a nineteen-column SQLite table through greenDAO's AbstractDao,
 * which builds and runs the SQL and calls back here for the per-column work. Properties assigns
 * ordinals 0 to 18. bindValues writes ordinal n to statement parameter n+1, readEntity reads it
 * from cursor column offset+n, and createTable declares the same columns in the same order, so a
 * new or moved column means editing all four together. The Long _id is the key, null until an
 * insert, after which updateKeyAfterInsert stores SQLite's row id on the entity.
 */
package com.belvelia.bb.orm.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.belvelia.bb.orm.Online;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO access to the table ONLINE of Online rows.
 */
public class OnlineDao extends AbstractDao<Online, Long> {

    /**
     * DaoConfig picks up this constant by reflection as the table name; it has to agree with the
     * quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "ONLINE";

    /**
     * Columns of the table, in the order bindValues and readEntity use.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, whether it is the primary key, and the
         * column name; only Id is marked as key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property AvatarUrl = new Property(3, String.class, "avatarUrl", false, "AVATAR_URL");
        /**
         * Status, Level, Flag, Count, Version, Rank and Look are Integer properties over NOT NULL
         * columns and are always bound and read as plain ints.
         */
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property Level = new Property(5, Integer.class, "level", false, "LEVEL");
        /**
         * LastSeen, UpdatedAt, CreatedAt and ExpiresAt are Date properties kept as nullable
         * INTEGER epoch milliseconds.
         */
        public final static Property LastSeen = new Property(6, java.util.Date.class, "lastSeen", false, "LAST_SEEN");
        public final static Property Region = new Property(7, String.class, "region", false, "REGION");
        public final static Property Device = new Property(8, String.class, "device", false, "DEVICE");
        public final static Property Token = new Property(9, String.class, "token", false, "TOKEN");
        public final static Property Flag = new Property(10, Integer.class, "flag", false, "FLAG");
        public final static Property Count = new Property(11, Integer.class, "count", false, "COUNT");
        public final static Property UpdatedAt = new Property(12, java.util.Date.class, "updatedAt", false, "UPDATED_AT");
        public final static Property Version = new Property(13, Integer.class, "version", false, "VERSION");
        public final static Property CreatedAt = new Property(14, java.util.Date.class, "createdAt", false, "CREATED_AT");
        public final static Property ExpiresAt = new Property(15, java.util.Date.class, "expiresAt", false, "EXPIRES_AT");
        public final static Property Tag = new Property(16, String.class, "tag", false, "TAG");
        public final static Property Rank = new Property(17, Integer.class, "rank", false, "RANK");
        public final static Property Look = new Property(18, Integer.class, "look", false, "LOOK");
    }

    public OnlineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists true makes the call a no-op when ONLINE already exists; false makes SQLite raise
     * an error in that case. AUTOINCREMENT on _id stops SQLite from reusing ids of deleted rows.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'ONLINE' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT" +
                ",'NAME' TEXT" +
                ",'NICKNAME' TEXT" +
                ",'AVATAR_URL' TEXT" +
                ",'STATUS' INTEGER NOT NULL" +
                ",'LEVEL' INTEGER NOT NULL" +
                ",'LAST_SEEN' INTEGER" +
                ",'REGION' TEXT" +
                ",'DEVICE' TEXT" +
                ",'TOKEN' TEXT" +
                ",'FLAG' INTEGER NOT NULL" +
                ",'COUNT' INTEGER NOT NULL" +
                ",'UPDATED_AT' INTEGER" +
                ",'VERSION' INTEGER NOT NULL" +
                ",'CREATED_AT' INTEGER" +
                ",'EXPIRES_AT' INTEGER" +
                ",'TAG' TEXT" +
                ",'RANK' INTEGER NOT NULL" +
                ",'LOOK' INTEGER NOT NULL" +
                ");");
    }

    /**
     * ifExists true skips a missing table instead of failing; any stored rows are lost.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ONLINE'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Online entity) {
        // Every parameter is reset to NULL first, because the statement may be reused and each
        // nullable field below is bound only when non-null.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving parameter 1 NULL for a new entity lets SQLite choose the row id; a non-null id
        // inserts or updates that key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }
        // SQLite parameters are 1-based, so each bind index is the property ordinal plus one:
        // Status, ordinal 4, goes to 5, and Look, ordinal 18, goes to 19.
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getLevel());
        java.util.Date lastSeen = entity.getLastSeen();
        if (lastSeen != null) {
            // A Date is stored as its getTime milliseconds; readEntity rebuilds it with new
            // Date(millis), so a value of 2000 round-trips to the same instant.
            stmt.bindLong(7, lastSeen.getTime());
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
        java.util.Date createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindLong(15, createdAt.getTime());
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
        // Reads only the key column at offset, returning null when it holds NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Online readEntity(Cursor cursor, int offset) {
        // Delegates to the three-argument overload so one mapping serves both new and reused
        // instances.
        Online entity = new Online();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Online entity, int offset) {
        // offset is the cursor index of this table's first column, so ordinal n sits at offset+n:
        // with offset 5, Rank (ordinal 17) is read from column 22. Nullable columns test isNull so
        // null is kept rather than turned into a value.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatarUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The NOT NULL integer columns are read with getInt and no null test, relying on the
        // schema constraint.
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setLevel(cursor.getInt(offset + 5));
        entity.setLastSeen(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setRegion(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDevice(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToken(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFlag(cursor.getInt(offset + 10));
        entity.setCount(cursor.getInt(offset + 11));
        entity.setUpdatedAt(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setVersion(cursor.getInt(offset + 13));
        entity.setCreatedAt(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setExpiresAt(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setTag(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRank(cursor.getInt(offset + 17));
        entity.setLook(cursor.getInt(offset + 18));
    }

    @Override
    protected Long updateKeyAfterInsert(Online entity, long rowId) {
        // Stores the row id SQLite gave the new row on the entity and returns it, so the object
        // carries its key for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Online entity) {
        // Returns null for a null entity and for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true tells greenDAO it may refresh an existing Online in place through the
        // three-argument readEntity.
        return true;
    }
}
