package com.ixlavia.mobile.sns.extend.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixlavia.mobile.sns.extend.model.ModelDownload;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the saved downloads (table MODEL_DOWNLOAD), keyed by link.
 */
public class ModelDownloadDao extends AbstractDao<ModelDownload, String> {

    public static final String TABLENAME = "MODEL_DOWNLOAD";

    public static class Properties {
        public static final Property Link = new Property(0, String.class, "link", true, "LINK");
        public static final Property FilePath = new Property(1, String.class, "filePath", false, "FILE_PATH");
    }

    public ModelDownloadDao(DaoConfig config) {
        super(config);
    }

    public ModelDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_DOWNLOAD\" (" +
                "\"LINK\" TEXT PRIMARY KEY NOT NULL ," +
                "\"FILE_PATH\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL_DOWNLOAD\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModelDownload entity) {
        stmt.clearBindings();
        if (entity.getLink() != null) {
            stmt.bindString(1, entity.getLink());
        }
        if (entity.getFilePath() != null) {
            stmt.bindString(2, entity.getFilePath());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModelDownload entity) {
        stmt.clearBindings();
        if (entity.getLink() != null) {
            stmt.bindString(1, entity.getLink());
        }
        if (entity.getFilePath() != null) {
            stmt.bindString(2, entity.getFilePath());
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public ModelDownload readEntity(Cursor cursor, int offset) {
        return new ModelDownload(
                cursor.isNull(offset) ? null : cursor.getString(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, ModelDownload entity, int offset) {
        entity.setLink(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final String updateKeyAfterInsert(ModelDownload entity, long rowId) {
        return entity.getLink();
    }

    @Override
    public String getKey(ModelDownload entity) {
        return entity != null ? entity.getLink() : null;
    }

    @Override
    public boolean hasKey(ModelDownload entity) {
        return entity.getLink() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
