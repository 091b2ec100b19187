/*
 * Maps Attention objects to rows of a fifteen-column SQLite table through greenDAO's AbstractDao,
 * which runs the queries and calls back into this class to turn an entity into statement
 * parameters and a cursor row back into an entity. Properties fixes each column's ordinal.
 * bindValues binds ordinal n at parameter n+1, and readEntity reads it at cursor column offset+n,
 * so these two, Properties and the DDL in createTable must change together. The _id column is the
 * Long key: it is null before insert and is then filled in from SQLite's row id by
 * updateKeyAfterInsert.
 */
package com.belvelia.bb.orm.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.belvelia.bb.orm.Attention;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * greenDAO access to the table ATTENTION of Attention rows.
 */
public class AttentionDao extends AbstractDao<Attention, Long> {

    /**
     * greenDAO's DaoConfig reads this constant by reflection to name the table, so it must match
     * the name written into createTable and dropTable.
     */
    public static final String TABLENAME = "ATTENTION";

    /**
     * Columns of the table, in the order bindValues and readEntity use.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name;
         * DaoConfig collects these fields by reflection, and the ordinal is the position
         * bindValues and readEntity use for this column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
        /**
         * Integer properties here map to NOT NULL columns, which bindValues binds without a null
         * check and readEntity reads straight with getInt.
         */
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property Kind = new Property(5, Integer.class, "kind", false, "KIND");
        /**
         * Date properties are stored as INTEGER milliseconds since the epoch and may be null.
         */
        public final static Property CreatedAt = new Property(6, java.util.Date.class, "createdAt", false, "CREATED_AT");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property ImageUrl = new Property(8, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Extra = new Property(9, String.class, "extra", false, "EXTRA");
        public final static Property Flag = new Property(10, Integer.class, "flag", false, "FLAG");
        public final static Property Count = new Property(11, Integer.class, "count", false, "COUNT");
        public final static Property UpdatedAt = new Property(12, java.util.Date.class, "updatedAt", false, "UPDATED_AT");
        public final static Property Note = new Property(13, String.class, "note", false, "NOTE");
        public final static Property Priority = new Property(14, Integer.class, "priority", false, "PRIORITY");
    }

    public AttentionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing on
     * an existing table; with false, SQLite fails if the table is already there. AUTOINCREMENT on
     * _id keeps SQLite from handing out ids of deleted rows again.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'ATTENTION' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT" +
                ",'CONTENT' TEXT" +
                ",'TITLE' TEXT" +
                ",'SUMMARY' TEXT" +
                ",'STATUS' INTEGER NOT NULL" +
                ",'KIND' INTEGER NOT NULL" +
                ",'CREATED_AT' INTEGER" +
                ",'REMARK' TEXT" +
                ",'IMAGE_URL' TEXT" +
                ",'EXTRA' TEXT" +
                ",'FLAG' INTEGER NOT NULL" +
                ",'COUNT' INTEGER NOT NULL" +
                ",'UPDATED_AT' INTEGER" +
                ",'NOTE' TEXT" +
                ",'PRIORITY' INTEGER NOT NULL" +
                ");");
    }

    /**
     * ifExists true turns a missing table into a no-op instead of an SQLite error; dropping
     * removes every stored row.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ATTENTION'");
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Attention entity) {
        // clearBindings resets every parameter to NULL, so a nullable field skipped by the checks
        // below is written as NULL rather than keeping a value bound for an earlier entity on the
        // same reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns a fresh row id on insert; a set id
        // writes that exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
        // The bind index is ordinal + 1 because SQLite parameters count from 1: Status has ordinal
        // 4 and binds at 5.
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getKind());
        java.util.Date createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            // getTime gives epoch milliseconds, so a Date 1500 ms after the epoch is stored as
            // 1500 and read back by readEntity as new Date(1500).
            stmt.bindLong(7, createdAt.getTime());
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(9, imageUrl);
        }
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(10, extra);
        }
        stmt.bindLong(11, entity.getFlag());
        stmt.bindLong(12, entity.getCount());
        java.util.Date updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindLong(13, updatedAt.getTime());
        }
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(14, note);
        }
        stmt.bindLong(15, entity.getPriority());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position of _id; a NULL there gives a null key rather than a
        // number.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Attention readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and fills it through the three-argument overload, so both paths
        // share one column mapping.
        Attention entity = new Attention();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Attention entity, int offset) {
        // This table's columns start at offset, so ordinal n is read at offset+n; with offset 0,
        // Status (ordinal 4) comes from column 4. Nullable columns check isNull first so null
        // stays distinct from a stored value.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setKind(cursor.getInt(offset + 5));
        entity.setCreatedAt(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExtra(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFlag(cursor.getInt(offset + 10));
        entity.setCount(cursor.getInt(offset + 11));
        entity.setUpdatedAt(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setNote(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPriority(cursor.getInt(offset + 14));
    }

    @Override
    protected Long updateKeyAfterInsert(Attention entity, long rowId) {
        // rowId is the id SQLite gave the new row; writing it back keeps the entity's key in step
        // with the table, and the returned value gives the base class the new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Attention entity) {
        // A null entity yields a null key instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // true tells greenDAO that an existing instance may be overwritten in place, as the
        // three-argument readEntity does.
        return true;
    }
}
