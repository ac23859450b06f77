/*
 * Abstract base for detail screens that show a comment list, an emoticon keyboard for writing
 * comments, a title bar and a horizontal row of digg users. initContentView registers with
 * EventBus and then builds the toolbar, keyboard and header in that order. onDestroy unregisters.
 * Subclasses supply the type, title, header, keyboard menu, sendComment and loadData, and a
 * SnsLoginEvent reloads through loadData. Tapping a comment opens a menu whose items depend on who
 * wrote it and on getType, while presenter callbacks update the adapter, keyboard and progress
 * dialog.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.AvatarAdapter;
import com.ixlavia.mobile.sns.extend.adapter.CommentAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListActivity;
import com.ixlavia.mobile.sns.extend.event.SnsLoginEvent;
import com.ixlavia.mobile.sns.extend.model.ModelComment;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.view.ICommentView;
import com.ixlavia.mobile.sns.extend.view.IProgressView;
import com.ixlavia.mobile.sns.extend.view.IReportView;
import com.ixlavia.mobile.sns.extend.widget.dialog.CommentDialog;
import com.ixlavia.mobile.sns.extend.widget.dialog.MenuDialog;
import com.ixlavia.mobile.sns.extend.widget.dialog.SmallDialog;
import com.ixlavia.mobile.sns.extend.widget.keyboard.EmoticonsKeyboard;
import com.ixlavia.mobile.sns.widget.ListFaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseDetailActivity<P extends BasePresenter> extends SnsListActivity<P> implements ICommentView, IProgressView, IReportView {
    /**
     * getType is compared only with TYPE_WEIBO_DETAIL, in showMenuDialog, where it decides whether
     * your own comments get a DELETE item.
     */
    public static final int TYPE_WEIBA_DETAIL = 1;
    public static final int TYPE_WEIBO_DETAIL = 2;

    /**
     * Never assigned in this class. It must be set, for example in initHeader, before
     * updateCommentCount runs, which uses it without a null check.
     */
    protected TextView mCommentCount;

    protected CommentAdapter mAdapter;

    /**
     * Must be assigned before initDiggUserList is first called, because that method sets its
     * layout manager and adapter directly.
     */
    protected RecyclerView mDiggUserList;

    protected AvatarAdapter mDiggUserAdapter;

    protected SmallDialog mProgressDialog;

    protected EmoticonsKeyboard mKeyboard;

    protected ListFaceView mListFaceView;

    protected TitleBar mTitleBar;


    protected abstract int getType();

    protected abstract String getCenterTitle();

    /**
     * Does nothing by default. Only the DELETE menu item in showMenuDialog calls it.
     */
    protected void showCommentDeleteDialog(ModelComment comment) {

    }

    private void copy(ModelComment comment) {
        if (comment == null) {
            return;
        }
        SnsHelper.copy(this, comment.getContent());
    }

    /**
     * Zero or a negative count shows the bare label. For example, 5 gives "评论 5" and 0 gives "评论".
     */
    protected void updateCommentCount(int count) {
        if (count <= 0) {
            mCommentCount.setText("评论");
        } else {
            mCommentCount.setText("评论 " + count);
        }
    }


    @Override
    public CommentAdapter getAdapter() {
        // Built once and cached. A tap on the avatar child view opens the author's user page by
        // uid, and a tap on the row opens the comment menu.
        if (mAdapter == null) {
            mAdapter = new CommentAdapter();
            mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.comment_user_avatar) {
                        UserDetailActivity.startActivity(BaseDetailActivity.this, mAdapter.getItem(position).getUserInfo().getUid());
                    }
                }
            });
            mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    showMenuDialog(mAdapter.getItem(position));
                }
            });
        }
        return mAdapter;
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Registering here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // initToolbar and initKeyboard look their views up by id, so they run after
        // super.initContentView.
        initToolbar();
        initKeyboard();
        initHeader();
    }


    protected void initKeyboard() {
        mKeyboard = (EmoticonsKeyboard) findViewById(R.id.keyboard);
        mListFaceView = new ListFaceView(this);
        // The face view is given the keyboard's editor before it is added as a function view.
        mListFaceView.initSmileView(mKeyboard.getEditor());
        mKeyboard.addFuncView(mListFaceView);
        mKeyboard.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before it is sent, so whitespace-only input reaches
                // sendComment as an empty string, and the subclass must handle that.
                sendComment(mKeyboard.getEditor().getText().toString().trim());
            }
        });

        // The subclass menu is added last, after the face view and the send listener are attached.
        addKeyboardMenu();
    }

    protected abstract void addKeyboardMenu();

    protected abstract void initHeader();

    private void initToolbar() {
        String title = getCenterTitle();
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitle(title);
    }

    /**
     * These default hooks return null and false. Nothing in this class reads them, and subclasses
     * override them as needed.
     */
    protected View.OnClickListener getMenuOnClickListener() {
        return null;
    }

    protected boolean getDisplayShowMenuEnabled() {
        return false;
    }


    @Override
    public void showProgressDialog() {
        // A single dialog is created lazily and reused. The isShowing check keeps repeated calls
        // from showing it twice.
        if (mProgressDialog == null) {
            mProgressDialog = new SmallDialog(this);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    protected abstract void loadData();


    @Override
    public void onReportSuccess() {

    }

    @Override
    public void onReportFailure() {

    }

    @Override
    public void onDeleteCommentSuccess(int position) {
        // The position is the adapter position that was passed back with the delete result.
        mAdapter.deleteComment(position);
    }

    @Override
    public void onDeleteCommentFailure(NetworkError networkError) {

    }

    protected abstract void sendComment(String newComment);

    @Override
    public void onCommentSuccess() {
        // After a successful send the hint goes back to the default text, which also replaces any
        // reply wording.
        mKeyboard.getEditor().setHint("请输入评论...");
        reset();
    }

    @Override
    public void onCommentFailure(NetworkError networkError) {
        // On failure the editor text stays, so the user can send it again.
        ToastUtils.showFailureToast("操作失败，请稍候重试");
    }


    /**
     * Delivered on the main thread. Each SnsLoginEvent reloads the screen through loadData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SnsLoginEvent event) {
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering comes before super.onDestroy, so no event reaches the activity while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void reply(ModelComment item) {
        String userName = item.getUserInfo().getName();
        String replayName = "回复@" + userName + "：";
        SpannableStringBuilder ssb = new SpannableStringBuilder(replayName);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.black));
        // The prefix "回复@" is three characters, so the name starts at index 3. For the name "Tom",
        // the black span covers indices 3 to 6. With SPAN_EXCLUSIVE_INCLUSIVE, text typed right
        // after the name extends the span.
        ssb.setSpan(span, 3, userName.length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mKeyboard.getEditor().setText(ssb);
        // The cursor is moved to the end so the reply is typed after the prefix before the soft
        // keyboard pops up.
        mKeyboard.getEditor().setSelection(mKeyboard.getEditor().length());
        mKeyboard.popSoftKeyBoard();
    }

    protected void showMenuDialog(final ModelComment comment) {
        // The menu depends on the author's uid, so a comment without user info opens no menu.
        if (comment == null || comment.getUserInfo() == null) {
            return;
        }
        final CommentDialog dialog = new CommentDialog(this);
        // Only your own comment on a weibo detail screen gets DELETE. Every other case gets REPLY,
        // COPY and CANCEL.
        if (SnsHelper.isMySelf(comment.getUserInfo().getUid())) {
            if (getType() == TYPE_WEIBO_DETAIL) {
                dialog.setMenu(Arrays.asList(CommentDialog.Menu.REPLY, CommentDialog.Menu.COPY, CommentDialog.Menu.DELETE, CommentDialog.Menu.CANCEL));
            } else {
                dialog.setMenu(Arrays.asList(CommentDialog.Menu.REPLY, CommentDialog.Menu.COPY, CommentDialog.Menu.CANCEL));
            }
        } else {
            dialog.setMenu(Arrays.asList(CommentDialog.Menu.REPLY, CommentDialog.Menu.COPY, CommentDialog.Menu.CANCEL));
        }
        dialog.setOnMenuItemClickListener(new MenuDialog.OnMenuItemClickListener<CommentDialog.Menu>() {
            @Override
            public void onItemClick(CommentDialog.Menu menu) {
                // Actions run only when logged in, and CANCEL has no case. The dialog is dismissed
                // on every tap either way.
                if (SnsHelper.isLogin(BaseDetailActivity.this)) {
                    switch (menu) {
                        case REPLY:
                            reply(comment);
                            break;
                        case COPY:
                            copy(comment);
                            break;
                        case DELETE:
                            showCommentDeleteDialog(comment);
                            break;
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns a new list without every entry whose uid matches, and leaves the input untouched.
     * For example, uids [3, 7, 3] with uid 3 give [7].
     */
    protected List<ModelDiggUser> getNewDiggList(List<ModelDiggUser> list, int uid) {
        List<ModelDiggUser> newList = new ArrayList<>();
        for (ModelDiggUser user : list) {
            if (user.getUid() != uid) {
                newList.add(user);
            }
        }
        return newList;
    }

    protected void initDiggUserList(List<ModelDiggUser> list) {
        // The layout manager, adapter and click listener are set up only on the first call.
        // Vertical scrolling is turned off for this horizontal row, and later calls just replace
        // the items.
        if (mDiggUserAdapter == null) {
            mDiggUserList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mDiggUserAdapter = new AvatarAdapter();
            mDiggUserAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    UserDetailActivity.startActivity(BaseDetailActivity.this, mDiggUserAdapter.getItem(position).getUid());
                }
            });
            mDiggUserList.setAdapter(mDiggUserAdapter);
        }
        mDiggUserAdapter.setItems(list);
    }

}
