/*
 * Shows a pull-to-refresh list of contacts fetched through FindPresenter, and opens a one-to-one
 * chat when a row is tapped. onCreate binds the views, builds the adapter and requests the list.
 * The presenter reports back through showLoading, showFind or getDataFail, and hideLoading.
 * showFind drops entries whose user type is "3" and hands the rest to the adapter. A pull-down
 * clears the adapter, turns the wait dialog off for every later load and requests the list again,
 * so only loads before the first pull show the dialog.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.activity.EeImChatActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.FindTeacherAdapter;
import com.evrivio.mobile.bean.OucFindGsonBean;
import com.evrivio.mobile.bean.OucFindResultBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.presenter.find.FindPresenter;
import com.evrivio.mobile.presenter.find.FindView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.TIMConversationType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OucFindTeacherActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener ,FindView{

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created lazily on the first showLoading call and reused after that; hideLoading dismisses it
     * only while it is showing.
     */
    private WaitDialog loadingDialog;

    private OucUserBean user;

    private FindTeacherAdapter adapter;

    /**
     * Starts true and is set false by onRefresh; showLoading reads it to decide whether the dialog
     * appears.
     */
    private boolean showLoadingDialog = true;

    /**
     * Inflated once in initViews and reused as the adapter's empty view whenever a load returns no
     * rows.
     */
    private View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_teacher);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // Binding has to run before initViews, because initViews uses title, recyclerView and
        // swipeLayout, which stay null until this call fills them.
        ButterKnife.bind(this);
        // initViews reads the session user, so it must run before loadTeachers, which uses that
        // user's student id.
        initViews();
        loadTeachers();
    }

    private void initViews() {
        title.setText("找老师");
        user = UserSession.getInstance().getUserBean();
        adapter = new FindTeacherAdapter();
        emptyView = View.inflate(this, R.layout.empty_icom_view, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The position indexes the adapter's current data, which is the filtered list from
                // showFind, not the raw server list.
                OucFindResultBean bean = (OucFindResultBean) adapter.getItem(i);
                // Opens a C2C conversation addressed by the entry's IM user id, with its user name
                // as the display name.
                EeImChatActivity.start(OucFindTeacherActivity.this.getContext(),bean.getIM_USERID(),
                        bean.getUSER_NAME(), TIMConversationType.C2C);
            }
        });
    }

    /**
     * Sends the student id with the fixed code "APP038"; the answer arrives later through showFind
     * or getDataFail, not as a return value.
     */
    private  void loadTeachers() {
        ((FindPresenter) mvpPresenter).loadFind(user.getStudentId(),"APP038");
    }

    /**
     * No ids are listed here; the binding class attaches this handler to back_layout.
     */
    @OnClick
    public void onClick() {
        finish();
    }

    /**
     * The mvpPresenter cast in loadTeachers depends on createPresenter returning this
     * FindPresenter.
     */
    protected FindPresenter newPresenter() {
        return new FindPresenter(this);
    }

    @Override
    public void showFind(OucFindGsonBean studyBean) {
        // Stops the pull-down spinner whichever way the load was started, because results also
        // arrive for the initial load.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Only a non-null, non-empty result replaces the adapter data. Otherwise the empty view is
        // set again and the adapter keeps whatever data it already holds, which is none after a
        // refresh.
        if (studyBean.getResultList() != null && studyBean.getResultList().size() > 0) {
            adapter.setNewData(filterTeachers(studyBean.getResultList()));
        } else {
            adapter.setEmptyView(emptyView);
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("找老师");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onRefresh() {
        // From here on, showLoading still creates the dialog but never shows it, because the swipe
        // spinner already shows progress.
        showLoadingDialog = false;
        if (adapter != null) {
            // Clears the old rows so they are not shown while the new request is in flight.
            adapter.clearData();
        }
        loadTeachers();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("找老师");
        MobclickAgent.onResume(this);
    }

    /**
     * Keeps the server's order. For example, types ["1", "3", "2"] keep the first and third
     * entries. An empty input gives an empty list.
     */
    private List<OucFindResultBean> filterTeachers(List<OucFindResultBean> teachers) {
        List<OucFindResultBean> list = new ArrayList<>();
        for(int i = 0; i < teachers.size(); i++) {
            String type = teachers.get(i).getUSER_TYPE();
            if(!type.equals("3")) {
                list.add(teachers.get(i));
            }
        }
        return list;
    }

    @Override
    public void showLoading() {
        // Built once and reused; touching outside the dialog does not close it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (showLoadingDialog) {
            loadingDialog.show();
        }
    }


}
