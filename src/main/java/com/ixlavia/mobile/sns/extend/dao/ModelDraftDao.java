package com.ixlavia.mobile.sns.extend.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixlavia.mobile.sns.extend.model.ModelDraft;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of the publish drafts (table MODEL_DRAFT).
 */
public class ModelDraftDao extends AbstractDao<ModelDraft, Long> {

    public static final String TABLENAME = "MODEL_DRAFT";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public static final Property AttachImages = new Property(2, String.class, "attachImages", false, "ATTACH_IMAGES");
        public static final Property Title = new Property(3, String.class, "title", false, "TITLE");
        public static final Property Type = new Property(4, int.class, "type", false, "TYPE");
        public static final Property TranspondId = new Property(5, int.class, "transpondId", false, "TRANSPOND_ID");
        public static final Property UserId = new Property(6, int.class, "userId", false, "USER_ID");
        public static final Property WeibaId = new Property(7, int.class, "weibaId", false, "WEIBA_ID");
        public static final Property TimeStamp = new Property(8, long.class, "timeStamp", false, "TIME_STAMP");
    }

    public ModelDraftDao(DaoConfig config) {
        super(config);
    }

    public ModelDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_DRAFT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"CONTENT\" TEXT," +
                "\"ATTACH_IMAGES\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"TRANSPOND_ID\" INTEGER NOT NULL ," +
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"WEIBA_ID\" INTEGER NOT NULL ," +
                "\"TIME_STAMP\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL_DRAFT\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModelDraft entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        if (entity.getContent() != null) {
            stmt.bindString(2, entity.getContent());
        }
        if (entity.getAttachImages() != null) {
            stmt.bindString(3, entity.getAttachImages());
        }
        if (entity.getTitle() != null) {
            stmt.bindString(4, entity.getTitle());
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getTranspondId());
        stmt.bindLong(7, entity.getUserId());
        stmt.bindLong(8, entity.getWeibaId());
        stmt.bindLong(9, entity.getTimeStamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModelDraft entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        if (entity.getContent() != null) {
            stmt.bindString(2, entity.getContent());
        }
        if (entity.getAttachImages() != null) {
            stmt.bindString(3, entity.getAttachImages());
        }
        if (entity.getTitle() != null) {
            stmt.bindString(4, entity.getTitle());
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getTranspondId());
        stmt.bindLong(7, entity.getUserId());
        stmt.bindLong(8, entity.getWeibaId());
        stmt.bindLong(9, entity.getTimeStamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ModelDraft readEntity(Cursor cursor, int offset) {
        return new ModelDraft(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getInt(offset + 4),
                cursor.getInt(offset + 5),
                cursor.getInt(offset + 6),
                cursor.getInt(offset + 7),
                cursor.getLong(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, ModelDraft entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAttachImages(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setTranspondId(cursor.getInt(offset + 5));
        entity.setUserId(cursor.getInt(offset + 6));
        entity.setWeibaId(cursor.getInt(offset + 7));
        entity.setTimeStamp(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(ModelDraft entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ModelDraft entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ModelDraft entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
