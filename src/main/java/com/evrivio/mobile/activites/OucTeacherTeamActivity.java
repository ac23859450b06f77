/*
 * Lists the teacher's teams in a swipe-to-refresh list with checkable rows and deletes the checked
 * ones. onCreate binds views, starts the first load and sets up the list; the presenter answers
 * through showGroupChats, which keeps the list in teams and hands it to the adapter, or adds a
 * "none" footer when the result is empty. The team_set button builds a bar-separated id string
 * from the checked rows and, once the confirm popup returns 1, asks the presenter to delete;
 * onDeleteSuccess clears and reloads the list and posts a CreateTeamEvent. The initialLoad flag
 * limits the wait dialog to the first load.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.members.bean.GroupChat;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.SelectableGroupAdapter;
import com.evrivio.mobile.bean.OucUserInfoBean;
import com.evrivio.mobile.event.CreateTeamEvent;
import com.evrivio.mobile.presenter.groupchat.GroupChatPresenter;
import com.evrivio.mobile.presenter.groupchat.GroupChatView;
import com.evrivio.mobile.widget.SureDeletePopoWindow;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OucTeacherTeamActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,GroupChatView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.recView)
    RecyclerView recView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refresh;
    @BindView(R.id.llay_head)
    LinearLayout llay_head;
    private SelectableGroupAdapter adapter;
    private int pageNo = 0;
    /**
     * True until the first refresh or load-more; showLoading shows the wait dialog only while it
     * holds.
     */
    private boolean initialLoad = true;
    private WaitDialog loadingDialog;
    /**
     * Null until the first non-empty result arrives; the delete button does nothing while it is
     * null or empty.
     */
    private List<GroupChat> teams;
    private StringBuffer selectedIds;

    /**
     * Every call passes the same arguments, so refresh and the reload after deletion send the same
     * request. Load-more sends nothing because the first page already holds the whole list.
     */
    private void loadTeams() {
        ((GroupChatPresenter) mvpPresenter).loadGroupChat(this, 999, 0, "", 1);
    }

    private void initRecyclerView() {
        llay_head.setVisibility(View.GONE);
        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);
        recView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter gets the screen width in pixels, read from the default display.
        adapter = new SelectableGroupAdapter(getContext(), getScreenWidth());

        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(100, true);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_not_available,
                (ViewGroup) recView.getParent(), false);
        // Shown by the adapter in place of rows when it holds no data.
        adapter.setEmptyView(false, emptyView);

        recView.setAdapter(adapter);
    }

    private int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels; // 屏幕宽度（px）

    }
    private void confirmDelete() {

        // Each checked row adds its id and a bar, so rows 5 and 9 checked give "5|9|" with a
        // trailing bar; with none checked the string is empty and a toast asks the user to pick a
        // team.
        selectedIds = new StringBuffer();
        for (GroupChat groupChat : teams) {
            if (groupChat.isSelect()) {
                selectedIds.append(groupChat.getWeiba_id()+"|");
            }
        }
        String ids = selectedIds.toString();
        OucUserInfoBean userInfo = UserSession.getInstance().getUserInfo();
        if (ids == null || ids.isEmpty()) {
            ToastUtils.showFailureToast("请选择团队");
            return;
        } else {
            final SureDeletePopoWindow popup = new SureDeletePopoWindow(this);
            popup.setCallback(new SureDeletePopoWindow.Callback() {
                @Override
                public void onClickItem(int item) {
                    // Item 1 confirms and sends the captured ids; any other item only closes the
                    // popup. userInfo must be non-null with a numeric uid when item 1 is chosen.
                    if (item ==1) {
                        ((GroupChatPresenter) mvpPresenter).deleteGroup(Integer.parseInt(userInfo.getUid()),ids);
                        popup.dismiss();
                    } else {
                        if (popup.isShowing()) {
                            popup.dismiss();
                        }
                    }
                }
            });
            popup.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    protected GroupChatPresenter newPresenter() {
        return new GroupChatPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_team);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"),0);
        ButterKnife.bind(this);

        loadTeams();
        initRecyclerView();
    }

    @OnClick({R.id.back_layout, R.id.team_set})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.team_set:
                //删除所选团队
                if (teams != null && teams.size() > 0) {
                    confirmDelete();

                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more never fetches: the single request already returns every team, so it only
        // clears initialLoad and tells the adapter there is no more data.
        initialLoad = false;
        adapter.notifyDataChangedAfterLoadMore(false);
    }

    @Override
    public void onRefresh() {
        // The flag is cleared so the wait dialog stays hidden while the swipe spinner shows, and
        // the adapter is emptied so old rows do not remain beside the reloaded ones.
        initialLoad = false;
        pageNo = 0;
        adapter.clearData();
        loadTeams();

    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused, and a tap outside it cannot close it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (initialLoad) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if ((loadingDialog != null) && loadingDialog.isShowing() && OucTeacherTeamActivity.this != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Stopping the spinner here keeps a failed refresh from leaving it running.
        if (refresh.isRefreshing()) refresh.setRefreshing(false);
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showGroupChats(List<GroupChat> groupChats) {
        if (refresh.isRefreshing()) refresh.setRefreshing(false);

        // On a null or empty result teams keeps its previous value, load-more is closed, and a
        // "none" footer is added below the list.
        if (groupChats == null || groupChats.size() == 0) {
            adapter.notifyDataChangedAfterLoadMore(false);
            View footer = LayoutInflater.from(getContext()).inflate(R.layout.load_more_no,
                    (ViewGroup) recView.getParent(), false);
            adapter.addFooterView(footer);
            return;
        }
        // confirmDelete reads isSelect on these same GroupChat objects that the adapter shows.
        teams = groupChats;
        adapter.notifyDataChangedAfterLoadMore(groupChats, true);
    }

    @Override
    public void onDeleteSuccess() {
        adapter.clearData();
        ((GroupChatPresenter) mvpPresenter).loadGroupChat(this, 999, 0, "", 1);
        // Subscribers to CreateTeamEvent hear that the team list changed.
        EventBus.getDefault().post(new CreateTeamEvent());
    }

}
