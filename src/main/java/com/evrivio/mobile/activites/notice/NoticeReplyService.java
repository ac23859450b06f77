/*
 * Publishes a notice in the background from a start intent, by passing the title, content and
 * image paths to a notice presenter whose results come back through the view callbacks this
 * service implements. The presenter is built in onCreate, before any start command. Success shows
 * a toast, posts a NoticeUploadEvent and stops the service; an error shows a failure toast and
 * stops it.
 */
package com.evrivio.mobile.activites.notice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.bean.tieba.TiebaCommentBean;
import com.evrivio.mobile.weiba2.WeibaNoticePresenter;
import com.evrivio.mobile.weiba2.WeibaView;
import com.evrivio.mobile.event.NoticeUploadEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NoticeReplyService extends Service implements WeibaView {

    private TiebaCommentBean comment = null;
    private WeibaNoticePresenter uploader;

    private void startUpload(Intent data) {
        if (data != null) {
            // A missing weiba_id extra becomes -1 and is passed on unchanged.
            int weiba_id = data.getIntExtra("weiba_id", -1);
            String title = data.getStringExtra("upload_title");
            String content = data.getStringExtra("upload_content");
            ArrayList<String> list = data.getStringArrayListExtra("upload_attach_images");
            // With images, the presenter uploads them first; with none, the notice is published
            // directly with an empty first argument.
            if (null != list && !list.isEmpty()) {
                uploader.uploadAttachments(weiba_id,title,content,list);
            }else {
                uploader.publishNotice("",weiba_id,title,content);
            }
        }

    }


    @Override
    public void showSuccess(String msg) {
        ToastUtils.showSuccessToast("发布成功");
        EventBus.getDefault().post(new NoticeUploadEvent());
        stopSelf();
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showFailureToast("发布失败,请重新发送");
        stopSelf();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uploader = new WeibaNoticePresenter(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startUpload(intent);
        // The same intent is delivered again if the process is killed before stopSelf runs.
        return START_REDELIVER_INTENT;
    }


}
