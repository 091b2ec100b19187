/*
 * Builds the local greenDAO schema of four DAO classes. The static helpers create or drop every
 * table in one fixed order. The nested open helper calls them when the file is first created and
 * on any version change. The master constructor registers the same four DAO classes, so each
 * session it opens gets their config. A caller opens the database through the helper, wraps it in
 * this master, then opens sessions. The helper and the master both read SCHEMA_VERSION.
 */
package com.belvelia.bb.orm.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the local schema: the follow lists, the ask-chat list and history, and the online
 * users. The screens open the database "online-db" through UpgradingOpenHelper.
 */
public class SchemaDaoMaster extends AbstractDaoMaster {

    /**
     * Raising this number makes onUpgrade run on existing files, which drops all four tables and
     * their rows.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        AttentionDao.createTable(db, ifNotExists);
        PublishDao.createTable(db, ifNotExists);
        AskchatHistoryDao.createTable(db, ifNotExists);
        OnlineDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        AttentionDao.dropTable(db, ifExists);
        PublishDao.dropTable(db, ifExists);
        AskchatHistoryDao.dropTable(db, ifExists);
        OnlineDao.dropTable(db, ifExists);
    }

    /**
     * The tables only cache server lists, so an upgrade drops and recreates them.
     */
    public static class UpgradingOpenHelper extends SQLiteOpenHelper {

        public UpgradingOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // false: on a newly created file no table exists yet, so plain CREATE TABLE statements
            // are enough.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // ifExists is true so a table missing from the old file does not abort the upgrade;
            // every cached row is lost and the tables come back empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public SchemaDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AttentionDao.class);
        registerDaoClass(PublishDao.class);
        registerDaoClass(AskchatHistoryDao.class);
        registerDaoClass(OnlineDao.class);
    }

    public DaoSession openSession() {
        return newSession();
    }

    @Override
    public DaoSession newSession() {
        // With the Session identity scope, an entity loaded twice by key within one session comes
        // back as the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
