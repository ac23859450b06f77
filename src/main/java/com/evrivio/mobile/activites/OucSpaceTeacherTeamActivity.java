/*
 * Shows a list of group chats (teams) under two tabs, activity (tabType 1) and article (tabType
 * 2), with swipe-to-refresh and load-more, and shows the team-settings button only to users with a
 * teacher type of "1". onCreate binds the views and registers on EventBus. It then asks the
 * GroupPresenter for teacher types and the first page, and only after that builds the adapter in
 * initViews. Results come back through the GroupView callbacks showTeacherTypes, showGroupChats
 * and getDataFail. Tab clicks, refresh and CreateTeamEvent set tabType, clear the adapter and
 * reload from offset 0, while load-more sends the last row's weiba id as the offset for the
 * current tab.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.members.bean.GroupChat;
import com.ixlavia.mobile.sns.communicate.OucInteractionActivity;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.notice.OucCreateTeamActivity;
import com.evrivio.mobile.adapter.TeacherTeamAdapter;
import com.evrivio.mobile.bean.OucTeacherTyprBean;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.event.CreateTeamEvent;
import com.evrivio.mobile.presenter.group.GroupPresenter;
import com.evrivio.mobile.presenter.group.GroupView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own refresh listener, load-more listener and GroupView, so the presenter
 * built in createPresenter calls back into this instance.
 */
public class OucSpaceTeacherTeamActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, GroupView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.team_set)
    ImageView team_set;
    @BindView(R.id.recView)
    RecyclerView recView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_tab_zactive)
    TextView tv_zactive;
    @BindView(R.id.tv_tab_article)
    TextView tv_article;
    private String appId;
    /**
     * Re-read from UserSession on every loadTeams call; when it is null, teacher types are not
     * requested and team_set keeps its layout visibility.
     */
    private OucUserInfoBean userInfo;

    private TeacherTeamAdapter teamAdapter;

    private int loadOffset = 0;
    private WaitDialog loadingDialog;
    /**
     * Starts true, so the wait dialog appears for the requests made from onCreate; onRefresh and
     * onLoadMoreRequested set it to false, and after that showLoading skips the dialog.
     */
    private boolean showDialog = true;
    /**
     * Passed as the last argument of loadGroupChats; each tab handler writes it before reloading,
     * so later load-more calls ask for the same tab.
     */
    private int tabType = 1; // 1 活动标签 2 文章标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_teacher_team);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Must come before initViews, which reads the bound tab views, refresh layout and
        // RecyclerView.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so onEvent receives CreateTeamEvent only while
        // this screen exists.
        EventBus.getDefault().register(this);
        // These requests are sent before initViews creates teamAdapter, and showGroupChats uses
        // teamAdapter, so the presenter's reply must arrive after onCreate returns.
        loadTeams(0);
        initViews();
    }


    /**
     * Runs on the main thread because it changes views; it selects the activity tab the same way
     * the llay_active click does and reloads up to 100 groups from offset 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateTeamEvent event) {
        tabType = 1;
        tv_zactive.setSelected(true);
        view_active.setSelected(true);
        tv_article.setSelected(false);
        view_article.setSelected(false);
        tv_article.setTextSize(14);
        tv_zactive.setTextSize(17);
        // Clearing first is needed because showGroupChats adds rows through
        // notifyDataChangedAfterLoadMore, which appends to the current data instead of replacing
        // it.
        teamAdapter.clearData();
        ((GroupPresenter) mvpPresenter).loadGroupChats(this, 100, 0, "", 1);
    }

    /**
     * Teacher types are requested only when a user is logged in. The group list is always
     * requested, with page size 20, offset weibaId and the current tab.
     */
    private void loadTeams(int weibaId) {
        userInfo = UserSession.getInstance().getUserInfo();
        if (userInfo != null) {
            ((GroupPresenter) mvpPresenter).loadTeacherTypes(userInfo.getUsername());
        }
        ((GroupPresenter) mvpPresenter).loadGroupChats(this, 20, weibaId, "", tabType);
    }

    /**
     * Sets the activity tab as selected, reads app_id, and wires the refresh layout, layout
     * manager, adapter, empty view and both click listeners.
     */
    private void initViews() {
        tabType = 1;
        tv_zactive.setSelected(true);
        view_active.setSelected(true);
        tv_article.setSelected(false);
        view_article.setSelected(false);
        tv_article.setTextSize(14);
        tv_zactive.setTextSize(17);
        appId = getResources().getString(R.string.app_id);
        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);
        recView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the display width in pixels from getScreenWidth.
        teamAdapter = new TeacherTeamAdapter(getContext(), getScreenWidth());
        teamAdapter.openLoadAnimation();
        teamAdapter.setOnLoadMoreListener(this);
        // Page size 20 matches the page size that loadTeams requests when load-more runs.
        teamAdapter.openLoadMore(20, false);
        // Inflated with the RecyclerView's parent for layout params but not attached, so the
        // adapter decides where the empty view goes.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_not_available, (ViewGroup) (recView.getParent()), false);
        teamAdapter.setEmptyView(false, view);
        recView.setAdapter(teamAdapter);
        teamAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(OucSpaceTeacherTeamActivity.this, OucTeacherSnsActivity.class);
                // Adapter rows are GroupChat objects, hence the casts; the weiba id and name of
                // the tapped row go to OucTeacherSnsActivity under the keys weibaId and weibaName.
                intent.putExtra("weibaId", ((GroupChat) teamAdapter.getData().get(position)).getWeiba_id());
                intent.putExtra("weibaName", ((GroupChat) teamAdapter.getData().get(position)).getWeiba_name());
                startActivity(intent);
            }
        });
        teamAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tdcy child is handled; clicks on other child views fall through the
                // switch and do nothing.
                switch (view.getId()) {
                    case R.id.tdcy:
                        // Opens the member list with the same two extras that a row tap sends.
                        Intent intent = new Intent(OucSpaceTeacherTeamActivity.this, OucTeamMemberActivity.class);
                        intent.putExtra("weibaId", ((GroupChat) teamAdapter.getData().get(position)).getWeiba_id());
                        intent.putExtra("weibaName", ((GroupChat) teamAdapter.getData().get(position)).getWeiba_name());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * Fills a DisplayMetrics from the default display and returns its widthPixels.
     */
    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Reached through createPresenter; every use of mvpPresenter in this class casts it back to
     * GroupPresenter.
     */
    protected GroupPresenter buildPresenter() {
        return new GroupPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Set true by showTeacherTypes when any teacher type equals "1"; it decides whether team_set
     * is shown.
     */
    private boolean hasTeamPermission = false;

    /**
     * Handles the back button, the settings sheet, team_laba and the two tab headers, which the
     * binding routes here with debouncing.
     */
    @OnClick({R.id.back_layout, R.id.team_set, R.id.team_laba, R.id.llay_active, R.id.llay_article})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.team_set:
                // Sheet items are "manage team" at position 0, which opens OucTeacherTeamActivity,
                // and "create team" at position 1, which opens OucCreateTeamActivity; either
                // choice dismisses the sheet.
                String[] items = new String[]{"管理团队", "创建团队"};
                // Final so the item listener can dismiss it; the local variable has the same name
                // as its class, so ActionSheetDialog inside the listener means this instance.
                final ActionSheetDialog ActionSheetDialog = new ActionSheetDialog(this, items, null);
                ActionSheetDialog.isTitleShow(false).show();
                ActionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            Intent intent = new Intent(OucSpaceTeacherTeamActivity.this, OucTeacherTeamActivity.class);
                            startActivity(intent);
                            ActionSheetDialog.dismiss();
                        } else if (position == 1) {
                            Intent intent = new Intent(OucSpaceTeacherTeamActivity.this, OucCreateTeamActivity.class);
                            startActivity(intent);
                            ActionSheetDialog.dismiss();
                        }
                    }
                });
                break;
            case R.id.team_laba:
                // Opens OucInteractionActivity with no extras.
                startActivity(new Intent(this, OucInteractionActivity.class));
                break;
            // Tab switch: the chosen label grows to 17sp and the other shrinks to 14sp, the
            // underline views follow the selection, then the list is cleared and up to 100 groups
            // of tab 1 are requested from offset 0.
            case R.id.llay_active:
                tabType = 1;
                tv_zactive.setSelected(true);
                view_active.setSelected(true);
                tv_article.setSelected(false);
                view_article.setSelected(false);
                tv_article.setTextSize(14);
                tv_zactive.setTextSize(17);
                teamAdapter.clearData();
                ((GroupPresenter) mvpPresenter).loadGroupChats(this, 100, 0, "", 1);
                break;
            // Mirror of the activity tab, with tabType 2.
            case R.id.llay_article:
                tabType = 2;
                tv_article.setSelected(true);
                view_article.setSelected(true);
                tv_zactive.setSelected(false);
                view_active.setSelected(false);
                tv_article.setTextSize(17);
                tv_zactive.setTextSize(14);
                teamAdapter.clearData();
                ((GroupPresenter) mvpPresenter).loadGroupChats(this, 100, 0, "", 2);
                break;
        }
    }

    /**
     * Underline views under the two tab labels, selected together with their labels.
     */
    @BindView(R.id.v_under_line_active)
    View view_active;

    @BindView(R.id.v_under_line_article)
    View view_article;

    /**
     * Stops the spinner, then either appends a non-empty page or ends load-more. For example, 20
     * rows remove any footer and are appended with load-more left on; a null or empty list turns
     * load-more off and adds the load_more_no footer, and the null check on the footer layout
     * keeps it from being added twice.
     */
    @Override
    public void showGroupChats(List<GroupChat> list) {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (list != null && list.size() != 0) {
            // Removes a "no more" footer left by an earlier empty page, such as one from before a
            // refresh or tab switch.
            if (teamAdapter.getFooterLayout() != null) {
                teamAdapter.removeAllFooterView();
            }
            teamAdapter.notifyDataChangedAfterLoadMore(list, true);
        } else {
            teamAdapter.notifyDataChangedAfterLoadMore(false);
            if (teamAdapter.getFooterLayout() == null) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.load_more_no, (ViewGroup) (recView.getParent()), false);
                teamAdapter.addFooterView(view);
            }
        }
    }

    /**
     * Shows team_set only when the list contains a teacher type equal to "1"; a null or empty list
     * hides it.
     */
    @Override
    public void showTeacherTypes(List<OucTeacherTyprBean> oucTeacherTyprBeans) {
        if (oucTeacherTyprBeans != null && oucTeacherTyprBeans.size() > 0) {
            for (OucTeacherTyprBean oucTeacherTyprBean : oucTeacherTyprBeans) {
                // The loop does not stop early, but later entries can only set the flag to true
                // again.
                if (oucTeacherTyprBean.getTeacherType().equals("1")) {
                    hasTeamPermission = true;
                }
            }
            if (hasTeamPermission) {
                team_set.setVisibility(View.VISIBLE);
            } else {
                team_set.setVisibility(View.GONE);
            }
        } else {
            team_set.setVisibility(View.GONE);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Stops the refresh spinner, which would otherwise keep spinning after a failed reload, and
     * shows the presenter's message as a toast.
     */
    @Override
    public void getDataFail(String msg) {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        ToastTool.showToast(msg, 0);
    }

    /**
     * Dismisses the dialog only if showLoading created it and it is showing.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing() && this != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoadFailure(NetworkError networkError) {
    }

    /**
     * Uses the weiba id of the last loaded row as the offset, or 0 for an empty list. For example,
     * if the last row has weiba id 57, loadTeams(57) asks for 20 groups with offset 57 for the
     * current tab.
     */
    @Override
    public void onLoadMoreRequested() {
        showDialog = false;
        int weibaId = 0;
        if (teamAdapter.getData() != null && !teamAdapter.getData().isEmpty()) {
            weibaId = ((GroupChat) teamAdapter.getData().get(teamAdapter.getData().size() - 1)).getWeiba_id();
        }
        if (tabType == 1) {
            loadTeams(weibaId);
        } else {
            loadTeams(weibaId);
        }
    }

    @Override
    public void onLoadSuccess(List list) {

    }

    /**
     * Pull-to-refresh clears the list and requests up to 100 groups from offset 0 for the current
     * tab.
     */
    @Override
    public void onRefresh() {
        showDialog = false;
        loadOffset = 0;
        teamAdapter.clearData();
        if (tabType == 1) {
            ((GroupPresenter) mvpPresenter).loadGroupChats(this, 100, 0, "", 1);
        } else {
            ((GroupPresenter) mvpPresenter).loadGroupChats(this, 100, 0, "", 2);
        }
    }

    /**
     * Creates the dialog once, not cancelable by touching outside it, and shows it only while
     * showDialog is still true.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (showDialog) {
            loadingDialog.show();
        }
    }
}
