/*
 * Abstract base for post detail screens that list comments. Subclasses supply initData,
 * getPostType and onLoggedIn, and they must fill detail, whose ids the tap handlers and
 * replyToComment read. initContentView registers with EventBus and then runs setupViews and
 * initData; onDestroy unregisters. Tapping a comment opens TiebaSecondReplyActivity. Long-pressing
 * one opens a menu with reply, copy and, for some users, delete. Reply launches TiebaReplyActivity
 * with the same extra keys that ReplyService reads. A TiebaUpLoadEvent triggers load(), and a
 * login event calls onLoggedIn.
 */
package com.evrivio.mobile.activites.tieba;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.base.SnsListActivity;
import com.ixlavia.mobile.sns.extend.event.SnsLoginEvent;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.view.ICommentView;
import com.ixlavia.mobile.sns.extend.view.IProgressView;
import com.ixlavia.mobile.sns.extend.view.IReportView;
import com.ixlavia.mobile.sns.extend.widget.dialog.CommentDialog;
import com.ixlavia.mobile.sns.extend.widget.dialog.MenuDialog;
import com.ixlavia.mobile.sns.extend.widget.dialog.SmallDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter2.TiebaCommentAdapter;
import com.evrivio.mobile.bean.tieba.TiebaCommentBean;
import com.evrivio.mobile.bean.tieba.TiebaDetailBean;
import com.evrivio.mobile.event.TiebaUpLoadEvent;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class TiebaBaseDetailActivity<P extends BasePresenter> extends SnsListActivity<P> implements ICommentView, IProgressView, IReportView {
    /**
     * Created lazily in getAdapter; onDeleteCommentSuccess uses this field directly, so getAdapter
     * must have run first.
     */
    protected TiebaCommentAdapter adapter;
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    protected SmallDialog progressDialog;
    protected String postTag;
    /**
     * Must be set by the subclass before the user can tap a comment, because the click handlers
     * and replyToComment dereference it.
     */
    protected TiebaDetailBean detail;

    protected LinearLayout headerLayout;
    protected TextView headerText;


    /**
     * A null comment is ignored, so copying never reaches SnsHelper with nothing to copy.
     */
    private void copyComment(TiebaCommentBean comment) {
        if (comment != null) SnsHelper.copy(this, comment.getContent());
    }

    private void setupViews() {
    }

    protected abstract void initData();

    /**
     * No menu is shown unless both the comment and its user info are present.
     */
    protected void showCommentMenu(final TiebaCommentBean comment) {
        if (comment != null && comment.getUser_info() != null) {
            final CommentDialog dialog = new CommentDialog(this);
            // Other users' comments always get reply, copy and cancel only.
            if (SnsHelper.isMySelf(comment.getUser_info().getUid())) {
                // only post type 2 lets the author delete their own comment
                if (getPostType() == 2) {
                    dialog.setMenu(Arrays.asList(CommentDialog.Menu.REPLY, CommentDialog.Menu.COPY,
                            CommentDialog.Menu.DELETE, CommentDialog.Menu.CANCEL));
                } else
                    dialog.setMenu(Arrays.asList(CommentDialog.Menu.REPLY, CommentDialog.Menu.COPY,
                            CommentDialog.Menu.CANCEL));

            } else
                dialog.setMenu(Arrays.asList(CommentDialog.Menu.REPLY, CommentDialog.Menu.COPY,
                        CommentDialog.Menu.CANCEL));
            dialog.setOnMenuItemClickListener(new MenuDialog.OnMenuItemClickListener<CommentDialog.Menu>() {
                @Override
                public void onItemClick(CommentDialog.Menu menu) {
                    onMenuSelected(menu);
                }

                public void onMenuSelected(CommentDialog.Menu menu) {
                    // Reply, copy and delete run only for a logged-in user; the dialog is
                    // dismissed either way, and CANCEL falls through to default.
                    if (SnsHelper.isLogin(TiebaBaseDetailActivity.this)) {
                        switch (menu) {
                            case REPLY:
                                replyToComment(comment);
                                break;
                            case COPY:
                                copyComment(comment);
                                break;
                            case DELETE:
                                deleteComment(comment);
                                break;
                            default:
                                break;
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    @Override
    public TiebaCommentAdapter getAdapter() {
        // Both listeners are attached only when the adapter is first built.
        if (adapter == null) {
            adapter = new TiebaCommentAdapter();

            adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    // The tv_child_more child view opens the same second-reply screen, with the
                    // same extras, as tapping the whole row.
                    if (view.getId() == R.id.tv_child_more) {
                        Intent intent = new Intent(TiebaBaseDetailActivity.this, TiebaSecondReplyActivity.class);
                        // The handler's adapter parameter hides the field, so the field is reached
                        // through the outer instance.
                        intent.putExtra("comment_id", ((TiebaCommentBean) TiebaBaseDetailActivity.this.adapter.getItem(i)).getComment_id());
                        intent.putExtra("to_comment_id", ((TiebaCommentBean) TiebaBaseDetailActivity.this.adapter.getItem(i)).getTo_comment_id());
                        intent.putExtra("weiba_id", detail.getWeiba_id());
                        intent.putExtra("post_uid", detail.getPost_uid());
                        intent.putExtra("post_id", detail.getPost_id());
                        intent.putExtra("feed_id", detail.getFeed_id());
                        startActivity(intent);
                    }
                    if (view.getId() == R.id.ll_digg_info) {
                    }
                }
            });
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    Intent intent = new Intent(TiebaBaseDetailActivity.this, TiebaSecondReplyActivity.class);
                    intent.putExtra("comment_id", ((TiebaCommentBean) adapter.getItem(i)).getComment_id());
                    intent.putExtra("to_comment_id", ((TiebaCommentBean) adapter.getItem(i)).getTo_comment_id());
                    intent.putExtra("weiba_id", detail.getWeiba_id());
                    intent.putExtra("post_uid", detail.getPost_uid());
                    intent.putExtra("post_id", detail.getPost_id());
                    intent.putExtra("feed_id", detail.getFeed_id());
                    startActivity(intent);
                }
            });
        }
        // This long-press listener is assigned every time getAdapter runs, each time to a handler
        // that opens the comment menu.
        adapter.setOnRecyclerViewItemLongClickListener(new BaseQuickAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int i) {
                showCommentMenu((TiebaCommentBean) adapter.getItem(i));
                // Returning true consumes the long press, so it is not handled again as an
                // ordinary tap.
                return true;
            }
        });
        return adapter;
    }

    /**
     * No-op by default; subclasses that offer delete override it, and a successful delete is
     * expected to end in onDeleteCommentSuccess.
     */
    protected void deleteComment(TiebaCommentBean comment) {

    }

    protected abstract int getPostType();

    protected void replyToComment(TiebaCommentBean comment) {
        // Requires comment.getUser_info() to be non-null; showCommentMenu checks this before any
        // menu action can reach here.
        final StringBuilder builder = new StringBuilder()
                .append("回复@")
                .append(comment.getUser_info().getUname())
                .append("：");
        Intent intent = new Intent(BaseApplication.getContext(), TiebaReplyActivity.class);
        intent.putExtra("weiba_id", detail.getWeiba_id());
        intent.putExtra("post_uid", detail.getPost_uid());
        intent.putExtra("post_id", detail.getPost_id());
        intent.putExtra("feed_id", detail.getFeed_id());

        TiebaCommentBean comment1 = new TiebaCommentBean();

        // Without user info no username extra is sent, and ReplyService treats an intent without a
        // username as a plain comment rather than a reply.
        if (comment.getUser_info() != null) {

            intent.putExtra("username", comment.getUser_info().getUname());
            intent.putExtra("comment_useruid", comment.getUser_info().getUid());
        }
        // The tapped comment's to_comment_id is passed under the key comment_id.
        intent.putExtra("comment_id", comment.getTo_comment_id());
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    protected abstract void onLoggedIn();

    @Override
    public void hideProgressDialog() {
        // Checking for null and showing makes a hide call before any show, or a second hide, do
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Registration comes before initData, so events posted while data loads are still
        // delivered.
        EventBus.getDefault().register(this);
        setupViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The check skips unregistering when initContentView never registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onCommentFailure(NetworkError error) {
        ToastUtils.showFailureToast("操作失败，请稍候重试");
    }

    @Override
    public void onCommentSuccess() {

    }

    @Override
    public void onDeleteCommentFailure(NetworkError error) {
    }

    @Override
    public void onDeleteCommentSuccess(int id) {
        // Removes the deleted comment from the list by id, with no reload.
        adapter.removeComment(id);
    }

    /**
     * Delivered on the main thread, so onLoggedIn can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnsLoginEvent event) {
        onLoggedIn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TiebaUpLoadEvent event) {
        // Fired after ReplyService publishes successfully, so the new comment appears through a
        // full reload.
        load();
    }


    @Override
    public void onReportFailure() {
    }

    @Override
    public void onReportSuccess() {
    }

    @Override
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new SmallDialog(this);
        }
        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

}
