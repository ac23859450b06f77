/*
 * Shows a teacher's home screen: a course list, a horizontal row of up to four team entries and a
 * fixed grid of service shortcuts, with pull-to-refresh. The view is inflated, bound and filled
 * once, then reused on later onCreateView calls. loadData asks the presenter for data, and the
 * presenter answers through the TeacherCourseView callbacks: showTeacherCourses, showWeibaList,
 * the loading pair and the two failure callbacks. The loadingEnabled flag is shared between the
 * refresh path and showLoading, so a pull-to-refresh shows only the swipe spinner. The fragment
 * stays registered on EventBus from onCreate to onDestroy so it can reload when a login completes.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.ScreenTools;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.weiba.WeibaDetailActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.ServiceGridAdapter;
import com.evrivio.mobile.adapter.TeacherCourseAdapter;
import com.evrivio.mobile.adapter.TeacherTeamAdapter2;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucOnLineGuideActivity;
import com.evrivio.mobile.activites.OucSpaceTeacherTeamActivity;
import com.evrivio.mobile.activites.OucTeacherTrainingActivity;
import com.evrivio.mobile.bean.OucSchoolWorkServiceBean;
import com.evrivio.mobile.bean.OucTeacherCourseBean;
import com.evrivio.mobile.bean.ServiceType;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.presenter.teachercourse.TeacherCoursePresenter;
import com.evrivio.mobile.presenter.teachercourse.TeacherCourseView;
import com.evrivio.mobile.widget.NoScrollGridView;
import com.evrivio.mobile.widget.ObserverNestedRecyclerScrollView;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucTeacherCourseFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, TeacherCourseView {
    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_teacher_team)
    TextView mTvTeacherTeam;
    @BindView(R.id.teacher_team_list)
    RecyclerView mTeacherTeamList;
    @BindView(R.id.tv_experience_tool)
    TextView mTvExperienceTool;
    @BindView(R.id.tv_active_date)
    TextView mTvActiveDate;
    @BindView(R.id.service_grid)
    NoScrollGridView mServiceGrid;
    @BindView(R.id.observer_scroll)
    ObserverNestedRecyclerScrollView mObserverScroll;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.layout_team)
    LinearLayout mLayoutTeam;

    private WaitDialog waitDialog;
    private TeacherTeamAdapter2 teamAdapter;
    private TeacherCourseAdapter courseAdapter;
    /**
     * Holds the full list from the last showTeacherCourses call; the footer's click listener reads
     * items from index 4 onward from it, so it must be the same list that filled the first four
     * rows.
     */
    private List<OucTeacherCourseBean> courseList;
    /**
     * This is false only after a pull-to-refresh, so the swipe spinner stands in for the wait
     * dialog. A reload triggered by the login event sets it back to true.
     */
    private boolean loadingEnabled = true;
    /**
     * Receives the scroll offsets forwarded from mObserverScroll in initViews; each scroll checks
     * it for null first.
     */
    private ObserverNestedScrollView.OnObserverScrollListener scrollListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in onCreateView so the subscription covers the whole
        // fragment lifetime, matched by the unregister in onDestroy; EventBus needs the @Subscribe
        // method below on any registered class.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is reused after it is detached from its old parent,
        // because a View that still has a parent can't be added to a new container. Only the first
        // call binds views, sets up the lists and starts loading.
        if (null != rootView) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_teacher_course, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
            loadData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops the bus from delivering login events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it touches views. OucTeacherLoginFragment posts this event
     * after a login completes; if a login is no longer required, the data is reloaded with the
     * wait dialog turned back on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {
        if (!UserSession.getInstance().isLoginRequired()) {
            loadingEnabled = true;
            loadData();
        }
    }

    @Override
    public void onRefresh() {
        // Cleared before loading so showLoading skips the wait dialog while the swipe spinner is
        // already visible.
        loadingEnabled = false;
        loadData();
    }

    @OnClick(R.id.tv_teacher_team)
    public void onClick() {
        startActivity(OucSpaceTeacherTeamActivity.class);
    }

    /**
     * Maps a tapped grid entry to a screen by its ServiceType: CLASSROOM opens a fixed web page in
     * OucCustomWebActivity, and the address book, tutoring and study entries start their own
     * activities.
     */
    private void onServiceClick(ServiceType type, boolean show) {
        if (type == ServiceType.ADDRESS_BOOK) {
            startActivity(new Intent(getActivity(), MessageActivity.class));
        } else if (type == ServiceType.CLASSROOM) {
            OucCustomWebActivity.start(getContext(), "http://portal.example/views/app/cloud-class-room.html");
        } else if (type == ServiceType.TUTORING) {
            startActivity(new Intent(getActivity(), OucOnLineGuideActivity.class));
        } else if (type == ServiceType.STUDY) {
            startActivity(new Intent(getActivity(), OucTeacherTrainingActivity.class));
        } else if (type == ServiceType.EXPERIENCE) {
        }
    }

    /**
     * Requests both sections at once, using the username from UserSession's current user info, so
     * that info must be present. Results come back through showTeacherCourses and showWeibaList.
     * The first view creation, a swipe and the login event all call this.
     */
    private void loadData() {
        ((TeacherCoursePresenter) mvpPresenter).loadTeacherCourses(UserSession.getInstance().getUserInfo().getUsername());
        ((TeacherCoursePresenter) mvpPresenter).loadWeibaDetail(1, 4);
    }

    private void initViews() {
        // Passes each scroll offset of the outer scroll view on to scrollListener when one is set.
        mObserverScroll.setOnScrollListener(new ObserverNestedRecyclerScrollView.OnObserverScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                if (null != scrollListener) {
                    scrollListener.onScroll(scrollY);
                }
            }
        });
        initCourseList();
        initServiceGrid();
        initTeamList();
        // The fragment itself is the refresh listener, so a swipe calls onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.theme_blue);
    }

    private void initTeamList() {
        List<ModelWeibaInfo> weibaInfoList = new ArrayList<>();
        // Each team card is 65% of the window width with a 300:168 aspect ratio. On a
        // 1080-pixel-wide window that gives a width of 702 and a height of 702 / 300 * 168 =
        // 393.12, cast to 393.
        int itemWidth = (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.65);
        int itemHeight = (int) (itemWidth / 300f * 168f);
        teamAdapter = new TeacherTeamAdapter2(itemWidth, itemHeight);
        mTeacherTeamList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mTeacherTeamList.setAdapter(teamAdapter);
        // This horizontal list doesn't take part in nested scrolling with the enclosing
        // ObserverNestedRecyclerScrollView.
        mTeacherTeamList.setNestedScrollingEnabled(false);
        teamAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the detail screen with the tapped item's name and id; the adapter holds at
                // most four items, as set by showWeibaList.
                WeibaDetailActivity.startActivity(getActivity(), teamAdapter.getItem(position).getWeibaName(), teamAdapter.getItem(position).getWeibaId());
            }
        });
    }

    private void initServiceGrid() {
        ServiceGridAdapter adapter = new ServiceGridAdapter(getActivity());
        mServiceGrid.setAdapter(adapter);
        // The grid shows entries in the order buildServices adds them.
        adapter.setItems(buildServices());
        mServiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the tapped entry through the row id cast to int and hands its type and
                // show flag to onServiceClick.
                onServiceClick(adapter.getItem((int) id).type, adapter.getItem((int) id).show);
            }
        });
    }

    private void initCourseList() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        courseAdapter = new TeacherCourseAdapter();
        courseAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each course row opens the web address stored in its bean in
                // OucCustomWebActivity.
                OucCustomWebActivity.start(getContext(), courseAdapter.getItem(position).getXXW_URL());
            }
        });
        mRecyclerView.setAdapter(courseAdapter);
    }

    /**
     * Builds the four fixed grid entries, each with an icon, a label, a show flag of false and the
     * ServiceType that onServiceClick switches on.
     */
    private List<OucSchoolWorkServiceBean> buildServices() {
        List<OucSchoolWorkServiceBean> services = new ArrayList<>();
        services.add(new OucSchoolWorkServiceBean(R.mipmap.addressbook, "通讯录", false, ServiceType.ADDRESS_BOOK));
        services.add(new OucSchoolWorkServiceBean(R.mipmap.classroom, "云教室", false, ServiceType.CLASSROOM));
        services.add(new OucSchoolWorkServiceBean(R.mipmap.tutoring, "在线辅导", false, ServiceType.TUTORING));
        services.add(new OucSchoolWorkServiceBean(R.mipmap.teacher_study, "教师研修", false, ServiceType.STUDY));
        return services;
    }

    /**
     * Ends the swipe spinner if it is running. It is called after course data or a failure message
     * arrives, but not from showWeibaList.
     */
    private void stopRefresh() {
        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Overridable factory; loadData casts mvpPresenter to TeacherCoursePresenter, so an override
     * must still return that type.
     */
    protected TeacherCoursePresenter newPresenter() {
        return new TeacherCoursePresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showLoading() {
        // The dialog is built lazily on first use and reused after that; taps outside it don't
        // cancel it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        // Skipped when loadingEnabled is false, so a pull-to-refresh shows only the swipe spinner.
        if (loadingEnabled) waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            // Dismissed only while the fragment is still attached to an activity.
            if (getActivity() != null) waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Shows the message and ends the swipe spinner so a failed refresh doesn't leave it
        // spinning.
        ToastTool.showToast(msg, 0);
        stopRefresh();
    }

    @Override
    public void showLoadError(NetworkError error) {
        // A load error hides the whole team section, just as an empty team list does in
        // showWeibaList.
        mLayoutTeam.setVisibility(View.GONE);
    }

    @Override
    public void showTeacherCourses(List<OucTeacherCourseBean> courses) {
        // A null list leaves the current rows unchanged, but the spinner is still stopped below.
        if (null != courses) {
            courseList = courses;
            // Existing rows and any footer are removed before adding, so repeated loads don't
            // duplicate rows or stack footers.
            courseAdapter.clear();
            // More than four courses show only the first four plus a footer. For 7 courses, the
            // rows are indexes 0 to 3 and the footer label includes the count 7.
            if (courseList.size() > 4) {
                courseAdapter.removeAllFooterView();
                courseAdapter.addData(courses.subList(0, 4));
                View footer = LayoutInflater.from(getContext()).inflate(R.layout.layout_teacher_course_footer, null, false);
                TextView textView = (TextView) footer.findViewById(R.id.tv_course_number);
                textView.setText("打开全部" + courseList.size() + "门课");
                footer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Appends the remaining courses (indexes 4 to 6 for 7 courses), then
                        // removes the footer so it can't add them a second time.
                        courseAdapter.addData(courseList.subList(4, courseList.size()));
                        courseAdapter.removeAllFooterView();
                    }
                });
                courseAdapter.addFooterView(footer);
            } else {
                // With four or fewer courses, all are shown and there is no footer.
                courseAdapter.removeAllFooterView();
                courseAdapter.addData(courses);
            }
        }
        stopRefresh();
    }

    @Override
    public void showWeibaList(List<ModelWeibaInfo> list) {
        // Shows at most four team entries: 6 entries keep the first 4, 3 entries keep all 3, and
        // an empty or null list hides the section.
        if (null != list && list.size() > 0) {
            if (list.size() < 4) {
                teamAdapter.setNewData(list);
            } else {
                teamAdapter.setNewData(list.subList(0, 4));
            }
            mLayoutTeam.setVisibility(View.VISIBLE);
        } else {
            mLayoutTeam.setVisibility(View.GONE);
        }

    }
}
