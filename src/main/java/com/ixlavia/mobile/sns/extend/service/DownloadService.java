/*
 * Downloads one image per intent on the IntentService worker thread and records each saved file in
 * a database keyed by its link. Each request is checked in order: storage path available, link
 * non-empty, link not already in progress, and no saved row whose file still exists. Only then is
 * the image fetched under a new nanoTime-based name. Outcomes are posted as DownloadEvent, with
 * status 1 for failures or skips and 2 for success, but only when the hint flag was set.
 */
package com.ixlavia.mobile.sns.extend.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.ixlavia.mobile.sns.extend.db.DatabaseManager;
import com.ixlavia.mobile.sns.extend.event.DownloadEvent;
import com.ixlavia.mobile.sns.extend.model.ModelDownload;
import com.ixlavia.mobile.sns.unit.ImageUtil;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends IntentService {
    public static final String EXTRA_DOWNLOAD_LINK = "download_link";
    public static final String EXTRA_DOWNLOAD_PATH = "download_path";
    public static final String EXTRA_DOWNLOAD_HINT = "download_hint";
    private String mImagePath;
    /**
     * Holds links currently downloading; a link is added before the fetch and removed after it,
     * whether the fetch succeeds or fails.
     */
    private Set<String> mDownloadTask;
    /**
     * Holds the hint flag from the intent and gates every DownloadEvent.
     */
    private boolean mDebug;

    public DownloadService() {
        this("ImageDownload");
    }

    public DownloadService(String name) {
        super(name);
    }

    /**
     * True only when the path is non-empty and names an existing file. A database row whose file
     * was deleted therefore triggers a fresh download.
     */
    private boolean checkFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    private void sendMessage(int status, String msg, String link, String path) {
        if (mDebug) {
            EventBus.getDefault().post(new DownloadEvent(status, msg, link, path));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mDownloadTask = new CopyOnWriteArraySet<>();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (ImageUtil.getSDPath() == null) {
            sendMessage(1, "保存失败,没有获取到SD卡", "", "");
            return;
        }

        String image_link = intent.getStringExtra(EXTRA_DOWNLOAD_LINK);
        mImagePath = intent.getStringExtra(EXTRA_DOWNLOAD_PATH);
        mDebug = intent.getBooleanExtra(EXTRA_DOWNLOAD_HINT, false);

        if (TextUtils.isEmpty(image_link)) {
            sendMessage(1, "无效的下载链接", "", "");
            return;
        } else if (mDownloadTask.contains(image_link)) {
            sendMessage(1, "正在下载,请稍候...", image_link, "");
            return;
        }

        ModelDownload dbImg = DatabaseManager.getInstance().getDownloadDao().getDao().load(image_link);
        if (dbImg != null && checkFileExist(dbImg.getFilePath())) {
            sendMessage(1, "图片已存在", image_link, dbImg.getFilePath());
            return;
        }
        //加入正在下载列表
        mDownloadTask.add(image_link);
        // nanoTime keeps file names distinct between downloads, for example 123456789.jpg.
        String imageName = System.nanoTime() + ".jpg";
        boolean isSuccess = ImageUtil.saveUrlImg(image_link, imageName, mImagePath);
        ModelDownload download = new ModelDownload();
        download.setLink(image_link);
        download.setFilePath(mImagePath + "/" + imageName);

        if (isSuccess) {
            sendMessage(2, "保存成功, 目录:" + mImagePath, image_link, download.getFilePath());
            // The row is written only on success. insertOrReplace lets a re-download of the same
            // link overwrite its old file path.
            DatabaseManager.getInstance().getDownloadDao().getDao().insertOrReplace(download);

        } else {
            sendMessage(1, "保存失败", image_link, "");
        }
        //下载完成后移除
        mDownloadTask.remove(image_link);
    }
}
