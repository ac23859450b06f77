/*
 * Drives a study home screen: the current enrollment project with a switch button, a grid of
 * service shortcuts, a pager of four course-work tabs, and a notification list whose pinned
 * notices move into a horizontal header. On first view creation it binds views, builds the notice
 * list and grid, then asks EnrollPresenter for enrollment, head teacher and notifications, and the
 * presenter answers through the EnrollView callbacks showEnroll, showHeadTeacher, showNotification
 * and showStatus. courseIndex and projectType are shared by refreshCourseItem and the enter-study
 * click so both address the same project entry. The fragment registers with EventBus and
 * ActiveBoxManager in onCreate, unregisters in onDestroy, and shows or hides its box at location
 * "02" on resume and pause.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.statistics.StatisticsManager;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.activitys.LearnCreditActivity;
import com.ixlavia.learnservice.activitys.LearnNotificationDetailActivity;
import com.ixlavia.learnservice.activitys.LearnOrderPaymentActivity;
import com.ixlavia.learnservice.activitys.LearnTextBookNewActivity;
import com.ixlavia.learnservice.adapter.FragmentListPagerAdapter;
import com.ixlavia.learnservice.bean.LearnNotificationBean;
import com.ixlavia.learnservice.bean.LearnNotificationContentBean;
import com.ixlavia.learnservice.bean.LearnNotificationPageBean;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.EducationGridAdapter;
import com.evrivio.mobile.adapter.NotificationAdapter;
import com.evrivio.mobile.adapter.StudyInfoAdapter;
import com.evrivio.mobile.activites.OucCourseActivity;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucLiveListActivity;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.manager.ActiveBoxProvider;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucEducationIndexFragment extends MvpFragment implements
        SwipeRefreshLayout.OnRefreshListener , ActiveBoxProvider, EnrollView {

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
    @BindView(R.id.course_pager)
    ViewPager mCoursePager;
    @BindView(R.id.course_tab)
    TabLayout mCourseTab;
    /**
     * Kept for the life of the fragment instance; onCreateView reuses it, so binding, list setup
     * and the first data load run once per instance, not once per view creation.
     */
    private View rootView;
    private EducationGridAdapter studyGridAdapter;
    private StudyInfoAdapter noticeAdapter;
    /**
     * Header view, its list and its adapter are built lazily by createHeaderView and reused on
     * every later call.
     */
    private View headView;
    private RecyclerView headRecyclerView;
    private NotificationAdapter headAdapter;
    /**
     * Created lazily by showLoading on first use.
     */
    private WaitDialog waitDialog;
    /**
     * -1 means no entry shown yet; refreshCourseItem increments before reading, so its first call
     * after a reset shows entry 0.
     */
    private int courseIndex = -1;
    private boolean hasLoaded = false;
    /**
     * pageIndex and pageSize are sent as the decimal strings "1" and "999" by both loadUserData
     * and onRefresh.
     */
    private int pageIndex = 1;
    private int pageSize = 999;
    /**
     * Null until showStatus runs; openLiveRoom does nothing while it is null or empty.
     */
    private String liveStatus = null;
    /**
     * Starts true and is only ever set to false (in onRefresh), so after the first pull-to-refresh
     * showLoading no longer shows the wait dialog.
     */
    private boolean showLoadingDialog = true;
    /**
     * Set only by showEnroll, and only once its list is known to be non-null and non-empty.
     */
    private OucProjectTypeBean projectType;
    /**
     * Holds the last response passed to showNotification.
     */
    private LearnNotificationBean notificationBean;

    /**
     * On the first call it inflates the header and wires it up; later calls only swap the items
     * and return the same View, which is why showNotification removes existing headers before
     * adding it again.
     */
    private View createHeaderView(List<LearnNotificationContentBean> headNoticeList) {
        if (headView == null) {
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_study_head, null);
            headRecyclerView = (RecyclerView) headView.findViewById(R.id.recyclerview);
            headRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            headAdapter = new NotificationAdapter();
            headAdapter.openLoadAnimation();
            headRecyclerView.setAdapter(headAdapter);

            // A tap opens the detail screen for the tapped notice, passing its message id as the
            // "id" extra.
            headAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    Intent intent = new Intent(getContext(), LearnNotificationDetailActivity.class);
                    intent.putExtra("id", headAdapter.getItem(i).getMessageId());
                    startActivity(intent);
                }
            });
        }
        headAdapter.setItems(headNoticeList);
        return headView;
    }

    /**
     * Issues three independent requests when a user is in session: enrollment by idNo, and head
     * teacher and notifications by studentId. With no user it requests nothing and the screen
     * keeps what it shows.
     */
    private void loadUserData() {
        if (UserSession.getInstance().getUser() != null) {
            ((EnrollPresenter) mvpPresenter).getEnrollInfo(UserSession.getInstance().getUser().getIdNo());
            ((EnrollPresenter) mvpPresenter).getHeadTeacher(UserSession.getInstance().getUser().getStudentId());
            ((EnrollPresenter) mvpPresenter).getNotifications(
                    UserSession.getInstance().getUser().getStudentId(),
                    "",
                    "1,2,11,12,13,14,15,16,17,18,19,20,21",
                    "",
                    "" + pageIndex,
                    "" + pageSize
            );
        }

    }

    /**
     * Sets up the main notice list; the empty view is shown by the adapter whenever the list has
     * no items.
     */
    private void initNoticeList() {
        noticeAdapter = new StudyInfoAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(noticeAdapter);
        View emptyView = View.inflate(getActivity(), R.layout.empty_icom_view, null);
        noticeAdapter.setEmptyView(emptyView);
        noticeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {


                // Logs a statistics event carrying the notice theme before opening its detail
                // screen.
                StatisticsManager.getInstance().onEvent("app_study_notice_button", "a1", noticeAdapter.getItem(i).getInfoTheme());
                Intent intent = new Intent(getContext(), LearnNotificationDetailActivity.class);
                intent.putExtra("id", noticeAdapter.getItem(i).getMessageId());
                startActivity(intent);
                // Marks the notice as read locally with isEnabled "1" and redraws only that row.
                // Adapter positions count header views, so with one pinned-notice header, item 0
                // is redrawn at adapter position 1.
                noticeAdapter.getItem(i).setIsEnabled("1");
                noticeAdapter.notifyItemChanged(noticeAdapter.getHeaderLayoutCount() + i);
            }
        });
    }

    /**
     * Builds the course pager and the grid, and shows cached enrollment from the session when it
     * has not expired, so the header is filled before any network answer.
     */
    private void initCoursesAndGrid() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new OucSchoolWorkItemFragment());
        fragments.add(new OucSchoolWorkItemFragment());
        fragments.add(new OucSchoolWorkItemFragment());
        fragments.add(new OucSchoolWorkItemFragment());
        // The child fragment manager holds the pages because they are nested inside this fragment;
        // setupWithViewPager then creates the tabs from the pager's pages.
        mCoursePager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        mCourseTab.setupWithViewPager(mCoursePager);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.theme_blue);
        if (!UserSession.getInstance().isEnrollExpired() && UserSession.getInstance().getEnrollBean() != null) {
            showEnroll(UserSession.getInstance().getEnrollBean());
        }
        studyGridAdapter = new EducationGridAdapter(getContext(), buildGridItems());
        mStudyGrid.setAdapter(studyGridAdapter);
        mStudyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                OucCEducationGridBean bean = studyGridAdapter.getBean(position);
                // Dispatch is by label text, so each label here must match the one built in
                // buildGridItems exactly. The "考试" and "毕业" labels have no action.
                if (bean.getName().equals("学籍")) {
                    OucCustomWebActivity.start(getContext(), "http://zt.portal.example/2018/portal/xueji.html?studentId=" + UserSession.getInstance().getStudentId());
                } else if(bean.getName().equals("教材")) {
                    startActivity(LearnTextBookNewActivity.class);
                } else if(bean.getName().equals("考试")) {
                } else if(bean.getName().equals("毕业")) {
                } else if(bean.getName().equals("成绩")) {
                    // The "成绩" and "订单" items write the type_source and type preferences before
                    // launching, and pass the item's isShow flag as "isShow".
                    PreferencesUtils.putString(getContext(),"type_source","学分");
                    PreferencesUtils.putString(getContext(),"type","20");
                    Intent intent = new Intent(getContext(),LearnCreditActivity.class);
                    intent.putExtra("isShow",bean.isShow());
                    startActivity(intent);
                } else if (bean.getName().equals("订单")) {
                    PreferencesUtils.putString(getContext(),"type_source","缴费");
                    PreferencesUtils.putString(getContext(),"type","20");
                    Intent intent = new Intent(getContext(),LearnOrderPaymentActivity.class);
                    intent.putExtra("isShow",bean.isShow());
                    startActivity(intent);
                } else if (bean.getName().equals("直播")) {
                    startActivity(OucLiveListActivity.class);


                } else if (bean.getName().equals("企培")) {
                    OucCustomWebActivity.start(getContext(), "http://zt.portal.example/2018/qiye/company_train.html");
                }

            }
        });
    }

    /**
     * Advances courseIndex before the null checks, so the index moves even when nothing is shown.
     * It then displays entry courseIndex modulo the list size, cycling through all entries: -1→0
     * shows entry 0, 1 shows entry 1, and so on, wrapping back to entry 0 after the last.
     */
    private void refreshCourseItem() {
        courseIndex++;
        if (projectType == null) {
            return;
        }
        if (projectType.getList() == null) {
            return;
        }
        // Example: with three entries and courseIndex 4, entry 4 % 3 = 1 is shown.
        OucProjectItemBean bean = projectType.getList().get(courseIndex % projectType.getList().size());
        String title = "";
        if (!TextUtils.isEmpty(bean.getTitle())) {
            title = bean.getTitle();
        }

        String totalCredit = "", useCredit = "";
        if (!TextUtils.isEmpty(bean.getCourse_complete_count())) {
            totalCredit = bean.getCourse_complete_count();
        }
        if (!TextUtils.isEmpty(bean.getCourse_count())) {
            useCredit = bean.getCourse_count();
        }
        String className = "";
        if (!TextUtils.isEmpty(bean.getTeaching_class_name())) {
            className = bean.getTeaching_class_name();
        }
        // Missing title or class name are shown as empty text, so the previous entry's text is
        // cleared rather than kept.
        mStudyCourseName.setText(title);
        mClassName.setText(className);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is undone in onDestroy, so the subscriber and box entry live as long
        // as the fragment, not its view.
        EventBus.getDefault().register(this);
        ActiveBoxManager.getInstance().registerEntry(getLocation(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still be attached to the previous container; a View can have only one
        // parent, so it is detached before being returned for the new one.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView .getParent();
            if (parent != null) {
                parent.removeView(rootView );
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_education, container, false);
            // Binding must come first because both init methods and the callbacks use bound views;
            // initNoticeList must run before loadUserData because showNotification uses
            // noticeAdapter without a null check.
            ButterKnife.bind(this, rootView);
            initNoticeList();
            initCoursesAndGrid();
            loadUserData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        ActiveBoxManager.getInstance().unregisterEntry(getLocation());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * On a logout event the three requests are sent again on the main thread, so the callbacks can
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {
        loadUserData();
    }

    @Override
    public void onPause() {
        super.onPause();
        ActiveBoxManager.getInstance().hideEntry(getLocation());
    }

    /**
     * Only notifications are refetched here; enrollment and head teacher data are not. With no
     * user, nothing is requested and the swipe spinner is stopped at once.
     */
    @Override
    public void onRefresh() {
        // The swipe spinner is the indicator from now on; hideLoading stops it when the presenter
        // finishes.
        showLoadingDialog = false;
        if (UserSession.getInstance().getUser() != null) {
            ((EnrollPresenter) mvpPresenter).getNotifications(UserSession.getInstance().getUser().getStudentId(), "", "1,2,11,12,13,14,15,16,17,18,19,20,21", "", "" + pageIndex, "" + pageSize);

        } else {
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing false makes showStatus only store the live status instead of opening the live
        // room.
        ActiveBoxManager.getInstance().showBoxAt(getLocation());
        ((EnrollPresenter) mvpPresenter).getLiveStatus(false);
    }

    @OnClick({R.id.txt_change, R.id.enter_study, R.id.mine_teacher_layout, R.id.customer_service})
    public void onClick(View view) {
        // enter_study and txt_change both read courseIndex; the two teacher and customer service
        // ids open the same FAQ screen.
        switch (view.getId()) {
            case R.id.txt_change:
                refreshCourseItem();
                break;
            case R.id.enter_study:
                OucUserBean oucUserBean = UserSession.getInstance().getUser();
                // Each missing piece (user, project, list) ends the click silently without opening
                // the course screen.
                if (oucUserBean == null) {
                    return;
                }
                if (projectType == null) {
                    return;
                }
                if (projectType.getList() == null) {
                    return;
                }
                // Points the session user's studentId and sid at the project entry currently shown
                // in the header. It uses the same index as refreshCourseItem so the two
                // stay in step.
                oucUserBean.setStudentId(projectType.getList().get(courseIndex % projectType.getList().size()).getStudent_id());
                oucUserBean.setSid(projectType.getList().get(courseIndex % projectType.getList().size()).getStudent_id());
                startActivity(new Intent(getActivity(), OucCourseActivity.class));
                break;
            case R.id.mine_teacher_layout:
                CustomerService.getInstance().startFqaActivity(getActivity());
                break;
            case R.id.customer_service:
                CustomerService.getInstance().startFqaActivity(getActivity());
                break;
            default:
                break;

        }
    }

    /**
     * Grid contents depend on app_name: 教材 appears in only one build, and 企培 appears only in two
     * others. showNotification addresses items by their label in this list, through the adapter's
     * setItemShow.
     */
    private List<OucCEducationGridBean> buildGridItems() {
        List<OucCEducationGridBean> list = new ArrayList<>();
        // Every item starts with its show flag false; showNotification sets flags later through
        // setItemShow.
        list.add(new OucCEducationGridBean("学籍", R.mipmap.study_icon1, false));
        if(getResources().getString(R.string.app_name).equals("国开在线")){
            list.add(new OucCEducationGridBean("教材", R.mipmap.study_icon2, false));
        }
        list.add(new OucCEducationGridBean("考试", R.mipmap.study_icon3, false));
        list.add(new OucCEducationGridBean("毕业", R.mipmap.icon_4, false));
        list.add(new OucCEducationGridBean("成绩", R.mipmap.study_icon4, false));
        list.add(new OucCEducationGridBean("订单", R.mipmap.study_icon7, false));
        list.add(new OucCEducationGridBean("直播", R.mipmap.study_icon6, false));
        // The if has no braces, so it governs only the next add.
        if(getResources().getString(R.string.app_name).equals("企业圆梦大学")||getResources().getString(R.string.app_name).equals("国开实验学院"))
        list.add(new OucCEducationGridBean("企培", R.mipmap.study_icon8, false));
        return list;
    }

    /**
     * The page's content list is changed in place: pinned items (isStick "1") move into the header
     * list. The i-- after remove keeps the next element from being skipped. For example, [A
     * pinned, B, C pinned] gives header [A, C] and list [B]. If no item is pinned, any header from
     * an earlier load is removed.
     */
    @Override
    public void showNotification(LearnNotificationBean bean) {
        this.notificationBean = bean;
        // Without page info or content nothing changes, not even the header.
        final LearnNotificationPageBean pageBean = bean.getPageInfo();
        if (pageBean == null) {
            return;
        }
        // The response's own list is edited by the loop below.
        final List<LearnNotificationContentBean> content = pageBean.getContent();
        if (content == null) {
            return;
        }
        List<LearnNotificationContentBean> headNoticeList = new ArrayList<>();
        for (int i = 0; i < content.size(); i++) {
            //处理置顶的通知
            if (!TextUtils.isEmpty(content.get(i).getIsStick()) && content.get(i).getIsStick().equals("1")) {
                headNoticeList.add(content.get(i));
                content.remove(i);
                i--;
            }
        }
        if (headNoticeList.size() > 0) {
            if (noticeAdapter.getHeaderLayout() != null) {
                noticeAdapter.removeAllHeaderView();
            }
            noticeAdapter.addHeaderView(createHeaderView(headNoticeList));
        } else if (noticeAdapter.getHeaderLayout() != null) {
            noticeAdapter.removeAllHeaderView();
        }
        // The adapter receives only unpinned notices, since pinned ones were removed above.
        noticeAdapter.setNewData(content);
        // Only unpinned notices reach this loop, so pinned ones never change grid flags. When
        // several notices share a type, the last one in list order decides that item's flag.
        for (int i = 0; i < content.size(); i++) {
            final LearnNotificationContentBean itemBean = content.get(i);

            if (itemBean == null) {
                continue;
            }
            if (TextUtils.isEmpty(itemBean.getInfoType())) {
                continue;
            }
            switch (itemBean.getInfoType()) {
                case "考务通知":
                    // isEnabled "0" sets the grid item's show flag on; any other value sets it
                    // off.
                    if (itemBean.getIsEnabled().equals("0")) {
                        if (studyGridAdapter != null) {
                            studyGridAdapter.setItemShow("考试", true);
                        }
                    } else {
                        if (studyGridAdapter != null) {
                            studyGridAdapter.setItemShow("考试", false);
                        }
                    }
                    break;
                case "学籍通知":
                    if (itemBean.getIsEnabled().equals("0")) {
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
                    if (itemBean.getIsEnabled().equals("0")) {
                        if (studyGridAdapter != null) {
                            studyGridAdapter.setItemShow("教材", true);
                        }
                    } else {
                        if (studyGridAdapter != null) {
                            studyGridAdapter.setItemShow("教材", false);
                        }
                    }
                    break;
                case "学支通知":
                    // This one notice type drives two grid items at once.
                    if (itemBean.getIsEnabled().equals("0")) {
                        if (studyGridAdapter != null) {
                            studyGridAdapter.setItemShow("毕业", true);
                            studyGridAdapter.setItemShow("成绩", true);
                        }
                    } else {
                        if (studyGridAdapter != null) {
                            studyGridAdapter.setItemShow("毕业", false);
                            studyGridAdapter.setItemShow("成绩", false);
                        }
                    }
                    break;

                // These types are recognised but have no effect on the grid.
                case "系统消息":
                    break;
                case "教务通知":
                    break;
                case "班级公告":
                    break;
                case "考试通知":
                    break;
                case "学习提醒":
                    break;
                case "督促提醒":
                    break;
                case "学习中心通知":
                    break;
                case "教学通知":
                    break;
                case "毕业通知":
                    break;
            }
        }
    }

    @Override
    public void showHeadTeacher(OucLearnHeadTeacherDataBean bean) {
        // The EENO value is saved under "eeNo" only when present; an empty one leaves any stored
        // value unchanged.
        if (!TextUtils.isEmpty(bean.getEENO())) {
            PreferencesUtils.putString(getContext(), "eeNo", bean.getEENO());
        }
        // Loads the photo from ZP when present, otherwise shows the default head image.
        if (!TextUtils.isEmpty(bean.getZP())) {
            ImageLoader2.displayImage(bean.getZP(), mMineTeacher);
        } else {
            mMineTeacher.setImageResource(R.mipmap.head);
        }

    }


    @Override
    public void showEnroll(OucUserEnrollBean bean) {
        // Resets before the checks so a valid enrollment always starts at entry 0 after
        // refreshCourseItem; on any null or empty level it returns with projectType left as it
        // was.
        courseIndex = -1;
        if (bean == null) {
            return;
        }
        if (bean.getProfessionBean() == null) {
            return;
        }
        if (bean.getProfessionBean().getXueliEducation() == null) {
            return;
        }
        if (bean.getProfessionBean().getXueliEducation().getList() == null) {
            return;
        }
        if (bean.getProfessionBean().getXueliEducation().getList().size() <= 0) {
            return;
        }
        projectType = bean.getProfessionBean().getXueliEducation();
        // The switch button is shown only when there is more than one entry to cycle through.
        if (projectType.getList().size() > 1) {
            mTxtChange.setVisibility(View.VISIBLE);
        } else {
            mTxtChange.setVisibility(View.GONE);
        }
        //刷新课程
        refreshCourseItem();

    }

    @Override
    public void showStatus(StatusBean status, boolean isOpenLiveRoom) {
        // Stores the status for openLiveRoom; the room is opened only when the request asked for
        // it.
        liveStatus = status.getStatus();
        if (isOpenLiveRoom) {
            openLiveRoom();
        }
    }

    private void openLiveRoom() {
        if (!TextUtils.isEmpty(liveStatus)) {
            // Status "0" opens a web page whose number parameter is the current time in
            // milliseconds; any other non-empty status opens the live list screen.
            if (liveStatus.equals("0")) {
                OucCustomWebActivity.start(getContext(), "http://www.live.example/live/activity.html?number=" + System.currentTimeMillis());
            } else {
                startActivity(OucLiveListActivity.class);
            }
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * The casts to EnrollPresenter elsewhere in this class rely on createPresenter returning this
     * method's result.
     */
    protected EnrollPresenter newPresenter() {
        return new EnrollPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error, 0);
    }

    @Override
    public void hideLoading() {
        // The getActivity check skips dismissing once the fragment has left its activity.
        if (waitDialog != null && waitDialog.isShowing() && getActivity() != null) {
            waitDialog.dismiss();
        }
        // Also ends a pull-to-refresh spinner, whichever request finished.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void showLoading() {
        // Built once and not cancelable by touching outside; later calls only show it, and only
        // while showLoadingDialog is true.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        if (showLoadingDialog) {
            waitDialog.show();
        }
    }

    @Override
    public String getLocation() {
        // The same key is used to register, show, hide and unregister the box, so it must not
        // change during the fragment's life.
        return "02";
    }
}
