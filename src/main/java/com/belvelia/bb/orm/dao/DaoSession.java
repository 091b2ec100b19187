/*
 * Opens one greenDAO session over a SQLiteDatabase by building four DAOs, each from its own copy
 * of a per-DAO configuration. Each DAO is registered under its entity class, so the base session
 * can route generic calls by entity type. The DAOs are created once in the constructor, and the
 * getters hand out those same instances.
 */
package com.belvelia.bb.orm.dao;

import android.database.sqlite.SQLiteDatabase;

import com.belvelia.bb.orm.AskchatHistory;
import com.belvelia.bb.orm.Attention;
import com.belvelia.bb.orm.Online;
import com.belvelia.bb.orm.Publish;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * One session over the local schema, holding a DAO for each table.
 */
public class DaoSession extends AbstractDaoSession {

    private final AttentionDao attentionDao;
    private final PublishDao publishDao;
    private final AskchatHistoryDao askchatHistoryDao;
    private final OnlineDao onlineDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own config and an identity scope of the requested type
        // instead of changing the shared template. A map with no entry for the DAO class returns
        // null, and this line then throws NullPointerException.
        DaoConfig attentionConfig = daoConfigMap.get(AttentionDao.class).clone();
        attentionConfig.initIdentityScope(type);
        attentionDao = new AttentionDao(attentionConfig, this);
        // Registration keys the DAO by entity class, so the base session can find it when it is
        // given an Attention object or class.
        registerDao(Attention.class, attentionDao);

        DaoConfig publishConfig = daoConfigMap.get(PublishDao.class).clone();
        publishConfig.initIdentityScope(type);
        publishDao = new PublishDao(publishConfig, this);
        registerDao(Publish.class, publishDao);

        DaoConfig historyConfig = daoConfigMap.get(AskchatHistoryDao.class).clone();
        historyConfig.initIdentityScope(type);
        askchatHistoryDao = new AskchatHistoryDao(historyConfig, this);
        registerDao(AskchatHistory.class, askchatHistoryDao);

        DaoConfig onlineConfig = daoConfigMap.get(OnlineDao.class).clone();
        onlineConfig.initIdentityScope(type);
        onlineDao = new OnlineDao(onlineConfig, this);
        registerDao(Online.class, onlineDao);
    }

    public AttentionDao getAttentionDao() {
        return attentionDao;
    }

    public PublishDao getPublishDao() {
        return publishDao;
    }

    public AskchatHistoryDao getAskchatHistoryDao() {
        return askchatHistoryDao;
    }

    public OnlineDao getOnlineDao() {
        return onlineDao;
    }
}
