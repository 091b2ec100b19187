/*
 * Keeps notice messages received from a server in a local SQLite table, one row per server id.
 * replaceMessage writes a NoticeMessage, overwriting any row with the same server id.
 * getLastMessage and getMessages read rows back into CallRecord objects, reusing that type's
 * setters for message fields, and both methods must keep the same column-to-setter mapping.
 * getNewCount counts rows whose isread is 0, and updateIsread and delete change rows by their
 * local _id. Every method catches its exceptions, logs and reports them, and returns null, 0 or
 * nothing.
 */
package com.belvelia.bb.status;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.selteza.api.model.NoticeMessage;
import com.belvelia.bb.data.vo.CallRecord;
import com.belvelia.talk.util.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息/通知记录
 */
public class MessageDbHelper extends SQLiteOpenHelper {
    
    public static final String TABLE_NAME = "message_info";
    protected static final String DB_NAME = "messages";
    /**
     * Raising this value runs onUpgrade, which discards every stored message.
     */
    protected static final int DB_VERSION = 1;

    private Context context;

    public MessageDbHelper(Context context) {
        this(context, DB_NAME, null, DB_VERSION);
    }

    public MessageDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        // Because server_id is UNIQUE, the REPLACE INTO in replaceMessage deletes the old row for
        // that id and inserts a new one. The new row gets a new _id, and readsync and isread fall
        // back to their default 0, so a message that was marked read counts as unread again.
        sb.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" ( ")
                .append(MessageColumns.ID).append(" INTEGER primary key autoincrement, ")
                .append(MessageColumns.SERVER_ID).append(" INTEGER UNIQUE, ")
                .append(MessageColumns.READ_SYNC).append(" INTEGER DEFAULT 0, ")
                .append(MessageColumns.IS_READ).append(" INTEGER DEFAULT 0, ")// 该通知/消息是否已读
                .append(MessageColumns.TYPE).append(" TEXT, ").append(MessageColumns.LEVEL)
                .append(" INTEGER, ").append(MessageColumns.TITLE).append(" TEXT, ")
                .append(MessageColumns.CONTENT).append(" TEXT, ").append(MessageColumns.IMG)
                .append(" TEXT, ").append(MessageColumns.URL).append(" TEXT, ")
                .append(MessageColumns.SERVER_TIME).append(" INTEGER, ")// 服务器返回时间
                .append(MessageColumns.CREATE_TIME).append(" INTEGER ")// 本地手机时间
                .append(" ) ");
        db.execSQL(sb.toString());

        StringBuilder idxSb = new StringBuilder();
        // Lets lookups and the descending sort on server_id use an index.
        idxSb.append("CREATE INDEX IF NOT EXISTS IDX_").append(TABLE_NAME).append("_")
                .append(MessageColumns.SERVER_ID).append(" ON ").append(TABLE_NAME).append("(")
                .append(MessageColumns.SERVER_ID).append(")");
        db.execSQL(idxSb.toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 删除表和索引
        StringBuilder sb = new StringBuilder();
        sb.append("DROP INDEX IF EXISTS IDX_").append(TABLE_NAME).append("_")
                .append(MessageColumns.SERVER_ID);
        // Both version arguments are ignored; any upgrade empties the table and recreates it.
        db.execSQL(sb.toString());

        sb = new StringBuilder();
        sb.append("DROP TABLE IF EXISTS ").append(TABLE_NAME);
        db.execSQL(sb.toString());

        // 创建表和索引
        onCreate(db);
    }

    /**
     * 查询最后一条记录
     */
    public CallRecord getLastMessage() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // The newest message is the one with the highest server id, not the latest time. The
            // limit of "1" returns only that row.
            cursor = db.query(TABLE_NAME, null, null, null, null, null, MessageColumns.SERVER_ID
                    + " DESC", "1");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    CallRecord message = new CallRecord();

                    long id = cursor.getLong(cursor.getColumnIndex(MessageColumns.ID));
                    long serverId = cursor
                            .getLong(cursor.getColumnIndex(MessageColumns.SERVER_ID));
                    int readSync = cursor.getInt(cursor.getColumnIndex(MessageColumns.READ_SYNC));
                    int isread = cursor.getInt(cursor.getColumnIndex(MessageColumns.IS_READ));
                    String type = cursor.getString(cursor.getColumnIndex(MessageColumns.TYPE));
                    int level = cursor.getInt(cursor.getColumnIndex(MessageColumns.LEVEL));
                    String title = cursor.getString(cursor.getColumnIndex(MessageColumns.TITLE));
                    String content = cursor.getString(cursor.getColumnIndex(MessageColumns.CONTENT));
                    String img = cursor.getString(cursor.getColumnIndex(MessageColumns.IMG));
                    String url = cursor.getString(cursor.getColumnIndex(MessageColumns.URL));
                    long serverTime = cursor.getLong(cursor
                            .getColumnIndex(MessageColumns.SERVER_TIME));
                    long createTime = cursor.getLong(cursor
                            .getColumnIndex(MessageColumns.CREATE_TIME));

                    // The mapping is: timestamp holds the server id, status holds readsync, kind
                    // holds isread, number holds type, duration holds level, name holds title,
                    // label holds content, note holds img and tag holds url. startDate comes from
                    // server time and endDate from local create time.
                    message.setRecordId(id);
                    message.setTimestamp(serverId);
                    message.setStatus(readSync);
                    message.setKind(isread);
                    message.setNumber(type);
                    message.setDuration(level);
                    message.setName(title);
                    message.setLabel(content);
                    message.setNote(img);
                    message.setTag(url);
                    message.setStartDate(new Date(serverTime));
                    message.setEndDate(new Date(createTime));

                    return message;
                }
            }
        } catch (Exception e) {
            LogUtil.logDebug("MessageDao.getLastMessage 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }

        return null;
    }

    /**
     * 获取所有消息
     */
    public List<CallRecord> getMessages() {
        Cursor cursor = null;
        // obj stays null when the table is empty or the query fails, so callers get null rather
        // than an empty list.
        List<CallRecord> obj = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // There is no limit, so every row is loaded into memory, newest server id first.
            cursor = db.query(TABLE_NAME, null, null, null, null, null, MessageColumns.SERVER_ID
                    + " DESC");
            if (cursor != null) {
                // Each row is mapped exactly as in getLastMessage.
                if (cursor.moveToFirst()) {
                    obj = new ArrayList<CallRecord>();
                    do {
                        CallRecord message = new CallRecord();

                        long id = cursor.getLong(cursor.getColumnIndex(MessageColumns.ID));
                        long serverId = cursor.getLong(cursor
                                .getColumnIndex(MessageColumns.SERVER_ID));
                        int readSync = cursor.getInt(cursor
                                .getColumnIndex(MessageColumns.READ_SYNC));
                        int isread = cursor.getInt(cursor.getColumnIndex(MessageColumns.IS_READ));
                        String type = cursor.getString(cursor.getColumnIndex(MessageColumns.TYPE));
                        int level = cursor.getInt(cursor.getColumnIndex(MessageColumns.LEVEL));
                        String title = cursor
                                .getString(cursor.getColumnIndex(MessageColumns.TITLE));
                        String content = cursor.getString(cursor
                                .getColumnIndex(MessageColumns.CONTENT));
                        String img = cursor.getString(cursor.getColumnIndex(MessageColumns.IMG));
                        String url = cursor.getString(cursor.getColumnIndex(MessageColumns.URL));
                        long serverTime = cursor.getLong(cursor
                                .getColumnIndex(MessageColumns.SERVER_TIME));
                        long createTime = cursor.getLong(cursor
                                .getColumnIndex(MessageColumns.CREATE_TIME));

                        message.setRecordId(id);
                        message.setTimestamp(serverId);
                        message.setStatus(readSync);
                        message.setKind(isread);
                        message.setNumber(type);
                        message.setDuration(level);
                        message.setName(title);
                        message.setLabel(content);
                        message.setNote(img);
                        message.setTag(url);
                        message.setStartDate(new Date(serverTime));
                        message.setEndDate(new Date(createTime));

                        obj.add(message);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            LogUtil.logDebug("MessageDao.getMessages 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }

        return obj;
    }

    /**
     * 获取最新消息的条数
     */
    public long getNewCount() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            // The count is aliased NEWCOUNT so that the column can be read by name below.
            cursor = db.rawQuery("SELECT COUNT(1) NEWCOUNT FROM " + TABLE_NAME + " WHERE "
                    + MessageColumns.IS_READ + " = 0", null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    return cursor.getLong(cursor.getColumnIndex("NEWCOUNT"));
                }
            }
        } catch (Exception e) {
            LogUtil.logDebug("MessageDao.getNewCount 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }

        // An error also returns 0, which cannot be told apart from having no unread messages.
        return 0;
    }

    public void replaceMessage(NoticeMessage noticeMessage) {
        // A null message is ignored without any write.
        if (null != noticeMessage) {
            SQLiteStatement stmt = null;
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("REPLACE INTO ").append(TABLE_NAME).append(" (")
                        .append(MessageColumns.SERVER_ID).append(",")
                        .append(MessageColumns.TYPE).append(",")
                        .append(MessageColumns.LEVEL).append(",")
                        .append(MessageColumns.TITLE).append(",")
                        .append(MessageColumns.CONTENT).append(",")
                        .append(MessageColumns.IMG).append(",")
                        .append(MessageColumns.URL).append(",")
                        .append(MessageColumns.SERVER_TIME).append(",")
                        .append(MessageColumns.CREATE_TIME).append(") VALUES (?,?,?,?,?,?,?,?,?)");
                stmt = getReadableDatabase().compileStatement(sb.toString());
                // A null or non-numeric id makes Long.parseLong throw; the catch below logs it and
                // the message is not stored.
                stmt.bindLong(1, Long.parseLong(noticeMessage.getId()));
                // A missing type is stored as "0" and a missing level as 0. A level that is not
                // numeric throws, and the row is skipped.
                stmt.bindString(2, (null == noticeMessage.getType()) ? "0" : noticeMessage.getType());
                stmt.bindLong(3, (null == noticeMessage.getLevel()) ? 0 : Long
                        .parseLong(noticeMessage.getLevel()));
                if (null != noticeMessage.getTitle()) {
                    stmt.bindString(4, noticeMessage.getTitle());
                } else {
                    stmt.bindNull(4);
                }
                // A null content is stored as NULL, like the other optional text columns.
                if (null != noticeMessage.getContent()) {
                    stmt.bindString(5, noticeMessage.getContent());
                } else {
                    stmt.bindNull(5);
                }
                if (null != noticeMessage.getImg()) {
                    stmt.bindString(6, noticeMessage.getImg());
                } else {
                    stmt.bindNull(6);
                }
                if (null != noticeMessage.getUrl()) {
                    stmt.bindString(7, noticeMessage.getUrl());
                } else {
                    stmt.bindNull(7);
                }
                // The notice's create time goes into server_time, falling back to the current time
                // when it is absent.
                if (null != noticeMessage.getCreateTime()) {
                    stmt.bindLong(8, noticeMessage.getCreateTime().getTime());
                } else {
                    stmt.bindLong(8, new Date().getTime());
                }
                // create_time is always the local time of this write.
                stmt.bindLong(9, new Date().getTime());
                stmt.execute();
            } catch (Exception e) {
                LogUtil.logDebug("MessageDao.replaceMessage 异常：");
                LogUtil.reportError(context, e.getMessage(), e);
            } finally {
                if (stmt != null) {
                    try {
                        stmt.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * 设置消息是否已读
     */
    public void updateIsread(int isread, long... ids) {
        SQLiteDatabase sd = null;
        try {
            // With no ids nothing is updated. For example, ids 3, 7 and 9 build "3,7,9", giving
            // the clause _id IN (3,7,9); the last element is appended without a comma so the list
            // has no trailing separator.
            if (null != ids && ids.length > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < ids.length; i++) {
                    if (i == ids.length - 1) {
                        sb.append(ids[i]);
                    } else {
                        sb.append(ids[i]).append(",");
                    }
                }
                String where = sb.toString();
                ContentValues values = new ContentValues();
                // The isread value is stored as given.
                values.put(MessageColumns.IS_READ, isread);
                sd = this.getWritableDatabase();
                // Rows are matched by local _id, not by server id.
                sd.update(TABLE_NAME, values, MessageColumns.ID + " IN (" + where + ")", null);
            }
        } catch (Exception e) {
            LogUtil.logDebug("MessageDao.updateIsread 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        } finally {
            // Unlike the read methods, this closes the database handle after writing.
            if (sd != null) {
                try {
                    sd.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 删除指定id
     */
    public void delete(long id) {
        // Removes the row with that local _id; if no row matches, nothing changes.
        SQLiteDatabase sd = null;
        try {
            sd = this.getWritableDatabase();
            sd.delete(TABLE_NAME, MessageColumns.ID + " = ?", new String[] {
                Long.toString(id)
            });
        } catch (Exception e) {
            LogUtil.logDebug("MessageDao.delete 异常：");
            LogUtil.reportError(context, e.getMessage(), e);
        } finally {
            if (sd != null) {
                try {
                    sd.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * These column names are used both to build the SQL and to read cursors, so a change here
     * affects schema and mapping together.
     */
    public static class MessageColumns {
        public static final String ID = "_id";

        public static final String SERVER_ID = "server_id";

        /**
         * Nothing in this class sets readsync beyond its default of 0.
         */
        public static final String READ_SYNC = "readsync";

        /**
         * 0 means unread; getNewCount counts rows with this value.
         */
        public static final String IS_READ = "isread";

        public static final String TYPE = "type";

        public static final String LEVEL = "level";

        public static final String TITLE = "title";

        public static final String CONTENT = "content";

        public static final String IMG = "img";

        public static final String URL = "url";

        /**
         * Holds the notice's create time, or the time it was stored if the notice had none.
         */
        public static final String SERVER_TIME = "server_time";

        /**
         * Holds the device time when the row was last written.
         */
        public static final String CREATE_TIME = "create_time";

    }
}
