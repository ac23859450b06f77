/*
 * Shows a task's offline activities, each with a progress bar and a button that starts, continues
 * or pauses the download of its resources through FileDownloader. Item state is a string: empty or
 * "0" means not started, "3" downloading, "2" paused or failed, and "1" finished. bindItemView
 * renders this state, and the download listener moves it along. Each start builds one sequential
 * queue for the item's leave resources, all sharing one listener tied to the item's position.
 * Paused, failed or finished items are merged into the JSON list cached under "CourseOffline", so
 * setCourseInfo must be called before downloads begin.
 */
package com.ixlavia.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyOfflineActBean;
import com.ixlavia.study.bean.StudyOfflineResourceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 离线活动列表Adapter
 */
public class OfflineActAdapter extends BaseQuickAdapter<StudyOfflineActBean, BaseViewHolder> {
    /**
     * Created along with the adapter, so it handles messages on the looper of the thread that
     * builds the adapter.
     */
    private final UiHandler handler = new UiHandler(this);
    private Context context;
    private String courseId;
    private String courseName;
    private String taskId;
    private String taskName;
    /**
     * Each resource is saved to course/courseId/taskId/ACT_ID/ACT_ID; a child resource uses the
     * ACT_ID of its child activity instead.
     */
    private String courseDir;

    public OfflineActAdapter(Context context) {
        // The item list starts as null; BaseQuickAdapter treats this as an empty list until data
        // is supplied.
        super(R.layout.study_item_offline, null);
        this.context = context;
        courseDir = context.getApplicationContext().getFilesDir().getAbsolutePath() + "/course";
    }

    /**
     * 资源下载监听
     */
    private FileDownloadListener createDownloadListener(final int position) {

        // Every callback looks up the item by the position captured when the listener was created.
        // The tasks use sync callbacks, so these methods may run off the main thread, and each UI
        // refresh is therefore posted through sendMessage.
        FileDownloadListener listener = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                // Marks this resource, found by its task id, as downloading ("3").
                getItem(position).setResoureceState(task.getId(), "3");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Splits 100 into equal integer shares, one per resource. Each resource outside
                // the leave list counts a full share, and the current resource adds its share
                // scaled by its byte progress. Example: 3 resources, 2 left, 50 of 100 bytes:
                // share 33, start 33, now 50, sum 33 + 33*50/100 = 49. allResourceSize and
                // totalBytes must be non-zero.
                int allResourceSize = getItem(position).getAllResourceList().size();
                long startProgress = (allResourceSize - (getItem(position).getLeaveResourceList().size())) * (100 / allResourceSize);
                // Widened to long before multiplying by 100, so byte counts above about 21 million
                // do not overflow an int.
                long nowProgress = Long.parseLong("" + soFarBytes) * 100 / totalBytes;
                int sumProgress = (int) (startProgress + ((100 / allResourceSize * nowProgress) / 100));
                getItem(position).setProgress(sumProgress);
                getItem(position).setResoureceProgress(task.getId(), (int) nowProgress);
                sendMessage(0, "");
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
                super.retry(task, ex, retryingTimes, soFarBytes);
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // The item is marked finished at 100 and saved only when its leave list is empty.
                getItem(position).setResoureceState(task.getId(), "1");
                if (getItem(position).getLeaveResourceList().size() == 0) {
                    getItem(position).setState("1");
                    getItem(position).setProgress(100);
                    saveOfflineItem(position);
                } else {
                    // Otherwise progress counts only the finished shares; for example, 3 resources
                    // with 1 left gives 2 * 33 = 66.
                    int allResourceSize =getItem(position).getAllResourceList().size();
                    int leaveResourceSize = getItem(position).getLeaveResourceList().size();
                    int sumProgress = (allResourceSize - leaveResourceSize) * (100 / allResourceSize);
                    getItem(position).setProgress(sumProgress);
                }
                sendMessage(0, "");
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Pause and error both leave the item resumable in state "2" and save it, so the
                // cached list keeps partial downloads.
                getItem(position).setState("2");
                getItem(position).setResoureceState(task.getId(), "2");
                saveOfflineItem(position);
                sendMessage(0, "");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                getItem(position).setState("2");
                getItem(position).setResoureceState(task.getId(), "2");
                saveOfflineItem(position);
                sendMessage(0, "");
                // Sends a list refresh first, then the failure toast.
                sendMessage(1, "下载失败");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        };
        return listener;
    }

    /**
     * 保存离线课程
     */
    private synchronized void saveOfflineItem(int position) {
        // The method is synchronized because download callbacks and UI actions can both call it,
        // and each call rewrites the whole cached list: read, merge by ACT_ID, write.
        List<StudyOfflineActBean> data;
        String localOfflineCourse = ACache.get(context).getAsString("CourseOffline");
        if (TextUtils.isEmpty(localOfflineCourse)) {
            data = new ArrayList<>();
        } else {
            data = new Gson().fromJson(localOfflineCourse, new TypeToken<List<StudyOfflineActBean>>() {
            }.getType());
        }

        StudyOfflineActBean currentBean = getItem(position);
        // The bean itself is stamped with the fields from setCourseInfo; if that was never called,
        // the saved entry carries nulls.
        currentBean.setCOURSE_ID(this.courseId);
        currentBean.setCOURSE_NAME(this.courseName);
        currentBean.setTASK_ID(this.taskId);
        currentBean.setTASK_NAME(this.taskName);
        boolean isRepeat = false;
        // Replaces an existing entry with the same ACT_ID in place, otherwise appends, so repeated
        // saves of one activity update a single entry.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getACT_ID().equals(currentBean.getACT_ID())) {
                data.set(i, currentBean);
                isRepeat = true;
                break;
            }
        }
        if (!isRepeat) data.add(currentBean);

        ACache.get(context).put("CourseOffline", new Gson().toJson(data));
    }

    /**
     * 保存正在下载的活动
     */
    public void saveFinishedItems() {
        // Saves every item currently in state "3", so in-progress downloads are recorded as well.
        for (int i = 0; i < getData().size(); i++) {
            if (!TextUtils.isEmpty(getItem(i).getState()) && getItem(i).getState().equals("3")) {
                saveOfflineItem(i);
            }
        }
    }

    /**
     * arg1 selects UiHandler's action: 0 refreshes the list, and 1 shows msg as a toast.
     */
    public void sendMessage(int type, String msg) {
        Message message = new Message();
        message.arg1=type;
        message.obj=msg;
        handler.sendMessage(message);
    }

    protected void bindItemView(BaseViewHolder helper, StudyOfflineActBean item) {

        helper.setText(R.id.txt_act_name, item.getACT_NAME())
                .setText(R.id.txt_type, item.getCHAPTER_NAME() + " · " + item.getACT_TYPE_NAME());

        // Not-started and finished items show a full bar, while paused and downloading items show
        // the stored percentage.
        if (TextUtils.isEmpty(item.getState()) || item.getState().equals("0")) {
            helper.setText(R.id.txt_progress, "下载");
            helper.setTextColor(R.id.txt_progress, Color.parseColor("#ffffff"));
            ProgressBar progressBar = helper.getView(R.id.pb_progress);
            progressBar.setProgress(100);
        } else if (item.getState().equals("1")) {
            helper.setText(R.id.txt_progress, "已下载");
            helper.setTextColor(R.id.txt_progress, Color.parseColor("#ffffff"));
            ProgressBar progressBar = helper.getView(R.id.pb_progress);
            progressBar.setProgress(100);
        } else if (item.getState().equals("2")) {
            helper.setText(R.id.txt_progress, "继续");
            helper.setTextColor(R.id.txt_progress, Color.parseColor("#555555"));
            ProgressBar progressBar = helper.getView(R.id.pb_progress);
            progressBar.setProgress(item.getProgress());
        } else if (item.getState().equals("3")) {
            helper.setText(R.id.txt_progress, item.getProgress() + "%");
            helper.setTextColor(R.id.txt_progress, Color.parseColor("#555555"));
            ProgressBar progressBar = helper.getView(R.id.pb_progress);
            progressBar.setProgress(item.getProgress());
        }

        final StudyOfflineActBean temp = item;
        // The listener is tied to the row's layout position at bind time and is created on every
        // bind.
        final FileDownloadListener listener = createDownloadListener(helper.getLayoutPosition());
        helper.setOnClickListener(R.id.rl_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting or continuing queues only the leave resources, tagging them 1, 2 and so
                // on in queue order.
                if (TextUtils.isEmpty(temp.getState()) || temp.getState().equals("0") || temp.getState().equals("2")) {
                    List<BaseDownloadTask> tasks = new ArrayList<>();

                    int index = 0;
                    for (StudyOfflineResourceBean bean : temp.getLeaveResourceList()) {
                        BaseDownloadTask singleTask = FileDownloader.getImpl().create(bean.getURL())
                                .setTag(++index)
                                .setSyncCallback(true);
                        if(bean.isChild()){
                            singleTask.setPath(courseDir + "/" + courseId + "/" + taskId + "/" + temp.getCHILD_ACT_DATA().get(bean.getIndex()).getACT_ID() + "/" + temp.getCHILD_ACT_DATA().get(bean.getIndex()).getACT_ID());
                        }else{
                            singleTask.setPath(courseDir + "/" + courseId + "/" + taskId + "/" + temp.getACT_ID() + "/" + temp.getACT_ID());
                        }

                        tasks.add(singleTask);
                        // The new task id is recorded against the resource's URL; the pause branch
                        // later reads ids back through getDownloadId.
                        temp.setResoureceDownloadId(bean.getURL(),singleTask.getId());
                    }

                    // 设置回调到UI线程的间隔
                    FileDownloader.getImpl().setGlobalPost2UIInterval(10);
                    // 设置每次处理的回调消息数
                    FileDownloader.getImpl().setGlobalHandleSubPackageSize(1);
                    // 串行执行该任务队列
                    FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);
                    // Runs the tasks one after another with the shared listener, allowing up to
                    // 100 progress callbacks per task.
                    queueSet.setCallbackProgressTimes(100)
                            .downloadSequentially(tasks);
                    queueSet.start();

                    // The state switches to downloading at once, before any callback arrives. A
                    // progress value of 0 or below is set to 0, while a positive value from an
                    // earlier partial run is kept.
                    temp.setState("3");
                    temp.setProgress(temp.getProgress() > 0 ? temp.getProgress() : 0);
                    sendMessage(0, "");

                } else if (temp.getState().equals("3")) {
                    // Pauses each leave resource by its recorded task id and marks the item "2";
                    // the listener's paused callback then saves it.
                    for (StudyOfflineResourceBean bean : temp.getLeaveResourceList())
                        FileDownloader.getImpl().pause(bean.getDownloadId());
                    temp.setState("2");
                    FileDownloader.getImpl().bindService();
                    sendMessage(0, "");
                }
            }
        });

    }

    public void setCourseInfo(String courseId, String courseName, String taskId, String taskName) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.taskId = taskId;
        this.taskName = taskName;
    }

    /**
     * Rebuilds tasks for each item still in state "3", using the same paths as the button, and
     * records the new task ids. Positions listed in closePositions are restarted as a queue. Every
     * other such item is settled from FileDownloader's stored status: completed means finished and
     * saved, and anything else means paused.
     */
    public void resumeDownloads(List<Integer> closePositions) {
        for (int i = 0; i < getData().size(); i++) {
            final FileDownloadListener listener = createDownloadListener(i);
            if (!TextUtils.isEmpty(getItem(i).getState()) && getItem(i).getState().equals("3")) {
                List<BaseDownloadTask> tasks = new ArrayList<>();
                int status = 0;
                int index=0;
                for (StudyOfflineResourceBean bean : getItem(i).getLeaveResourceList()) {
                    String path = "";
                    if(bean.isChild()){
                        path = courseDir + "/" + courseId + "/" + taskId + "/" + getItem(i).getCHILD_ACT_DATA().get(bean.getIndex()).getACT_ID() + "/" + getItem(i).getCHILD_ACT_DATA().get(bean.getIndex()).getACT_ID();
                    }else{
                        path = courseDir + "/" + courseId + "/" + taskId + "/" + getItem(i).getACT_ID() + "/" + getItem(i).getACT_ID();
                    }
                    // status is overwritten for each resource, so the check below uses the status
                    // of the last resource in the leave list.
                    status = FileDownloader.getImpl().getStatus(bean.getURL(), path);
                    BaseDownloadTask singleTask = FileDownloader.getImpl().create(bean.getURL())
                            .setTag(++index)
                            .setSyncCallback(true);
                    singleTask.setPath(path);
                    tasks.add(singleTask);
                    getItem(i).setResoureceDownloadId(bean.getURL(),singleTask.getId());
                }
                if (closePositions.contains(i)) {

                    // 设置回调到UI线程的间隔
                    FileDownloader.getImpl().setGlobalPost2UIInterval(10);
                    // 设置每次处理的回调消息数
                    FileDownloader.getImpl().setGlobalHandleSubPackageSize(1);

                    // 串行执行该任务队列
                    FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);
                    queueSet.setCallbackProgressTimes(100)
                            .downloadSequentially(tasks);
                    queueSet.start();

                    getItem(i).setState("3");
                    getItem(i).setProgress(getItem(i).getProgress() > 0 ? getItem(i).getProgress() : 0);
                    sendMessage(0, "");
                } else {
                    // -3: 下载已完成
                    if (status == FileDownloadStatus.completed) {
                        getItem(i).setState("1");
                        getItem(i).setProgress(100);
                        saveOfflineItem(i);
                        sendMessage(0, "");
                    } else {
                        getItem(i).setState("2");
                        sendMessage(0, "");
                    }
                }
            }
        }
    }

    /**
     * Pauses every task in the FileDownloader instance, not only those this adapter queued.
     */
    public void pauseAllDownloads() {
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * Collects the positions of items that have a resource FileDownloader reports as in progress.
     * An item with several such resources is added once for each, which contains in
     * resumeDownloads tolerates. Paths are built exactly as the download code builds them, so
     * getStatus looks up the same entries.
     */
    public List<Integer> getCompletedPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            for (StudyOfflineResourceBean bean : getItem(i).getLeaveResourceList()) {
                String path = "";
                if(bean.isChild()){
                    path = courseDir + "/" + courseId + "/" + taskId + "/" + getItem(i).getCHILD_ACT_DATA().get(bean.getIndex()).getACT_ID() + "/" + getItem(i).getCHILD_ACT_DATA().get(bean.getIndex()).getACT_ID();
                }else{
                    path = courseDir + "/" + courseId + "/" + taskId + "/" + getItem(i).getACT_ID() + "/" + getItem(i).getACT_ID();
                }
                int status = FileDownloader.getImpl().getStatus(bean.getURL(), path);
                // 3: 正在下载
                if (status == FileDownloadStatus.progress) {
                    positions.add(i);
                }
            }

        }
        return positions;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudyOfflineActBean o) {
        bindItemView(baseViewHolder, o);
    }

    /**
     * Static and holding a weak reference, so queued messages do not keep the adapter alive. Once
     * the adapter is collected, refreshes are dropped, but toasts still show.
     */
    private static class UiHandler extends Handler {
        private final WeakReference<OfflineActAdapter> activityRef;

        public UiHandler(OfflineActAdapter adapter) {
            activityRef = new WeakReference<>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            OfflineActAdapter adapter = activityRef.get();
            if (msg.arg1 == 0) {
                if (adapter != null) adapter.notifyDataSetChanged();
            } else if (msg.arg1 == 1) {
                ToastTool.showToast((String) msg.obj, 2);
            }
        }

    }
}
