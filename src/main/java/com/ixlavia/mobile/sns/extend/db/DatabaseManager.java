/*
 * Lazily builds, once per process, a chain from an open helper to a writable database, a
 * DaoMaster, a session and two Rx-wrapped DAOs, then hands the DAOs out. Callers must go through
 * getInstance, then call init with a Context before either getter, because until init runs both
 * getters return null. The instance and every object it holds are shared by all callers for the
 * life of the process.
 */
package com.ixlavia.mobile.sns.extend.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ixlavia.mobile.sns.extend.dao.DaoMaster;
import com.ixlavia.mobile.sns.extend.dao.DaoSession;
import com.ixlavia.mobile.sns.extend.model.ModelDownload;
import com.ixlavia.mobile.sns.extend.model.ModelDraft;

import org.greenrobot.greendao.rx.RxDao;

/**
 * Process-wide holder of one greenDAO session over the "ixlavia_sns" database, with the draft and
 * download DAOs wrapped for Rx use.
 */
public class DatabaseManager {

    private static final String DATABASE_NAME = "ixlavia_sns";

    private SQLiteDatabase mDB;
    private DaoMaster.DevOpenHelper mDevOpenHelper;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    private RxDao<ModelDraft, Long> mDraftDao;
    private RxDao<ModelDownload, String> mDownloadDao;

    private static DatabaseManager sInstance;

    private DatabaseManager() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating their own instance.
     */
    public static DatabaseManager getInstance() {
        if (sInstance == null) {
            synchronized (DatabaseManager.class) {
                if (sInstance == null) {
                    sInstance = new DatabaseManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each step is guarded by its own null check, so repeated calls keep the objects already
     * built. The order matters because each object is made from the one before it.
     */
    public void init(Context context) {
        // On a schema version upgrade, greenDAO's DevOpenHelper drops all tables and recreates
        // them, so stored drafts and downloads do not survive.
        if (mDevOpenHelper == null) mDevOpenHelper = new DaoMaster.DevOpenHelper(context, DATABASE_NAME);
        if (mDB == null) mDB = mDevOpenHelper.getWritableDatabase();
        if (mDaoMaster == null) mDaoMaster = new DaoMaster(mDB);
        if (mDaoSession == null) mDaoSession = mDaoMaster.newSession();
        if (mDraftDao == null) mDraftDao = mDaoSession.getModelDraftDao().rx();
        if (mDownloadDao == null) mDownloadDao = mDaoSession.getModelDownloadDao().rx();
    }

    public RxDao<ModelDraft, Long> getDraftDao() {
        return mDraftDao;
    }

    public RxDao<ModelDownload, String> getDownloadDao() {
        return mDownloadDao;
    }
}
