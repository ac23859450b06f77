/*
 * Shows one second-level comment of a forum post with its child replies, and opens an editor to
 * reply to it. onCreate binds the views, reads the ids from the launching intent and asks the
 * presenter to load the comment by commentId. The presenter reports back through showSecondReply
 * or getDataFail, with showLoading and hideLoading around the request. Pull-to-refresh, load-more
 * and a TiebaUpLoadEvent from the event bus all rerun that same single load. replyBean keeps the
 * last loaded comment so the reply editor can be told whose comment is being answered.
 */
package com.evrivio.mobile.activites.tieba;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.mobile.sns.extend.utils.VerifyUtils;
import com.ixlavia.mobile.sns.utils.TimeHelper;
import com.ixlavia.mobile.sns.utils.UnitSociax;
import com.ixlavia.mobile.sns.widget.GridViewNoScroll;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter2.TiebaCommentAdapter;
import com.evrivio.mobile.adapter2.TiebaPostAdapter;
import com.evrivio.mobile.bean.tieba.SecondReplyBean;
import com.evrivio.mobile.event.TiebaUpLoadEvent;
import com.evrivio.mobile.mvp.tiebareply.SecondReplyPresenter;
import com.evrivio.mobile.mvp.tiebareply.SecondReplyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiebaSecondReplyActivity extends MvpActivity<SecondReplyPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, SecondReplyView {
    @BindView(R.id.recView)
    RecyclerView recView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refresh;
    @BindView(R.id.llay_say)
    LinearLayout llay_say;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.ll_digg_info)
    LinearLayout ll_digg_info;
    @BindView(R.id.ll_comment_info)
    LinearLayout ll_comment_info;
    @BindView(R.id.iv_dig)
    ImageView iv_dig;
    @BindView(R.id.tv_dig_num)
    TextView tv_dig_num;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;

    @BindView(R.id.tv_weibo_content)
    TextView content;
    @BindView(R.id.tv_my_school_work)
    TextView tv_my_school_work;  //标题
    @BindView(R.id.weibo_grid)
    GridViewNoScroll weibo_grid;
    @BindView(R.id.llay_header)
    LinearLayout llay_header;

    /**
     * Created on the first showLoading call and reused for every later request.
     */
    private WaitDialog loadingDialog;
    private TiebaCommentAdapter adapter;
    /**
     * Stays true until the user pulls to refresh or triggers load-more, so the blocking wait
     * dialog appears only for loads before that.
     */
    private boolean initialLoad = true;

    private int weibaId = -1;      //微吧的id
    private int postUid = -1;      //发布者的uid
    /**
     * Each id stays -1 unless initViews finds it in the launching intent, where -1 is also the
     * default for a missing extra. Only commentId is used for loading; the rest are only passed on
     * to the reply editor.
     */
    private int postId = -1;
    private int feedId = -1;
    private int commentId = -1;    //二级评论的id
    private int toCommentId = -1;  //要回复人的评论id

    private SecondReplyBean replyBean;

    @OnClick({R.id.llay_back, R.id.llay_say})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llay_back://返回
                finish();
                break;
            case R.id.llay_say://发表评论
                openReplyEditor();
                break;
            default:
                break;
        }
    }


    /**
     * Every load, whether first, refresh, load-more or event, fetches the same comment by
     * commentId; no page or offset is tracked.
     */
    private void loadReply() {
        mvpPresenter.loadSecondReply(commentId);
    }

    /**
     * Each part of the header is only touched when its data is present, so missing content, user
     * info or attachments leave those views as they already were.
     */
    private void showReply(SecondReplyBean bean) {
        //设置行内富文本
        if (VerifyUtils.isValid(bean.getContent())) {
            UnitSociax.showContentLinkViewAndLinkMovement(bean.getContent(), content);
        }

        if (bean.getUser_info() != null) {
            if (bean.getUser_info().getAvatar() != null) {
                ImageLoader2.displayImage(bean.getUser_info().getAvatar().getAvatar_middle(), iv_user_icon, R.drawable.default_user, R.drawable.default_user);
            } else {
                // A user without an avatar object gets the default picture instead of a network
                // image.
                iv_user_icon.setImageDrawable(getResources().getDrawable(R.drawable.default_user));
            }
            tv_user_name.setText(bean.getUser_info().getUname());
        }
        if (bean.getAttach_info() != null && bean.getAttach_info().size() > 0) {
            TiebaPostAdapter.bindImageGrid(this, bean.getAttach_info(), weibo_grid);
        }
        // The raw ctime is turned into a relative display string by TimeHelper.friendlyTime.
        tv_date.setText(TimeHelper.friendlyTime(bean.getCtime()));
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind. It also creates the adapter, so it
     * must run before loadReply, whose callbacks use the adapter.
     */
    private void initViews() {
        weibaId = getIntent().getIntExtra("weiba_id", -1);
        postUid = getIntent().getIntExtra("post_uid", -1);
        postId = getIntent().getIntExtra("post_id", -1);
        feedId = getIntent().getIntExtra("feed_id", -1);
        commentId = getIntent().getIntExtra("comment_id", -1);
        toCommentId = getIntent().getIntExtra("to_comment_id", -1);
        tv_my_school_work.setText("评论详情");  //标题
        // The digg and comment counters in the shared header layout are not used on this screen.
        ll_digg_info.setVisibility(View.GONE);
        ll_comment_info.setVisibility(View.GONE);

        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);
        recView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TiebaCommentAdapter();
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        // Load-more is turned on with 100 as its first argument; onLoadMoreRequested then
        // refetches the whole comment rather than a next page.
        adapter.openLoadMore(100, true);
        // The parent is passed only so the inflated view gets matching layout params; with
        // attachToRoot false, the adapter, not inflation, places it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_not_available, (ViewGroup) recView.getParent(), false);
        adapter.setEmptyView(false, emptyView);
        recView.setAdapter(adapter);
    }

    private void openReplyEditor() {
        Intent i = new Intent(BaseApplication.getAppContext(), TiebaReplyActivity.class);
        i.putExtra("weiba_id", weibaId);
        i.putExtra("post_uid", postUid);
        i.putExtra("post_id", postId);
        i.putExtra("feed_id", feedId);
        // The author's name and uid are only sent once a reply has loaded; before that, the editor
        // gets no target user.
        if (replyBean != null && replyBean.getUser_info() != null) {
            i.putExtra("username", replyBean.getUser_info().getUname());
            i.putExtra("comment_useruid", replyBean.getUser_info().getUid());
        }
        // The editor receives toCommentId under the "comment_id" key, not the commentId this
        // screen loaded.
        i.putExtra("comment_id", toCommentId);
        startActivity(i);
    }


    protected SecondReplyPresenter newPresenter() {
        return new SecondReplyPresenter(this);
    }

    @Override
    public void showSecondReply(SecondReplyBean rep) {
        // Brings the header back in case an earlier getDataFail hid it.
        llay_header.setVisibility(View.VISIBLE);
        // Saved so openReplyEditor can address the loaded comment's author.
        replyBean = rep;
        showReply(rep);
        // Ends the pull-to-refresh spinner when this result answers onRefresh.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // A reply with children appends them and turns load-more off, since one fetch returns them
        // all. With no children, load-more is turned off and a "not loading" footer is added.
        if (rep != null && rep.getChild() != null) {
            adapter.notifyDataChangedAfterLoadMore(rep.getChild(), false);
        } else {
            adapter.notifyDataChangedAfterLoadMore(false);
            View notLoadingView = LayoutInflater.from(getContext()).inflate(R.layout.not_loading, (ViewGroup) recView.getParent(), false);
            adapter.addFooterView(notLoadingView);
        }

    }

    @Override
    protected SecondReplyPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String reason) {
        // On failure, the header is hidden rather than left with stale or empty data. The spinner
        // is stopped, load-more is turned off and the reason is shown as a toast.
        llay_header.setVisibility(View.GONE);
        refresh.setRefreshing(false);
        adapter.notifyDataChangedAfterLoadMore(false);
        ToastTool.showToast(reason, Toast.LENGTH_SHORT);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing() && this != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The dialog belongs to this activity, and touches outside it don't cancel it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (initialLoad) {
            loadingDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must exist before binding, and binding and initViews must
        // finish before loadReply triggers callbacks.
        setContentView(R.layout.activity_tieba_second_reply);
        ButterKnife.bind(this);
        // Registered before the first load so upload events are received for the whole life of the
        // screen; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initViews();
        loadReply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // The list is emptied first so the refetched child replies replace the old ones instead of
        // being added after them.
        initialLoad = false;
        adapter.clearData();
        loadReply();
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        initialLoad = false;
        loadReply();
    }

    /**
     * Runs on the main thread because it touches the adapter. initialLoad is not cleared here, so
     * the wait dialog still shows if no refresh or load-more has happened yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TiebaUpLoadEvent event) {
        adapter.clearData();
        loadReply();
    }
}
