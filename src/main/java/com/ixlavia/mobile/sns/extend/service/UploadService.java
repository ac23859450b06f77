/*
 * Runs weibo and weiba publish requests in a started service. Each request goes to UploadPresenter
 * with a unique hash, and the intent's draft is kept under that hash. The uploadSuccess and
 * uploadFailure callbacks look up the draft by hash. A failure saves the draft to the draft
 * database; a success deletes it and posts an event chosen by the hash prefix. The service stops
 * itself once no task is pending.
 */
package com.ixlavia.mobile.sns.extend.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.ixlavia.mobile.sns.extend.db.DatabaseManager;
import com.ixlavia.mobile.sns.extend.event.WeibaUploadEvent;
import com.ixlavia.mobile.sns.extend.event.WeiboUploadEvent;
import com.ixlavia.mobile.sns.extend.model.ModelDraft;
import com.ixlavia.mobile.sns.extend.presenter.UploadPresenter;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.view.IUploadView;
import com.ixlavia.mobile.sns.extend.weibo.PublishWeiboActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UploadService extends Service implements IUploadView {
    public static final String EXTRA_UPLOAD_TYPE = "upload_type";
    public static final String EXTRA_UPLOAD_CONTENT = "upload_content";
    public static final String EXTRA_UPLOAD_IMAGES = "upload_attach_images";
    public static final String EXTRA_TRANSPOND_ID = "upload_transpond_id";
    public static final String EXTRA_UPLOAD_DRAFT = "upload_draft";
    public static final String EXTRA_WEIBA_ID = "upload_weiba_id";
    public static final String EXTRA_UPLOAD_TITLE = "upload_title";
    private UploadPresenter mUploadPresenter;
    /**
     * Maps each pending upload hash to the draft from its intent, which may be null.
     */
    private Map<String, ModelDraft> mUploadTask;
    private String isFrom = "";

    private void addDraft(ModelDraft draft) {
        if (draft != null) {
            DatabaseManager.getInstance().getDraftDao().getDao().insertOrReplace(draft);
        }
    }

    /**
     * Builds a key such as "type=2&123456789". uploadSuccess reads the type prefix to pick an
     * event, and nanoTime keeps keys distinct.
     */
    private String getUploadHash(int type) {
        return "type=" + type + "&" + String.valueOf(System.nanoTime());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only; binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mUploadPresenter = new UploadPresenter(this);
        mUploadTask = new HashMap<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUploadPresenter != null) {
            mUploadPresenter.detachView();
            mUploadPresenter = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startUploadService(intent);
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the upload is sent again.
        return START_REDELIVER_INTENT;
    }

    private boolean isNotUpload() {
        // Both callbacks use this to stop the service once the last pending hash is gone.
        return mUploadTask.size() == 0;
    }

    public void removeDraft(ModelDraft draft) {
        // Only drafts that already have a non-zero database id are deleted; a draft that was never
        // saved has nothing to remove.
        if (draft != null && draft.getId() != null && draft.getId() != 0) {
            DatabaseManager.getInstance().getDraftDao().getDao().delete(draft);
        }
    }

    private synchronized void startUploadService(Intent intent) {
        if (intent == null) {
            return;
        }

        isFrom = intent.getStringExtra("isfrom");

        // TYPE_WEIBO is a weibo, any other type is a weiba post
        int uploadType = intent.getIntExtra(EXTRA_UPLOAD_TYPE, PublishWeiboActivity.TYPE_WEIBO);
        // -1 means not a repost. Any other value makes the request a transpond of that id, which
        // takes precedence over images.
        int transpond_id = intent.getIntExtra(EXTRA_TRANSPOND_ID, -1);
        String content = intent.getStringExtra(EXTRA_UPLOAD_CONTENT);
        ArrayList<String> images = intent.getStringArrayListExtra(EXTRA_UPLOAD_IMAGES);
        String uploadHash = getUploadHash(uploadType);
        if (uploadType == PublishWeiboActivity.TYPE_WEIBO) {
            if (transpond_id != -1) {
                mUploadPresenter.transpondWeibo(uploadHash, transpond_id, content);
            } else if (images != null && !images.isEmpty()) {
                mUploadPresenter.createImageWeibo(uploadHash, content, images);
            } else {
                mUploadPresenter.createTextWeibo(uploadHash, content);
            }
        } else {
            // -1 is passed on unchanged when no weiba id is given.
            int weiba_id = intent.getIntExtra(EXTRA_WEIBA_ID, -1);
            if (transpond_id != -1) {
                mUploadPresenter.transpondPost(uploadHash, weiba_id, transpond_id, content);
            } else {
                String title = intent.getStringExtra(EXTRA_UPLOAD_TITLE);
                if (images != null && !images.isEmpty()) {
                    mUploadPresenter.createImagePost(uploadHash, weiba_id, title, content, images);
                } else {
                    mUploadPresenter.createTextPost(uploadHash, weiba_id, title, content);
                }
            }
        }
        ModelDraft draft = intent.getParcelableExtra(EXTRA_UPLOAD_DRAFT);
        // The hash is stored even when the draft is null, so it still counts as pending until a
        // callback removes it.
        mUploadTask.put(uploadHash, draft);
    }


    @Override
    public void uploadFailure(String hash) {
        // Empty or unknown hashes are ignored, but the stop check below still runs.
        if (!TextUtils.isEmpty(hash) && mUploadTask.containsKey(hash)) {
            ModelDraft draft = mUploadTask.get(hash);
            addDraft(draft);//上传失败，加入草稿箱
            mUploadTask.remove(hash);
            ToastUtils.showFailureToast("发布失败，已加入草稿箱");

        }
        if (isNotUpload()) {
            stopSelf();
        }
    }

    @Override
    public void uploadSuccess(String hash) {
        // The success toast shows on every call, even for a hash that is not in the map.
        ToastUtils.showSuccessToast("发布成功");
        if (!TextUtils.isEmpty(hash) && mUploadTask.containsKey(hash)) {
            // Only these two prefixes post events; a hash with any other type still has its draft
            // removed.
            if (hash.startsWith("type=2&")) {
                EventBus.getDefault().post(new WeiboUploadEvent());
            } else if (hash.startsWith("type=1&")) {
                EventBus.getDefault().post(new WeibaUploadEvent());
            }
            ModelDraft draft = mUploadTask.get(hash);
            removeDraft(draft);
            mUploadTask.remove(hash);
        }
        if (isNotUpload()) {
            stopSelf();
        }
    }
}
