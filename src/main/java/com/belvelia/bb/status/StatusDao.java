/*
 * Keeps application state in one SQLite table: the name column holds the key, status holds the
 * value, and each row also has three optional text columns and a write timestamp. The typed
 * getters read the value through getStatusString and parse it, falling back to -1 or false. Every
 * setter passes to replaceStatus, which writes the whole row with one REPLACE INTO. Errors from
 * queries and writes are logged and reported but never thrown, so callers get null or default
 * values instead. getStatus reads an entire row into an UpdateInfo.
 */
package com.belvelia.bb.status;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.belvelia.bb.data.vo.UpdateInfo;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

import java.util.Date;

/**
 * 程序状态数据库，使用KV的存储方式，V的类型必须为字符串
 */
public class StatusDao extends SQLiteOpenHelper {
    /**
     * The one table holding every key; name is UNIQUE, so each key has at most one row.
     */
    public static final String TABLE_NAME = "status_info";// 表名

    /**
     * Column names shared by the schema in onCreate, the queries and the REPLACE statement; date
     * holds the time of the last write in epoch milliseconds, set by replaceStatus.
     */
    public static class Columns {
        public static final String ID = "_id";// id
        public static final String NAME = "name";// 键值
        public static final String STATUS = "status";// 值
        public static final String DATE = "date";// 保存时间
        public static final String DATA1 = "data1";
        public static final String DATA2 = "data2";
        public static final String DATA3 = "data3";
    }

    /**
     * Strings used as values of the name column; any other non-blank string works as a key as
     * well.
     */
    public static class Keys {
        public static final String MESSAGE_LAST_ID = "MESSAGE_LAST_ID";
        public static final String DEVICE_REPORTED = "DEVICE_REPORTED";
        public static final String TIPS_INFO = "TIPS_INFO";
        public static final String MYSTERYLINE_DISPLAY_CALLER = "MYSTERYLINE_DISPLAY_CALLER";
        public static final String REMEMBER_ADD_ATTENTION = "REMEMBER_ADD_ATTENTION";
        public static final String ATTENTION_NEW = "ATTENTION_NEW";
        public static final String ATTENTION_TIMELINE = "ATTENTION_TIMELINE";
        public static final String VOICE_DIALER_GUILD = "VOICE_DIALER_GUILD";
    }

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases, which drops and
     * rebuilds the table and erases every stored value.
     */
    protected static final int DB_VERSION = 2;
    protected static final String DB_NAME = "status_db";

    private Context context;

    /**
     * Opens the default database file at DB_VERSION; the four-argument constructor allows another
     * file name, cursor factory or version.
     */
    public StatusDao(Context context) {
        this(context, DB_NAME, null, DB_VERSION);
    }

    public StatusDao(Context context, String name, SQLiteDatabase.CursorFactory factory,
                     int version) {
        super(context, name, factory, version);
        // Kept only so that caught errors can be reported against it.
        this.context = context;
    }

    /**
     * Called by SQLiteOpenHelper when the database file is first created, and again by onUpgrade
     * after its drops; IF NOT EXISTS keeps a rerun from failing.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建数据库
        StringBuilder buff = new StringBuilder();
        buff.append("CREATE TABLE IF NOT EXISTS ");
        buff.append(TABLE_NAME);
        buff.append(" ( ");
        buff.append(Columns.ID);
        // REPLACE INTO deletes the old row and inserts a new one, so a key's _id changes on every
        // write; autoincrement keeps old ids from being handed out again.
        buff.append(" INTEGER primary key autoincrement, ");
        buff.append(Columns.NAME);
        // This UNIQUE constraint is what makes REPLACE INTO overwrite an existing key instead of
        // adding a second row.
        buff.append(" TEXT UNIQUE, ");
        buff.append(Columns.STATUS);
        buff.append(" TEXT, ");
        buff.append(Columns.DATE);
        buff.append(" INTEGER, ");
        buff.append(Columns.DATA1);
        buff.append(" TEXT NULL, ");
        buff.append(Columns.DATA2);
        buff.append(" TEXT NULL, ");
        buff.append(Columns.DATA3);
        buff.append(" TEXT NULL ");
        buff.append(" ) ");
        db.execSQL(buff.toString());
        // Empties the buffer so it can be reused for the index statement.
        buff.setLength(0);
        buff.append("CREATE INDEX IF NOT EXISTS IDX_");
        buff.append(TABLE_NAME);
        buff.append("_");
        buff.append(Columns.NAME);
        buff.append(" ON ");
        buff.append(TABLE_NAME);
        buff.append("(");
        buff.append(Columns.NAME);
        buff.append(")");
        db.execSQL(buff.toString());
    }

    /**
     * Every upgrade throws away all data: the index and table are dropped and onCreate rebuilds
     * them empty, whatever oldVersion and newVersion are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP INDEX IF EXISTS IDX_" + TABLE_NAME + "_"
                + Columns.NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * 查询更新信息
     * 
     * @param versionName
     * @return 可能返回空
     */
    public UpdateInfo getStatus(String versionName) {
        // A blank name returns null without opening the database.
        if (StringUtils.isBlank(versionName)) {
            return null;
        }
        UpdateInfo result = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // Selects every column of the row whose name equals versionName, bound as a query
            // parameter and limited to one row.
            cursor = db.query(TABLE_NAME, null, Columns.NAME + "=?",
                    new String[] { versionName }, null, null, null, "1");
            if (cursor != null && cursor.moveToFirst()) {
                long versionCode = cursor.getLong(cursor
                        .getColumnIndex(Columns.ID));
                String downloadUrl = cursor.getString(cursor
                        .getColumnIndex(Columns.STATUS));
                long fileSize = cursor.getLong(cursor
                        .getColumnIndex(Columns.DATE));
                String md5 = cursor.getString(cursor
                        .getColumnIndex(Columns.DATA1));
                String releaseNote = cursor.getString(cursor
                        .getColumnIndex(Columns.DATA2));
                String publishDate = cursor.getString(cursor
                        .getColumnIndex(Columns.DATA3));
                // Built only when a row exists, so result stays null for no match or an error; the
                // stored columns fill the UpdateInfo fields, and the version name is copied from
                // the argument.
                result = new UpdateInfo();
                result.setVersionCode(versionCode);
                result.setVersionName(versionName);
                result.setDownloadUrl(downloadUrl);
                result.setFileSize(fileSize);
                result.setMd5(md5);
                result.setReleaseNote(releaseNote);
                result.setPublishDate(publishDate);
            }
        } catch (Exception e) {
            LogUtil.logDebug("StatusDao.query 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        } finally {
            // The cursor is closed on every path, including after a caught exception, and failures
            // while closing are ignored.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * 返回int值
     * 
     * @param key
     * @return -1表示没有
     */
    public int getStatusInt(String key) {
        // Returns the trimmed value parsed as an int, so " 42 " gives 42. A missing key, a blank
        // value or text that does not parse, such as "abc" or "3000000000" (past the int range),
        // gives -1. A stored -1 therefore reads the same as no value.
        try {
            String val = this.getStatusString(key);
            if (!StringUtils.isBlank(val)) {
                return Integer.valueOf(val.trim());
            }
        } catch (Exception e) {
            LogUtil.logDebug("StatusDao.getStatusInt 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return -1;
    }

    /**
     * 返回long值
     * 
     * @param key
     * @return -1表示没有
     */
    public long getStatusLong(String key) {
        // Works like getStatusInt but parses a long; text past the long range or with decimals,
        // such as "1.5", falls back to -1.
        try {
            String val = this.getStatusString(key);
            if (!StringUtils.isBlank(val)) {
                return Long.valueOf(val.trim());
            }
        } catch (Exception e) {
            LogUtil.logDebug("StatusDao.getStatusLong 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return -1;
    }

    /**
     * 返回boolean值
     * 
     * @param key
     * @return 默认false
     */
    public boolean getStatusBoolean(String key) {
        // Boolean.valueOf gives true only for "true" in any letter case, so "yes" or "1" read as
        // false, the same as a missing key.
        try {
            String val = this.getStatusString(key);
            if (!StringUtils.isBlank(val)) {
                return Boolean.valueOf(val.trim());
            }
        } catch (Exception e) {
            LogUtil.logDebug("StatusDao.getStatusBoolean 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        }
        return false;
    }

    /**
     * 查询字符串值
     * 
     * @param key
     * @return 返回null表示没有
     */
    public String getStatusString(String key) {
        String result = null;
        Cursor cursor = null;
        // A blank key returns null without opening the database.
        if (StringUtils.isBlank(key)) {
            return null;
        }
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // Fetches only the status column, with the key bound as a parameter and at most one
            // row.
            cursor = db.query(TABLE_NAME, new String[] { Columns.STATUS },
                    Columns.NAME + "=?", new String[] { key }, null, null,
                    null, "1");
            // A stored null status also gives null, so it reads the same as a missing key.
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor
                        .getColumnIndex(StatusDao.Columns.STATUS));
            }
        } catch (Exception e) {
            LogUtil.logDebug("StatusDao.getStatusString 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * Stored as decimal text, which getStatusInt parses back.
     */
    public void setStatusInt(String key, int value) {
        this.setStatus(key, Integer.toString(value));
    }

    public void setStatusLong(String key, long value) {
        this.setStatus(key, Long.toString(value));
    }

    /**
     * Writes "true" or "false", which getStatusBoolean reads back.
     */
    public void setStatusBoolean(String key, boolean value) {
        this.setStatus(key, Boolean.toString(value));
    }

    /**
     * Passes null for all three data columns, so any data stored earlier under this key is
     * cleared.
     */
    public void setStatus(String key, String status) {
        this.replaceStatus(key, status, null, null, null);
    }

    public void setStatusWithData1(String key, String status, String data1) {
        this.replaceStatus(key, status, data1, null, null);
    }

    public void setStatusWithData2(String key, String status, String data1,
                                   String data2) {
        this.replaceStatus(key, status, data1, data2, null);
    }

    /**
     * Writes the whole row with one REPLACE INTO: an existing row with the same name is removed
     * and a new one inserted, so every column passed as null ends up null. A blank key returns
     * without writing, and errors are reported, not thrown.
     */
    public void replaceStatus(String key, String status, String data1,
                              String data2, String data3) {
        SQLiteStatement stmt = null;
        if (StringUtils.isBlank(key)) {
            return;
        }
        try {
            StringBuilder buff = new StringBuilder();
            buff.append("REPLACE INTO ");
            buff.append(TABLE_NAME);
            buff.append(" (");
            buff.append(Columns.NAME);
            buff.append(",");
            buff.append(Columns.STATUS);
            buff.append(",");
            buff.append(Columns.DATE);
            buff.append(",");
            buff.append(Columns.DATA1);
            buff.append(",");
            buff.append(Columns.DATA2);
            buff.append(",");
            buff.append(Columns.DATA3);
            buff.append(") VALUES (?,?,?,?,?,?)");

            SQLiteDatabase db = this.getReadableDatabase();
            stmt = db.compileStatement(buff.toString());
            // Parameters are bound by position in the column order built above: name, status,
            // date, data1, data2, data3. Nulls go through bindNull because Android's bindString
            // rejects null.
            stmt.bindString(1, key);
            if (status != null) {
                stmt.bindString(2, status);
            } else {
                stmt.bindNull(2);
            }
            // The date column always gets the current time in epoch milliseconds, so it records
            // the last write.
            stmt.bindLong(3, (new Date()).getTime());
            if (data1 != null) {
                stmt.bindString(4, data1);
            } else {
                stmt.bindNull(4);
            }
            if (data2 != null) {
                stmt.bindString(5, data2);
            } else {
                stmt.bindNull(5);
            }
            if (data3 != null) {
                stmt.bindString(6, data3);
            } else {
                stmt.bindNull(6);
            }
            stmt.execute();
        } catch (Exception e) {
            LogUtil.logDebug("StatusDao.replaceStatus 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        } finally {
            // The compiled statement is closed on every path, and failures while closing are
            // ignored.
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
