/*
 * Sends a comment or reply from the background so the compose screen can close first. Each start
 * intent supplies post ids and text, plus optional images and a reply target. Without images it
 * calls addComment directly; otherwise it calls uploadAttachments. The presenter reports back
 * through the WeibaView callbacks. On success the service shows a toast, posts TiebaUpLoadEvent so
 * open detail screens reload, and stops itself; on failure it toasts and stops.
 */
package com.evrivio.mobile.activites.tieba;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.bean.tieba.TeibaUserBean;
import com.evrivio.mobile.bean.tieba.TiebaCommentBean;
import com.evrivio.mobile.event.TiebaUpLoadEvent;
import com.evrivio.mobile.weiba2.CommentPresenter;
import com.evrivio.mobile.weiba2.WeibaView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class ReplyService extends Service implements WeibaView {
    private TiebaCommentBean comment = null;
    private CommentPresenter presenter;

    /**
     * A null intent ends here without sending anything.
     */
    private void handleIntent(Intent intent) {
        if (intent == null)
            return;

        // Missing numeric extras default to -1.
        int weibaId = intent.getIntExtra("weiba_id", -1);
        int postUid = intent.getIntExtra("post_uid", -1);
        int postId = intent.getIntExtra("post_id", -1);
        int feedId = intent.getIntExtra("feed_id", -1);

        String username = intent.getStringExtra("username");
        int comment_useruid = intent.getIntExtra("comment_useruid", -1);
        int comment_id = intent.getIntExtra("comment_id", -1);
        // The comment field is reset on every start, so a reply target from an earlier intent is
        // never reused.
        comment = null;
        // The intent counts as a reply to a comment only when a username is present; comment_id
        // becomes the target's to_comment_id.
        if (username != null) {
            comment = new TiebaCommentBean();
            comment.setTo_comment_id(comment_id);
            TeibaUserBean teibaUserBean = new TeibaUserBean();
            teibaUserBean.setUid(comment_useruid);
            teibaUserBean.setUname(username);
            comment.setUser_info(teibaUserBean);
        }


        String content = intent.getStringExtra("upload_content");
        ArrayList<String> images = intent.getStringArrayListExtra("upload_attach_images");

        if (images == null || images.isEmpty()) {
            // When images is null or empty, no upload happens, and weibaId is not passed on this
            // path.
            presenter.addComment("", postUid, feedId, postId, content, comment);
        } else {
            presenter.uploadAttachments(weibaId, postUid, feedId, postId, content, images, comment);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Android calls onCreate before the first onStartCommand, so the presenter exists before
        // handleIntent uses it.
        presenter = new CommentPresenter(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // If the process dies before stopSelf, the system restarts the service and redelivers the
        // last intent, which sends the post again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showFailureToast("发布失败,请重新发送");
        stopSelf();
    }

    @Override
    public void showSuccess(String msg) {
        ToastUtils.showSuccessToast("发布成功");
        // TiebaBaseDetailActivity listens for this event and reloads its comment list.
        EventBus.getDefault().post(new TiebaUpLoadEvent());
        stopSelf();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String msg) {

    }
}
