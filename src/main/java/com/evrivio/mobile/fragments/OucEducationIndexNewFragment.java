/*
 * Drives a study home screen that shows the enrolled program, a grid of study entries, the head
 * teacher's photo and a notification list whose pinned items move into a horizontal header. On
 * first view creation it binds the views, builds the list and the grid, then asks EnrollPresenter
 * for enrollment, head teacher and notifications. The presenter answers through the EnrollView
 * callbacks (showEnroll, showHeadTeacher, showNotification, showStatus, showLoading, hideLoading,
 * getDataFail). projectType and projectIndex are shared by showEnroll, showNextProject and the
 * enter-study click, so the program on screen is the one opened. Pull-to-refresh reloads only
 * notifications, a logout event reruns all loads, and onResume requests the live status.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.activitys.LearnCreditActivity;
import com.ixlavia.learnservice.activitys.LearnExamActivity;
import com.ixlavia.learnservice.activitys.LearnNotificationDetailActivity;
import com.ixlavia.learnservice.activitys.LearnOrderPaymentActivity;
import com.ixlavia.learnservice.activitys.LearnTextBookNewActivity;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.ixlavia.learnservice.bean.LearnNotificationPageBean;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.EducationGridAdapter;
import com.evrivio.mobile.adapter.NotificationAdapter;
import com.evrivio.mobile.adapter.StudyInfoAdapter;
import com.evrivio.mobile.activites.LearnSchoolRollActivity;
import com.evrivio.mobile.activites.OucCourseActivity;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucLiveListActivity;
import com.evrivio.mobile.bean.OucCEducationGridBean;
import com.evrivio.mobile.bean.OucLearnHeadTeacherDataBean;
import com.evrivio.mobile.bean.OucProjectItemBean;
import com.evrivio.mobile.bean.OucProjectTypeBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserEnrollBean;
import com.evrivio.mobile.bean.StatusBean;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.presenter.enroll.EnrollPresenter;
import com.evrivio.mobile.presenter.enroll.EnrollView;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.widget.NoScrollGridView;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucEducationIndexNewFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener,EnrollView {

    @BindView(R.id.study_course_name)
    TextView mStudyCourseName;
    @BindView(R.id.class_name)
    TextView mClassName;
    @BindView(R.id.enter_study)
    TextView mEnterStudy;
    @BindView(R.id.study_grid)
    NoScrollGridView mStudyGrid;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.txt_change)
    TextView mTxtChange;
    @BindView(R.id.tv_teacher)
    TextView mTvTeacher;
    @BindView(R.id.mine_teacher)
    CircleImageView mMineTeacher;
    @BindView(R.id.mine_teacher_layout)
    RelativeLayout mMineTeacherLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.observer_scroll)
    ObserverNestedScrollView mObserverNestedScrollView;

    /**
     * Created lazily by showLoading and reused afterwards; it is shown only while showDialog is
     * true.
     */
    private WaitDialog noticeLoadingDialog;
    /**
     * Kept across view recreations so onCreateView can reattach the same tree instead of
     * inflating, binding and loading again.
     */
    private View rootView;
    private StudyInfoAdapter noticeAdapter;
    private EducationGridAdapter studyGridAdapter;
    /**
     * Set by showEnroll only when the reply has at least one program; read by showNextProject and
     * the enter-study click.
     */
    private OucProjectTypeBean projectType;
    /**
     * Starts at -1 so the first showNextProject call lands on 0; the shown item is projectIndex
     * modulo the list size, so calls cycle 0, 1, …, 0
     */
    private int projectIndex = -1;
    private LearnNotificationBean notificationBean;
    private View headerView;
    private RecyclerView headerRecyclerView;
    private NotificationAdapter headerAdapter;
    private boolean isPending = false;
    /**
     * Page 1 and size 999 are sent as strings with every notification request, from both
     * loadNotifications and onRefresh.
     */
    private int pageNum = 1;
    private int pageSize = 999;
    /**
     * Starts true so the first loads show the wait dialog; onRefresh sets it false and nothing
     * here sets it back, so later loads rely on the swipe spinner.
     */
    private boolean showDialog = true;
    /**
     * When non-null, receives every scroll offset reported by the nested scroll view.
     */
    private ObserverNestedScrollView.OnObserverScrollListener scrollListener;
    /**
     * Last live status from showStatus; openLiveEntry does nothing while it is null or empty.
     */
    private String status = null;

    /**
     * Inflates the pinned-notification header only once, then reuses the same view and adapter;
     * each call only swaps in the new items.
     */
    private View createHeaderView(List<LearnNotificationContentBean> list) {
        if (headerView == null) {
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_study_head, null);
            headerRecyclerView = (RecyclerView) headerView.findViewById(R.id.recyclerview);
            //设置横向布局
            headerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            //初始化适配器
            headerAdapter = new NotificationAdapter();
            headerAdapter.openLoadAnimation();
            headerRecyclerView.setAdapter(headerAdapter);
            headerAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(getContext(), LearnNotificationDetailActivity.class);
                    // Opens the detail screen using the message id of the tapped header item.
                    intent.putExtra("id", headerAdapter.getItem(position).getMessageId());
                    startActivity(intent);
                }
            });

        }
        // Runs on every call, including the first, so the header always reflects the latest pinned
        // list.
        headerAdapter.setItems(list);
        return headerView;
    }

    /**
     * Issues three presenter requests, and only when the session has a user: enrollment by id
     * number, and head teacher and notifications by student id.
     */
    private void loadNotifications() {
        if (UserSession.getInstance().getUserBean() != null) {
            ((EnrollPresenter) mvpPresenter).loadEnroll(UserSession.getInstance().getUserBean().getIdNo());
            ((EnrollPresenter) mvpPresenter).loadHeadTeacher(UserSession.getInstance().getUserBean().getStudentId());
            ((EnrollPresenter) mvpPresenter).loadNotification(UserSession.getInstance().getUserBean().getStudentId(), "", "1,2,11,12,13,14,15,16,17,18,19,20,21", "", "" + pageNum, "" + pageSize);
        }
    }

    private void initCourseList() {
        noticeAdapter = new StudyInfoAdapter();
        //设置布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(noticeAdapter);
        //无内容的view
        View view = View.inflate(getActivity(), R.layout.empty_icom_view, null);
        // Shown in place of the list whenever the adapter has no data.
        noticeAdapter.setEmptyView(view);
        noticeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records the tap with the notice's theme before opening its detail screen.
                EventTracker.getInstance().trackEvent("app_study_notice_button", "a1", noticeAdapter.getItem(position).getInfoTheme());
                Intent intent = new Intent(getContext(), LearnNotificationDetailActivity.class);
                intent.putExtra("id", noticeAdapter.getItem(position).getMessageId());
                startActivity(intent);
                // Marks the notice as read locally; the adapter position is offset by the header
                // count because rows include the header, so with one header, data item 0 is row 1.
                noticeAdapter.getItem(position).setIsEnabled("1");
                noticeAdapter.notifyItemChanged(noticeAdapter.getHeaderLayoutCount() + position);
            }
        });
    }


    private void initListeners() {
        mObserverNestedScrollView.setOnScrollListener(new ObserverNestedScrollView.OnObserverScrollListener() {
            @Override
            public void onScroll(int top) {
                if (scrollListener != null) {
                    scrollListener.onScroll(top);
                }
            }
        });

        // Turning off nested scrolling leaves scrolling to the outer ObserverNestedScrollView,
        // which reports offsets to scrollListener.
        mRecyclerView.setNestedScrollingEnabled(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.theme_blue);

        // Shows the enrollment already cached in the session right away, before the presenter's
        // fresh reply arrives.
        if (!UserSession.getInstance().isLoginRequired() && UserSession.getInstance().getEnrollBean() != null) {
            //根据报名信息 刷新数据
            showEnroll(UserSession.getInstance().getEnrollBean());
        }

        // The grid's contents vary with app_name, so a position does not identify an entry; clicks
        // are dispatched by the item's label instead.
        studyGridAdapter = new EducationGridAdapter(getContext(), buildStudyGridItems());
        mStudyGrid.setAdapter(studyGridAdapter);

        mStudyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OucCEducationGridBean item = studyGridAdapter.getBean(position);
                // The exam, credit and order entries write the type_source and type preferences
                // before starting, and pass the item's isShow flag, which showNotification sets.
                if (item.getName().equals("学籍")) {
                    startActivity(LearnSchoolRollActivity.class);
                } else if (item.getName().equals("教材")) {
                    startActivity(LearnTextBookNewActivity.class);
                } else if (item.getName().equals("考试")) {
                    PreferencesUtils.putString(getContext(), "type_source", "考务");
                    PreferencesUtils.putString(getContext(), "type", "14");
                    Intent intent = new Intent(getContext(), LearnExamActivity.class);
                    intent.putExtra("isShow", item.isShow());
                    startActivity(intent);
                } else if (item.getName().equals("学分")) {
                    PreferencesUtils.putString(getContext(), "type_source", "学分");
                    PreferencesUtils.putString(getContext(), "type", "20");
                    Intent intent = new Intent(getContext(), LearnCreditActivity.class);
                    intent.putExtra("isShow", item.isShow());
                    startActivity(intent);
                } else if (item.getName().equals("订单")) {
                    PreferencesUtils.putString(getContext(), "type_source", "缴费");
                    PreferencesUtils.putString(getContext(), "type", "20");
                    Intent intent = new Intent(getContext(), LearnOrderPaymentActivity.class);
                    intent.putExtra("isShow", item.isShow());
                    startActivity(intent);
                } else if (item.getName().equals("直播")) {
                    startActivity(OucLiveListActivity.class);

                } else if (item.getName().equals("企培")) {
                    // Opens a fixed web page in the in-app web activity.
                    OucCustomWebActivity.start(getContext(), "http://train.example/2018/qiye/company_train.html");
                }

            }
        });
    }

    /**
     * Advances projectIndex by one, then shows the title and teaching-class name of the selected
     * program; a null or empty field is shown as empty text.
     */
    private void showNextProject() {
        projectIndex++;
        if (projectType == null || projectType.getList() == null) {
            return;
        }
        // Example with three items: projectIndex 0 → item 0, 1 → item 1, 2 → item 2, 3 → item 0.
        OucProjectItemBean itemBean = projectType.getList().get(projectIndex % projectType.getList().size());
        String projectName = "";
        if (!TextUtils.isEmpty(itemBean.getTitle())) {
            projectName = itemBean.getTitle();
        }
        String finishedCount = "";
        if (!TextUtils.isEmpty(itemBean.getCourse_complete_count())) {
            finishedCount = itemBean.getCourse_complete_count();
        }
        String totalCount = "";
        if (!TextUtils.isEmpty(itemBean.getCourse_count())) {
            totalCount = itemBean.getCourse_count();
        }
        String className = "";
        if (!TextUtils.isEmpty(itemBean.getTeaching_class_name())) {
            className = itemBean.getTeaching_class_name();
        }

        mStudyCourseName.setText(projectName);
        mClassName.setText(className);
    }


    /**
     * Builds the entries in a fixed order, all starting with isShow false; one entry is added only
     * for a single app_name value and another only for two others.
     */
    private List<OucCEducationGridBean> buildStudyGridItems() {
        List<OucCEducationGridBean> items = new ArrayList<>();
        items.add(new OucCEducationGridBean("学籍", R.mipmap.study_icon1, false));
        if (getResources().getString(R.string.app_name).equals("国开在线")) {
            items.add(new OucCEducationGridBean("教材", R.mipmap.study_icon2, false));
        }
        items.add(new OucCEducationGridBean("考试", R.mipmap.study_icon3, false));
        items.add(new OucCEducationGridBean("学分", R.mipmap.study_icon4, false));
        items.add(new OucCEducationGridBean("订单", R.mipmap.study_icon7, false));
        items.add(new OucCEducationGridBean("直播", R.mipmap.study_icon6, false));
        if (getResources().getString(R.string.app_name).equals("企业圆梦大学") || getResources().getString(R
                .string.app_name).equals("国开实验学院")) {
            items.add(new OucCEducationGridBean("企培", R.mipmap.study_icon8, false));
        }

        return items;
    }

    /**
     * Status "0" opens a web page with the current time in milliseconds appended as a query value;
     * any other non-empty status opens the live list.
     */
    private void openLiveEntry() {
        if (TextUtils.isEmpty(status)) {
            return;
        }
        if (status.equals("0")) {
            OucCustomWebActivity.start(getContext(), "http://live.example/live/activity.html?number=" + System.currentTimeMillis());
        } else {
            startActivity(OucLiveListActivity.class);
        }
    }


    /**
     * createPresenter returns this, and the casts to EnrollPresenter elsewhere in the class depend
     * on this type.
     */
    protected EnrollPresenter newPresenter() {
        return new EnrollPresenter(this);
    }

    /**
     * Stores the reply, moves items whose isStick is "1" out of the content into a header, shows
     * the rest, then updates the grid's isShow flags from each remaining item's type.
     */
    @Override
    public void showNotification(LearnNotificationBean bean) {
        notificationBean = bean;
        LearnNotificationPageBean pageInfo = bean.getPageInfo();
        if (pageInfo == null) {
            return;
        }
        List<LearnNotificationContentBean> content = pageInfo.getContent();
        if (content == null) {
            return;
        }
        List<LearnNotificationContentBean> headerItems = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            if (!TextUtils.isEmpty(content.get(i).getIsStick())) {
                if (content.get(i).getIsStick().equals("1")) {
                    headerItems.add(content.get(i));
                    // Removal shifts later items down, so i-- rechecks the same index. For
                    // example, with [A pinned, B], removing A at i 0 gives i -1, then 0, which
                    // checks B.
                    content.remove(i);
                    i--;
                }
            }
        }
        // With no pinned items, the existing header is removed.
        if (headerItems.size() > 0) {
            // Old headers are removed before adding, so repeated deliveries do not stack headers;
            // with no pinned items, any existing header is just removed.
            if (noticeAdapter.getHeaderLayout() != null) {
                noticeAdapter.removeAllHeaderView();
            }
            noticeAdapter.addHeaderView(createHeaderView(headerItems));
        } else if (noticeAdapter.getHeaderLayout() != null) {
            noticeAdapter.removeAllHeaderView();
        }
        // The list receives only the unpinned remainder left after the removals.
        noticeAdapter.setNewData(content);

        // For each type that is handled, isEnabled "0" sets the matching grid entries' isShow true
        // and any other value sets it false. Later items of the same type override earlier ones,
        // and one type controls two entries.
        for (int i = 0; i < content.size(); i++) {
            LearnNotificationContentBean contentItem = content.get(i);
            if (contentItem == null) {
                continue;
            }
            if (!TextUtils.isEmpty(contentItem.getInfoType())) {
                switch (contentItem.getInfoType()) {
                    case "学籍通知":
                        if (contentItem.getIsEnabled().equals("0")) {
                            if (studyGridAdapter != null) {
                                studyGridAdapter.setItemShow("学籍", true);
                            }
                        } else {
                            if (studyGridAdapter != null) {
                                studyGridAdapter.setItemShow("学籍", false);
                            }
                        }
                        break;
                    case "教材通知":
                        if (contentItem.getIsEnabled().equals("0")) {
                            if (studyGridAdapter != null) {
                                studyGridAdapter.setItemShow("教材", true);
                            }
                        } else {
                            if (studyGridAdapter != null) {
                                studyGridAdapter.setItemShow("教材", false);
                            }
                        }
                        break;
                    case "考务通知":
                        if (contentItem.getIsEnabled().equals("0")) {
                            if (studyGridAdapter != null) {
                                studyGridAdapter.setItemShow("考试", true);
                            }
                        } else {
                            if (studyGridAdapter != null) {
                                studyGridAdapter.setItemShow("考试", false);
                            }
                        }
                        break;
                    case "学支通知":
                        if (contentItem.getIsEnabled().equals("0")) {
                            if (studyGridAdapter != null) {
                                studyGridAdapter.setItemShow("学分", true);
                                studyGridAdapter.setItemShow("订单", true);
                            }
                        } else {
                            if (studyGridAdapter != null) {
                                studyGridAdapter.setItemShow("学分", false);
                                studyGridAdapter.setItemShow("订单", false);
                            }
                        }
                        break;
                    case "学习中心通知":
                        break;
                    case "学习提醒":
                        break;
                    case "教学通知":
                        break;
                    case "毕业通知":
                        break;
                    case "班级公告":
                        break;
                    case "督促提醒":
                        break;
                    case "考试通知":
                        break;
                    case "教务通知":
                        break;
                    case "系统消息":
                        break;
                }
            }
        }
    }

    @Override
    public void showHeadTeacher(OucLearnHeadTeacherDataBean bean) {
        // Saves the EENO value under the "eeNo" preference only when it is present.
        if (!TextUtils.isEmpty(bean.getEENO())) {
            PreferencesUtils.putString(getContext(), "eeNo", bean.getEENO());
        }
        // Uses the default head image when no photo URL is given; otherwise ImageLoader2 loads the
        // URL into the circle view.
        if (TextUtils.isEmpty(bean.getZP())) {
            mMineTeacher.setImageResource(R.mipmap.head);
        } else {
            ImageLoader2.displayImage(bean.getZP(), mMineTeacher);
        }
    }


    /**
     * When the reply has at least one entry, replaces projectType and resets the index so the
     * following showNextProject shows item 0.
     */
    @Override
    public void showEnroll(OucUserEnrollBean bean) {
        if (bean != null && bean.getProfessionBean() != null && bean.getProfessionBean().getXueliEducation() != null
                && bean.getProfessionBean().getXueliEducation().getList() != null
                && bean.getProfessionBean().getXueliEducation().getList().size() > 0) {
            projectIndex = -1;
            projectType = bean.getProfessionBean().getXueliEducation();
            // The change button appears only when there is more than one program to cycle through.
            if (projectType.getList().size() > 1) {
                mTxtChange.setVisibility(View.VISIBLE);
            } else {
                mTxtChange.setVisibility(View.GONE);
            }
            showNextProject();
        }
    }

    /**
     * Stores the status every time; needOpen decides whether to act on it at once, and onResume
     * passes false, so there it only refreshes the value.
     */
    @Override
    public void showStatus(StatusBean bean, boolean needOpen) {
        status = bean.getStatus();
        if (needOpen) {
            openLiveEntry();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog only while attached to an activity, then stops the swipe spinner if
        // it is running.
        if (noticeLoadingDialog != null && noticeLoadingDialog.isShowing()) {
            if (null != getActivity()) {
                noticeLoadingDialog.dismiss();
            }
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        if (noticeLoadingDialog == null) {
            noticeLoadingDialog = new WaitDialog(getActivity(), R.style.dialog);
            noticeLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (showDialog) {
            noticeLoadingDialog.show();
        }
    }

    /**
     * Reached through the debounced listeners that the ViewBinding class attaches to these three
     * views.
     */
    @OnClick({R.id.txt_change, R.id.enter_study, R.id.mine_teacher_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_change:

                showNextProject();
                break;
            case R.id.enter_study:
                // Points the session's studentId and sid at the displayed project's student_id
                // before opening courses. It uses the same index as showNextProject, so
                // it matches the shown program.
                OucUserBean bean = UserSession.getInstance().getUserBean();
                if (bean != null && projectType != null && projectType.getList() != null) {
                    // With three programs and projectIndex 4, both ids come from item 1.
                    bean.setStudentId(projectType.getList().get(projectIndex % projectType.getList().size()).getStudent_id());
                    bean.setSid(projectType.getList().get(projectIndex % projectType.getList().size()).getStudent_id());
                    startActivity(new Intent(getActivity(), OucCourseActivity.class));
                }
                break;
            case R.id.mine_teacher_layout:
                // The teacher area opens the customer-service FAQ screen.
                CustomerService.getInstance().startFqaActivity(getActivity());
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so logout events reach the fragment for
        // its whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached tree is first detached from its old
        // container before being returned again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Binding, setup and the first loads run only on this first inflation.
            rootView = inflater.inflate(R.layout.fragment_education_new, container, false);
            ButterKnife.bind(this, rootView);
            initCourseList();
            initListeners();
            loadNotifications();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; reruns loadNotifications, which does nothing if the session
     * has no user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {
        loadNotifications();
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Reloads only notifications, with the dialog suppressed from now on; without a user, the
        // spinner is stopped here directly.
        showDialog = false;
        if (UserSession.getInstance().getUserBean() != null) {
            ((EnrollPresenter) mvpPresenter).loadNotification(UserSession.getInstance().getUserBean().getStudentId(), "", "1,2,11,12,13,14,15,16,17,18,19,20,21", "", "" + pageNum, "" + pageSize);
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        // Refreshes the live status on each resume without opening anything.
        super.onResume();
        ((EnrollPresenter) mvpPresenter).loadStatus(false);
    }

}
