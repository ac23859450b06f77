/*
 * Downloads one cloud file, described by a CloudDetailBean from the intent, into an "ouccloud"
 * folder under FileDownloader's default root, then opens it. The button's label drives its
 * behaviour. The first press starts the task; a press while running deletes the partial files and
 * closes; the completion label makes a press open the file. DownloadCallback travels as the task's
 * tag, updates the progress bar, size text and button, and on error clears started so the next
 * press starts over. savePath is static so the static callback can show it in its completion
 * toast. onDestroy pauses the task by id.
 */
package com.evrivio.mobile.activites.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.OucFilePreviewActivity;
import com.evrivio.mobile.bean.cloud.CloudDetailBean;
import com.evrivio.mobile.event.OucUpFIleEvent;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 云盘文件下载页面
 */

public class OucCloudDownLoadActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.pb_progress)
    ProgressBar pb_progress;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.btn_down)
    Button btn_down;

    /**
     * Read from the "CloudDetailBean" intent extra; its file_info supplies the name, icon and
     * download URL.
     */
    private CloudDetailBean detail;
    /**
     * Id returned by start(); onDestroy pauses the task with it.
     */
    private int taskId;
    /**
     * Static so the static DownloadCallback can read it; the cancel and open paths use it too.
     */
    public static String savePath;
    /**
     * True once a download has been launched; onError resets it through the weak reference.
     */
    boolean started = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ouc_cloud_down_load);
        ButterKnife.bind(this);
        initData();
    }
    /**
     * The target is "<default root>/ouccloud/<name>". For example, "report.pdf" becomes
     * ".../ouccloud/report.pdf".
     */
    private void initData(){
        detail = (CloudDetailBean) getIntent().getSerializableExtra("CloudDetailBean");
        //保存路径
        savePath = resolveSavePath(FileDownloadUtils.getDefaultSaveRootPath()+
                File.separator+"ouccloud", String.valueOf(detail.getFile_info().getName()));
        ImageLoader2.displayImage(detail.getFile_info().getIcon(),iv_icon);
        tv_name.setText(detail.getFile_info().getName());

    }

    /**
     * Keeps the result inside dir. If the canonical target does not start with the canonical base
     * plus a separator, or canonicalising throws, only the last name segment is used. For example,
     * "../x.txt" becomes "<dir>/x.txt", ".." becomes "___", "." becomes "__", and "" becomes "_".
     * A bare "" or "." resolves to dir itself, which fails the prefix test.
     */
    private static String resolveSavePath(String dir, String name) {
        File base = new File(dir);
        File target = new File(base, name);
        try {
            String basePath = base.getCanonicalPath() + File.separator;
            if (target.getCanonicalPath().startsWith(basePath)) {
                return target.getPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // getName strips any directory parts and keeps the last segment.
        String leaf = new File(name).getName();
        if (leaf.equals("..") || leaf.equals(".") || leaf.isEmpty()) {
            leaf = leaf.replace('.', '_') + "_";
        }
        return new File(base, leaf).getPath();
    }

    @OnClick({R.id.llay_back, R.id.iv_cancle, R.id.btn_down,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llay_back:
                finish();
                break;
            case R.id.iv_cancle:
                File file1 = new File(savePath);
                file1.delete();
                // FileDownloader writes to this temp path while downloading, so both files are
                // deleted to remove partial data.
                File file2= new File(FileDownloadUtils.getTempPath(savePath));
                file2.delete();
                finish();
                break;
            case R.id.btn_down:
                String msg = btn_down.getText().toString();
                // Completion is recognised by the label onCompleted sets, so changing either text
                // breaks opening.
                if (msg.equals("下载完成，点击查看")) {
                    //打开
                    File file = new File(savePath);
                    // With no file info or name, the press does nothing.
                    if (detail.getFile_info() == null || detail.getFile_info().getName() == null){

                    }else if (detail.getFile_info().getName().indexOf(".") != -1){
                        // Names containing ".jpg" or ".png" open in the system viewer through a
                        // FileProvider URI with authority "<package>.fileprovider", with read
                        // permission granted.
                        if (detail.getFile_info().getName().lastIndexOf(".jpg") != -1
                                || detail.getFile_info().getName().lastIndexOf(".png") != -1){
                            Intent intent = new Intent();
                            // 为Intent设置Action/属性
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file), "image/*");
                            // 跳转
                            startActivity(intent);
                        }else {
                            // The type runs from the last dot to the end, including the dot. For
                            // example, "plan.v2.docx" gives ".docx".
                            String type = "";
                            type = detail.getFile_info().getName().
                                    substring(detail.getFile_info().getName().lastIndexOf("."),
                                            detail.getFile_info().getName().length());
                            OucFilePreviewActivity.start(this,file.getAbsolutePath(),type
                                    ,detail.getFile_info().getName());
                        }
                    }else {
                        // Names without a dot are previewed with an empty type.
                        OucFilePreviewActivity.start(this,file.getAbsolutePath(),"",detail.getFile_info().getName());
                    }
                } else if (!started) {
                    btn_down.setText("取消下载");
                    taskId = createDownloadTask(1).start();
                    started = true;
                } else {
                    // A press while running deletes the target and temp files and closes, the same
                    // as the cancel icon.
                    file1 = new File(savePath);
                    file1.delete();
                    file2= new File(FileDownloadUtils.getTempPath(savePath));
                    file2.delete();
                    finish();
                }
                break;

        }
    }

    /**
     * 创建任务
     */
    private BaseDownloadTask createDownloadTask(int taskType) {

        String url = null, path = null;
        DownloadCallback callback = null;

        switch (taskType) {
            case 1:
                url = detail.getFile_info().getFile_path();
                path = savePath;
                // statusText is null here, and only the activity itself is held weakly.
                callback = new DownloadCallback(new WeakReference<OucCloudDownLoadActivity>(this),
                        pb_progress, null, tv_num,btn_down,taskType);
                break;
            default:
                break;
        }

        // setPath with false treats the path as a file rather than a folder. Progress callbacks
        // are capped at 300, speed updates come at least 400 ms apart, and the tag carries the
        // callback that each listener method reads back.
        return FileDownloader.getImpl().create(url)
                .setPath(path, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(callback)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        ((DownloadCallback) task.getTag()).onPending(task);
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        ((DownloadCallback) task.getTag()).onConnected(etag, task.getFilename());
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);

                        ((DownloadCallback) task.getTag()).onProgress(soFarBytes, totalBytes, task.getSpeed());

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);

                        ((DownloadCallback) task.getTag()).onPaused(task.getSpeed()
                        );
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        ((DownloadCallback) task.getTag()).onCompleted(task);
                        // Tells event subscribers that a cloud file finished downloading.
                        EventBus.getDefault().post(new OucUpFIleEvent());
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        ((DownloadCallback) task.getTag()).onError(e, task.getSpeed());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        // Delegates to showIndeterminate, which turns indeterminate mode off.
                        super.warn(task);
                        ((DownloadCallback) task.getTag()).showIndeterminate();
                    }
                });
    }

    /**
     * 下载状态回调
     */
    private static class DownloadCallback {

        private WeakReference<OucCloudDownLoadActivity> activityRef;
        private ProgressBar progressBar;
        private TextView statusText;
        private TextView sizeText;
        private Button downloadButton;
        private int taskType;

        public DownloadCallback(WeakReference<OucCloudDownLoadActivity> activityRef,
                                ProgressBar progressBar, TextView statusText,TextView sizeText,Button btn,int type) {
            this.activityRef = activityRef;
            this.progressBar = progressBar;
            this.statusText = statusText;
            this.taskType = type;
            this.sizeText = sizeText;
            this.downloadButton = btn;
        }

        public void showIndeterminate() {
            progressBar.setIndeterminate(false);
        }

        public void onPaused(int speed) {
            updateSpeed(speed);
            progressBar.setIndeterminate(false);
        }

        /**
         * A total of -1 switches the bar to indeterminate. Under 1 MiB the sizes show as whole
         * kilobytes, otherwise as megabytes with two decimals. For example, 300000 of 800000 bytes
         * shows "292kb/781Kb", and 1572864 of 3145728 shows "1.50Mb/3.00Mb". An unknown total also
         * takes the kilobyte branch and shows "0Kb".
         */
        public void onProgress(int soFarBytes, int totalBytes, int speed) {
            if (totalBytes == -1) {
                // total size unknown
                progressBar.setIndeterminate(true);
            } else {
                progressBar.setMax(totalBytes);
                progressBar.setProgress(soFarBytes);
            }

            updateSpeed(speed);
            if(sizeText != null) {
                if (totalBytes / (1024 * 1024) < 1){
                    int soFarKb = soFarBytes / 1024;
                    int totalKb = totalBytes / 1024;
                    sizeText.setText(String.format("%dkb", soFarKb) + "/" + String.format("%dKb", totalKb));
                }else {
                    sizeText.setText(String.format("%.2fMb", (double)soFarBytes / (1024 * 1024)) + "/"
                            + String.format("%.2fMb", (double)totalBytes / (1024 * 1024)));
                }
            }
        }

        public void onPending(BaseDownloadTask task) {

        }

        public void onConnected(String etag, String filename) {
        }

        /**
         * Resets started and relabels the button, so the next press restarts the download instead
         * of cancelling.
         */
        public void onError(Throwable e, int speed) {
            updateSpeed(speed);
            progressBar.setIndeterminate(false);
            e.printStackTrace();
            OucCloudDownLoadActivity activity = activityRef.get();
            if (activity != null) {
                activity.started = false;
            }
            downloadButton.setText("重新下载");
            ToastUtils.showFailureToast("下载失败");
        }

        /**
         * Redraws the final sizes from the int-sized counters with the same formatting as
         * onProgress. It then sets the label that onClick checks before opening the file.
         */
        public void onCompleted(BaseDownloadTask task) {
            if(sizeText != null){
                int soFarBytes = task.getSmallFileSoFarBytes();
                int totalBytes = task.getSmallFileTotalBytes();
                if (totalBytes / (1024 * 1024) < 1){
                    int soFarKb = soFarBytes / 1024;
                    int totalKb = totalBytes / 1024;
                    sizeText.setText(String.format("%dkb", soFarKb) + "/" + String.format("%dKb", totalKb));
                }else {
                    sizeText.setText(String.format("%.2fMb", (double)soFarBytes / (1024 * 1024)) + "/"
                            + String.format("%.2fMb", (double)totalBytes / (1024 * 1024)));
                }
            }
            downloadButton.setText("下载完成，点击查看");
            updateSpeed(task.getSpeed());
            progressBar.setIndeterminate(false);
            progressBar.setMax(task.getSmallFileTotalBytes());
            progressBar.setProgress(task.getSmallFileSoFarBytes());
            ToastUtils.showSuccessToast("下载完成,文件路径:"+savePath);
        }

        /**
         * Empty, so the speed values passed in are never shown.
         */
        private void updateSpeed(int speed) {
        }


    }

    /**
     * Pausing by id stops the download when the screen goes away; partial files are left on disk.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileDownloader.getImpl().pause(taskId);
    }
}
