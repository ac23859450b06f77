package com.ixlavia.mobile.sns.extend.dao;

import com.ixlavia.mobile.sns.extend.model.ModelDownload;
import com.ixlavia.mobile.sns.extend.model.ModelDraft;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session over the sns database with one DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig modelDraftDaoConfig;
    private final DaoConfig modelDownloadDaoConfig;

    private final ModelDraftDao modelDraftDao;
    private final ModelDownloadDao modelDownloadDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        modelDraftDaoConfig = daoConfigMap.get(ModelDraftDao.class).clone();
        modelDraftDaoConfig.initIdentityScope(type);

        modelDownloadDaoConfig = daoConfigMap.get(ModelDownloadDao.class).clone();
        modelDownloadDaoConfig.initIdentityScope(type);

        modelDraftDao = new ModelDraftDao(modelDraftDaoConfig, this);
        modelDownloadDao = new ModelDownloadDao(modelDownloadDaoConfig, this);

        registerDao(ModelDraft.class, modelDraftDao);
        registerDao(ModelDownload.class, modelDownloadDao);
    }

    public void clear() {
        modelDraftDaoConfig.clearIdentityScope();
        modelDownloadDaoConfig.clearIdentityScope();
    }

    public ModelDraftDao getModelDraftDao() {
        return modelDraftDao;
    }

    public ModelDownloadDao getModelDownloadDao() {
        return modelDownloadDao;
    }
}
