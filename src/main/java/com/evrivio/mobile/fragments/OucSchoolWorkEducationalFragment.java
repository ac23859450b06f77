/*
 * Runs the home tab for educational affairs: a horizontal list of current-term courses, a grid of
 * services, two live-class entries and a seven-column grid of classmates. Loading is a chain
 * through the presenter: loadCourseData calls loadStudentInfo, which asks for enrolment, the term
 * wrapper or the term courses, depending on what UserSessionCache already holds. The callbacks
 * showUserEnroll and showTermWrapper re-enter that chain until showTermCourse fills the list and
 * stops the spinner. A course tap is gated by the check state cached in UserSessionCache; if none
 * is cached, the tap is parked in pendingCoursePosition and showCheckState replays it once the
 * audit passes.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ScreenTools;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.examservice.activitys.graduation.GraduationIndexActivity;
import com.ixlavia.geesen.activity.LiveVodActivity;
import com.ixlavia.learnservice.activitys.LearnCreditActivity;
import com.ixlavia.learnservice.activitys.LearnExamActivity;
import com.ixlavia.learnservice.activitys.LearnTextBookNewActivity;
import com.ixlavia.learnservice.activitys.OucCheckFailureActivity;
import com.ixlavia.learnservice.activitys.OucCheckSuccessActivity;
import com.ixlavia.learnservice.activitys.OucCheckWaitActivity;
import com.ixlavia.learnservice.activitys.OucInfoActivity;
import com.ixlavia.learnservice.bean.OucCheckStateBean;
import com.ixlavia.learnservice.bean.OucCheckStateSonBean;
import com.ixlavia.mobile.sns.extend.adapter.AvatarAdapter;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.weiba.WeibaDetailActivity;
import com.ixlavia.study.activitys.StudyMainActivity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.UserSessionCache;
import com.evrivio.mobile.adapter.NewCourseAdapter2;
import com.evrivio.mobile.adapter.SchoolWorkActiveAdapter;
import com.evrivio.mobile.adapter.ServiceGridAdapter;
import com.evrivio.mobile.activites.OucCourseActivity;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucPayOverdueStatusActivity;
import com.evrivio.mobile.activites.OucStudyCertificateActivity;
import com.evrivio.mobile.bean.OucNewCourseBean;
import com.evrivio.mobile.bean.OucProjectItemBean;
import com.evrivio.mobile.bean.OucSchoolWorkActiveBean;
import com.evrivio.mobile.bean.OucSchoolWorkServiceBean;
import com.evrivio.mobile.bean.OucTermBean;
import com.evrivio.mobile.bean.OucTermCourseBean;
import com.evrivio.mobile.bean.OucTermWrapperBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.bean.OucUserEnrollBean;
import com.evrivio.mobile.bean.ServiceType;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.mvp.course.CoursePresenter;
import com.evrivio.mobile.mvp.course.CourseView;
import com.evrivio.mobile.widget.NoScrollGridView;
import com.evrivio.mobile.widget.ObserverNestedScrollView;
import com.evrivio.mobile.widget.dialog.CourseBaseDialog;
import com.evrivio.mobile.widget.dialog.CourseRegisterDialog;
import com.evrivio.mobile.widget.dialog.CourseReviewDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-教务
 */
public class OucSchoolWorkEducationalFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, CourseView {

    /**
     * Kept across onCreateView calls so one inflated, bound hierarchy is reused for the whole life
     * of the fragment instead of being rebuilt.
     */
    private View rootView;
    private NewCourseAdapter2 courseAdapter;
    private AvatarAdapter classmateAdapter;
    /**
     * External listener that receives scroll offsets forwarded from the nested scroll view; it is
     * read at scroll time, so it may be set after initViews or left null.
     */
    private ObserverNestedScrollView.OnObserverScrollListener scrollListener;
    /**
     * Created lazily on the first review prompt and reused afterwards; its confirm listener is
     * replaced on every show.
     */
    private CourseReviewDialog reviewDialog;
    /**
     * Lazily created and reused like reviewDialog; each showRegisterDialog call rebinds the
     * confirm action to the latest position.
     */
    private CourseRegisterDialog registerDialog;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.course_list)
    RecyclerView mCourseList;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_active_week)
    TextView mTvActiveWeek;
    @BindView(R.id.tv_active_date)
    TextView mTvActiveDate;
    @BindView(R.id.observer_scroll)
    ObserverNestedScrollView mObserverNestedScrollView;
    @BindView(R.id.services_cover)
    ImageView mServicesCover;
    @BindView(R.id.service_grid)
    NoScrollGridView mServiceGrid;
    @BindView(R.id.school_work_active_list)
    RecyclerView mSchoolWorkActiveList;

    @BindView(R.id.classmate_list)
    RecyclerView mClassmateList;

    /**
     * A value of -1 means no tap is waiting; a non-negative value is the course tapped while no
     * check state was cached, replayed and reset in showCheckState.
     */
    private int pendingCoursePosition = -1;

    /**
     * 退学/休学提示
     */
    private void showStudyStatusDialog(int zaiduanswitch) {
        // Only codes 5 and 4 set a message; the callers in this class pass only those two values,
        // taken from the cached study state or the check type.
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        if (zaiduanswitch == 5) {
            dialog.content("目前处于退学，不能学习");
        } else if (zaiduanswitch == 4) {
            dialog.content("目前处于休学，不能学习");
        }
        dialog.btnNum(1)
                .btnText("确定")
                .show();
        // The listener is attached after show(); the single button only dismisses the dialog.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * 弹出即将开课框
     */
    private void showPrepareDialog(final int position, OucNewCourseBean courseBean) {

        // The content is the prepare hint plus the course start and end dates formatted into the
        // string resource, separated by a newline.
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.title(getString(R.string.ouc_course_prepare_hint_title));
        StringBuilder builder = new StringBuilder();
        builder.append(getString(R.string.ouc_course_prepare_hint_message)).append("\n");
        builder.append(getString(R.string.ouc_course_start_hint, courseBean.getStartDate(), courseBean.getEndDate()));

        dialog.content(builder.toString());
        dialog.btnText("关闭", "进入预习");
        // Only the second button carries an action: it opens the study module for the captured
        // position and then dismisses the dialog.
        dialog.setOnBtnClickL(null, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                enterCourseStudy(position);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Maps each ServiceType to its screen; types not matched here do nothing, and the show flag is
     * used only by EXAM, where it becomes the isShow extra.
     */
    private void openService(ServiceType serviceType, boolean show) {
        if (serviceType == ServiceType.SCHOOL_ROLL) {
            // The school-roll page is a web page opened with the current session's sid appended as
            // the studentId query parameter.
            OucCustomWebActivity.start(getContext(), "http://portal.example/2018/school/xueji.html?studentId=" + UserSession.getInstance().getSid());
        } else if (serviceType == ServiceType.TEXTBOOK) {
            startActivity(LearnTextBookNewActivity.class);
        } else if (serviceType == ServiceType.EXAM) {
            // These two preference strings are written before the exam screen starts, so they are
            // already stored when it opens.
            PreferencesUtils.putString(getContext(), "type_source", "考务");
            PreferencesUtils.putString(getContext(), "type", "14");
            Intent intent = new Intent(getContext(), LearnExamActivity.class);
            intent.putExtra("isShow", show);
            startActivity(intent);
        } else if (serviceType == ServiceType.COURSE) {
            startActivity(new Intent(getContext(), LearnCreditActivity.class));
        } else if (serviceType == ServiceType.GRADUATE) {
            startActivity(GraduationIndexActivity.class);
        }
    }

    /**
     * 显示选课异常
     */
    private void showCourseRulesDialog(boolean isEFlag) {
        // A true isEFlag shows the requirements text for courses studied elsewhere; false shows
        // the desktop-only notice. The only caller in this class passes false.
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.title("提示");
        dialog.setCanceledOnTouchOutside(false);
        if (isEFlag) {
            dialog.content("1.本课程需要到国家开放大学学习网上完成形考任务，获得学习成绩。" +
                    "2.学习成绩至少达到60分" +
                    "3.本课程需要预约考试，考试后，学期末才会将学习成绩更新到本学习平台(建议哪一个学期学习，哪一个学期预约考试。)");
        } else {
            dialog.content("非常抱歉，该课程手机端暂无法支持学习，请到电脑端进行学习！");
        }
        dialog.btnNum(1)
                .btnText("关闭")
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    private void initViews() {

        // Offsets are relayed through the field instead of a fixed listener, so whoever calls
        // setScrollListener later still receives them.
        mObserverNestedScrollView.setOnScrollListener(new ObserverNestedScrollView.OnObserverScrollListener() {
            @Override
            public void onScroll(int scrolY) {
                if (scrollListener != null) {
                    scrollListener.onScroll(scrolY);
                }
            }
        });

        // The adapters are built before loadCourseData starts any request, so presenter callbacks
        // always find courseAdapter and classmateAdapter set; the refresh listener is attached
        // afterwards.
        initCourseList();
        initServiceGrid();
        initActiveList();
        initClassmateList();
        initPlaceholder();
        loadCourseData();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.theme_blue);
    }

    /**
     * 进入课程
     */
    private void onCourseItemClick(int position) {
        // Learning style 1 courses open only for school model "5" with start flag "1" or "2" and
        // term-course status "1"; study status "2" then means not open, otherwise the course's web
        // address opens. Any other style goes through course type, study status and exam status;
        // for example, type "1", study "1", exam "3" ends in the register dialog.
        if (courseAdapter.getItem(position).getLearningStyle() == 1) {
            // Any school model other than "5" falls to the rules dialog with isEFlag false.
            if (courseAdapter.getItem(position).getSchoolModel().equals("5")) {
                if ((courseAdapter.getItem(position).getIsCourseStartdate().equals("1") ||
                        courseAdapter.getItem(position).getIsCourseStartdate().equals("2")) &&
                        courseAdapter.getItem(position).getTermcourseIdStatus().equals("1")) {
                    if ("2".equals(courseAdapter.getItem(position).getStudyStatus())) {
                        showCourseNotOpenDialog();
                    } else {
                        OucCustomWebActivity.start(getContext(), courseAdapter.getItem(position).getXxwUrl());
                    }
                } else {
                    showCourseNotOpenDialog();
                }

            } else {
                showCourseRulesDialog(false);

            }
        } else {
            // Path for every learning style other than 1.
            OucNewCourseBean oucNewCourseBean = courseAdapter.getItem(position);
            if (oucNewCourseBean != null) {
                // Course type "0" opens the certificate screen for the teach plan and skips all
                // status checks.
                if ("0".equals(oucNewCourseBean.getCourseType())) {
                    OucStudyCertificateActivity.start(getActivity(), oucNewCourseBean.getTeachPlanId());
                } else {
                    if ("2".equals(oucNewCourseBean.getStudyStatus())) {
                        showCourseNotOpenDialog();
                    } else if ("0".equals(oucNewCourseBean.getStudyStatus())) {
                        //即将开课
                        showPrepareDialog(position, oucNewCourseBean);
                    } else {
                        //复习中
                        if ("0".equals(oucNewCourseBean.getExamStatus())) {
                            // Exam status "0" and "1" both lead to the review dialog, whose
                            // confirm enters study.
                            showReviewDialog(position);
                        } else if ("1".equals(oucNewCourseBean.getExamStatus())) {
                            showReviewDialog(position);
                        } else if ("3".equals(oucNewCourseBean.getExamStatus())) {
                            // Exam status "3" asks for an exam booking first; any other exam
                            // status enters study directly.
                            showRegisterDialog(position);
                        } else {
                            enterCourseStudy(position);
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载课程数据
     */
    private void loadCourseData() {
        // Starts the term-course chain and, separately, asks for classmates of the user's major;
        // the classmates arrive in onLoadSuccess.
        loadStudentInfo();
        // With no user bean the major is the empty string, which is both shown as the title and
        // sent to loadMajorUsers.
        String program = "";
        if (UserSession.getInstance().getUserBean() == null) {
            program = "";
        } else {
            program = UserSession.getInstance().getUserBean().getMajor();
        }
        mTvCourseName.setText(program);
        ((CoursePresenter) mvpPresenter).loadMajorUsers(program);
    }

    /**
     * 弹出复习弹框
     */
    private void showReviewDialog(final int position) {
        // Only the first call builds the dialog; later calls reuse it.
        if (reviewDialog == null) {
            reviewDialog = new CourseReviewDialog(getActivity());
        }
        // Replaced on each call so confirming always enters the course tapped this time, not an
        // earlier one.
        reviewDialog.setOnDialogConfirmListener(new CourseBaseDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                enterCourseStudy(position);
            }
        });
        reviewDialog.show();
    }

    /**
     * 初始化课程列表
     */
    private void initCourseList() {
        // Sets the same title as loadCourseData so it shows before any request returns.
        String program = "";
        if (UserSession.getInstance().getUserBean() == null) {
            program = "";
        } else {
            program = UserSession.getInstance().getUserBean().getMajor();
        }
        mTvCourseName.setText(program);
        mCourseList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        courseAdapter = new NewCourseAdapter2();
        courseAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Gates run in order: overdue opens the arrears page, study state 4 or 5 shows the
                // status dialog, an audit that has not passed is handled by showCheckState with
                // the cached bean, and only then does the course open.
                if (UserSessionCache.getInstance().hasCheckState()) {
                    if (UserSessionCache.getInstance().isOverdue()) {
                        // 跳转为欠费页面
                        openOverdueStatus();
                    } else {
                        if (UserSessionCache.getInstance().getStudyState() == 4 || UserSessionCache.getInstance().getStudyState() == 5) {
                            showStudyStatusDialog(UserSessionCache.getInstance().getStudyState());
                        } else {
                            if (!UserSessionCache.getInstance().isCheckPassed()) {
                                showCheckState(UserSessionCache.getInstance().getCheckState());
                            } else {
                                onCourseItemClick(position);
                            }
                        }
                    }
                } else {
                    // Parked so showCheckState can replay this tap once the check response
                    // confirms the audit passed.
                    pendingCoursePosition = position;
                    ((CoursePresenter) mvpPresenter).checkState(UserSession.getInstance().getStudentId());
                }
            }
        });
        // Keeps the horizontal list out of the enclosing scroll view's nested scrolling, so
        // vertical drags move the page.
        mCourseList.setNestedScrollingEnabled(false);
        mCourseList.setAdapter(courseAdapter);
    }


    /**
     * 弹出预约框
     */
    private void showRegisterDialog(final int position) {
        // Built on first use and reused, as with reviewDialog.
        if (registerDialog == null) {
            registerDialog = new CourseRegisterDialog(getActivity());
        }
        // Rebound each time so the confirm action uses the current position.
        registerDialog.setOnDialogConfirmListener(new CourseBaseDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                enterCourseStudy(position);
            }
        });
        registerDialog.show();
    }

    /**
     * 加载学生信息
     */
    private void loadStudentInfo() {


        // Without a user key, enrolment is fetched by ID number and showUserEnroll calls back here
        // once the key is set. With a key but no term wrapper, the wrapper is fetched and
        // showTermWrapper continues. With both, courses load directly.
        if (!UserSessionCache.getInstance().hasUserKey()) {
            if (UserSession.getInstance().getUserBean() != null) {
                ((CoursePresenter) mvpPresenter).loadUserEnroll(UserSession.getInstance().getUserBean().getIdNo());
            } else {
                // No user bean means nothing can be requested, so the pull-to-refresh spinner is
                // stopped here.
                stopRefreshing();
            }
        } else {
            if (!UserSessionCache.getInstance().hasTermWrapper()) {
                ((CoursePresenter) mvpPresenter).loadTermWrapper(UserSession.getInstance().getSid());
            } else {
                loadTermCourses();
            }
        }
    }

    /**
     * 进入学习入口
     */
    private void enterCourseStudy(int position) {

        // A closed current term blocks entry with a toast. Otherwise course and user identifiers
        // are written to preferences, the study module starts, and the cached course entry for the
        // current term is removed.
        if (!UserSessionCache.getInstance().getTermWrapper().getCurrentTerm().isCourseOpen()) {
            ToastTool.showToast("课程未开放！", 2);
        } else {

            OucUserBean oucUserBean = UserSession.getInstance().getUserBean();
            if (oucUserBean != null) {
                EventTracker.getInstance().trackEvent("app_profession_learn");
                // These preference keys carry the chosen course's class, course, term-course and
                // choose ids, plus the user id and name, into the study module.
                PreferencesUtils.putString(getContext(), "CLASS_ID", courseAdapter.getItem(position).getClassId());
                PreferencesUtils.putString(getContext(), "COURSE_ID", courseAdapter.getItem(position).getCourseId());
                PreferencesUtils.putString(getContext(), "TERMCOURSE_ID", courseAdapter.getItem(position).getId());
                //获取学生id
                PreferencesUtils.putString(getContext(), "USER_ID", oucUserBean.getSid());
                PreferencesUtils.putString(getContext(), "USER_NAME", oucUserBean.getUsername());

                // EEFlag is reset to false on every entry, and fixed type and app ids are stored
                // alongside the course data.
                PreferencesUtils.putBoolean(getContext(), "EEFlag", false);
                PreferencesUtils.putString(getContext(), "COURSE_NAME", courseAdapter.getItem(position).getCourseName());
                PreferencesUtils.putString(getContext(), "CHOOSE_ID", courseAdapter.getItem(position).getChooseId());
                PreferencesUtils.putString(getContext(), "TYPE_ID", "APP038");
                PreferencesUtils.putString(getContext(), "APP_ID", "MAPP014010");
                //跳转到学习模块首页
                startActivity(new Intent(getContext(), StudyMainActivity.class));


                // The cache key is built from sid, semester and term id, the same three values
                // loadTermCourses sends to the presenter.
                if (UserSessionCache.getInstance().getTermWrapper().getCurrentTerm() != null) {
                    OucTermBean bean = UserSessionCache.getInstance().getTermWrapper().getCurrentTerm();
                    String key = UserSessionCache.getInstance().buildParams(oucUserBean.getSid(),
                            bean.getSemester(), bean.getTermId());
                    UserSessionCache.getInstance().removeCourse(key);
                }
            }
        }


    }

    /**
     * 加载学期课程
     */
    private void loadTermCourses() {
        // Requests courses for the current term from the cached wrapper; when there is no current
        // term, no request is made.
        final OucTermBean bean = UserSessionCache.getInstance().getTermWrapper().getCurrentTerm();
        if (bean != null) {
            ((CoursePresenter) mvpPresenter).
                    loadTermCourses(UserSession.getInstance().getSid(), bean.getSemester(), bean.getTermId());
        }
    }

    private void initServiceGrid() {
        // The grid gets its adapter before items are set and the click listener is attached.
        final ServiceGridAdapter serviceAdapter = new ServiceGridAdapter(getActivity());
        mServiceGrid.setAdapter(serviceAdapter);
        serviceAdapter.setItems(buildServiceList());
        mServiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped service is looked up through the row id cast to int, and its type and
                // show flag go to openService.
                openService(serviceAdapter.getItem((int) id).type, serviceAdapter.getItem((int) id).show);
            }
        });
    }

    /**
     * Five fixed entries in display order; each has an icon, a label, a show flag of false and the
     * type openService dispatches on.
     */
    private List<OucSchoolWorkServiceBean> buildServiceList() {
        List<OucSchoolWorkServiceBean> beanList = new ArrayList<>();
        beanList.add(new OucSchoolWorkServiceBean(R.mipmap.xueji, "学籍", false, ServiceType.SCHOOL_ROLL));
        beanList.add(new OucSchoolWorkServiceBean(R.mipmap.kecheng, "成绩", false, ServiceType.COURSE));
        beanList.add(new OucSchoolWorkServiceBean(R.mipmap.jiaocai, "教材", false, ServiceType.TEXTBOOK));
        beanList.add(new OucSchoolWorkServiceBean(R.mipmap.kaoshi, "考试", false, ServiceType.EXAM));
        beanList.add(new OucSchoolWorkServiceBean(R.mipmap.biye, "毕业", false, ServiceType.GRADUATE));
        return beanList;
    }


    /**
     * 初始化活动
     */
    private void initActiveList() {
        // The weekday and date labels are filled before the activity list is built.
        updateDateAndWeek();
        List<OucSchoolWorkActiveBean> activeList = new ArrayList<>();
        activeList.add(new OucSchoolWorkActiveBean("开学第一堂课", "3月28日", "06666301", "123456", ""));
        activeList.add(new OucSchoolWorkActiveBean("新·趣·潮 英语口语音标课", "3月14日", "96727116", "119152", ""));

        // Cards are 60% of the window width and keep a 300:168 ratio; a 1080 px window gives a
        // width of 648 and a height of 648 / 300 × 168 = 362.88, truncated to 362.
        int width = (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.6);
        int height = (int) (width / 300f * 168);
        final SchoolWorkActiveAdapter activeAdapter = new SchoolWorkActiveAdapter(activeList, width, height);
        mSchoolWorkActiveList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mSchoolWorkActiveList.setAdapter(activeAdapter);
        mSchoolWorkActiveList.setNestedScrollingEnabled(false);


        activeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Collects the entry's title, room token and room number with the session's
                // display name, student id and phone for the live launcher.
                Map<String, String> params = new HashMap<String, String>();
                params.put("title", activeAdapter.getItem(position).getTitle());
                params.put("room_token", activeAdapter.getItem(position).getRoomToken());
                params.put("room_number", activeAdapter.getItem(position).getRoomNuber());
                params.put("user_name", UserSession.getInstance().getDisplayName());
                params.put("user_name", UserSession.getInstance().getDisplayName());
                params.put("user_id", UserSession.getInstance().getStudentId());
                params.put("mobile", UserSession.getInstance().getPhone());
                // Opens the live room through the launcher, with LiveVodActivity as the target
                // screen.
                com.ixlavia.geesen.LiveLauncher.start(getActivity(), params, LiveVodActivity.class);


            }
        });

    }

    private void initClassmateList() {
        // Classmate avatars are laid out seven per row.
        mClassmateList.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        classmateAdapter = new AvatarAdapter();
        classmateAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the profile of the tapped classmate by uid.
                UserDetailActivity.startActivity(getActivity(), classmateAdapter.getItem(position).getUid());
            }
        });
        mClassmateList.setAdapter(classmateAdapter);
        mClassmateList.setNestedScrollingEnabled(false);
    }

    private void initPlaceholder() {
    }

    /**
     * 停止刷新
     */
    private void stopRefreshing() {
        // Only changes the spinner when it is showing, so calling this on paths with no refresh in
        // progress has no effect.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @OnClick(R.id.txt_all_course)
    public void onClick() {
        // The all-courses link opens the full course list screen.
        startActivity(new Intent(getActivity(), OucCourseActivity.class));
    }

    private void updateDateAndWeek() {
        // Calendar.MONTH is zero-based, hence the +1: March gives 2, and the label reads 3.
        Calendar c = Calendar.getInstance();//获取当前日期
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int week = c.get(Calendar.DAY_OF_WEEK);
        mTvActiveDate.setText("/" + month + "月" + day + "号");

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 maps to the Sunday label and
        // 7 to Saturday.
        switch (week) {
            case 1:
                mTvActiveWeek.setText("星期日");
                break;
            case 2:
                mTvActiveWeek.setText("星期一");
                break;
            case 3:
                mTvActiveWeek.setText("星期二");
                break;
            case 4:
                mTvActiveWeek.setText("星期三");
                break;
            case 5:
                mTvActiveWeek.setText("星期四");
                break;
            case 6:
                mTvActiveWeek.setText("星期五");
                break;
            case 7:
                mTvActiveWeek.setText("星期六");
                break;
            default:
                break;
        }


    }

    @OnClick({R.id.show_diploma, R.id.show_textbook, R.id.enter_discuss})
    public void onClick(View view) {
        // Header shortcuts: two reuse openService with show false, and the discussion entry opens
        // the fixed circle with id 32.
        switch (view.getId()) {
            case R.id.show_diploma: //学籍
                openService(ServiceType.SCHOOL_ROLL, false);
                break;
            case R.id.show_textbook: //教材
                openService(ServiceType.TEXTBOOK, false);
                break;
            case R.id.enter_discuss: //讨论
                WeibaDetailActivity.startActivity(getActivity(), "示例学院交流圈", 32);
                break;
        }
    }

    //欠费处理
    private void openOverdueStatus() {
        // Does nothing when no check state is cached; otherwise it passes the cached check content
        // under the key PayOverdueStatus.
        if (UserSessionCache.getInstance().hasCheckState()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("PayOverdueStatus", UserSessionCache.getInstance().getCheckState().getContent());
            startActivity(OucPayOverdueStatusActivity.class, bundle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and released in onDestroy, so logout events arrive for the whole
        // life of the fragment, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root view must be detached from its old parent before being returned, because a
        // view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_school_work_educational, container, false);
            // Binding and initViews run only on the first inflate, so the initial load happens
            // once per fragment instance, not per view creation.
            ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }


    /**
     * 弹出课程未开放框
     */
    private void showCourseNotOpenDialog() {
        // A single-button notice whose only action is dismissing itself.
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.title(getString(R.string.warm_prompt));
        dialog.content("" + getString(R.string.course_no_open));
        dialog.btnNum(1);
        dialog.btnText("确定");
        dialog.setOnBtnClickL(null, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * createPresenter returns this, which is why the (CoursePresenter) casts on mvpPresenter in
     * this class hold.
     */
    protected CoursePresenter newPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void showNetworkError(NetworkError error) {
        // Network errors only stop the spinner; no message is shown.
        stopRefreshing();
    }

    /**
     * 显示审核状态
     */
    @Override
    public void showCheckState(OucCheckStateBean oucCheckStateBean) {
        // Type "0" carries audit data, "1" carries arrears, and "4" or "5" carry study status.
        // Under type "0", completeness status "1" means the profile is complete, and audit state
        // "0", "1" or anything else selects the failure, pass or waiting path. Before each path
        // that leaves for another screen, the cached state is removed, so the next tap asks the
        // server again.
        if (oucCheckStateBean.getType().equals("0")) {
            OucCheckStateSonBean oucCheckStateSonBean = oucCheckStateBean.getContent();
            if (oucCheckStateSonBean != null) {
                if (!TextUtils.isEmpty(oucCheckStateSonBean.getPerfectStatus()) && oucCheckStateSonBean.getPerfectStatus().equals("1")) {
                    if (!TextUtils.isEmpty(oucCheckStateSonBean.getAuditState()) && "0".equals(oucCheckStateSonBean.getAuditState())) { //审核未通过
                        UserSessionCache.getInstance().removeCheckState();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("checkstate", oucCheckStateSonBean);
                        startActivity(OucCheckFailureActivity.class, bundle);
                    } else if (!TextUtils.isEmpty(oucCheckStateSonBean.getAuditState()) && "1".equals(oucCheckStateSonBean.getAuditState())) { //审核通过
                        if (!TextUtils.isEmpty(oucCheckStateSonBean.getIsConfirm()) && oucCheckStateSonBean.getIsConfirm().equals("1")) {
                            // A confirmed pass is recorded in the session cache, then any parked
                            // tap is replayed.
                            UserSessionCache.getInstance().putFlag(true);
                            // Reset to -1 after replay so a later check response does not reopen
                            // the same course.
                            if (pendingCoursePosition >= 0) {
                                onCourseItemClick(pendingCoursePosition);
                                pendingCoursePosition = -1;
                            }
                        } else {
                            // A pass not yet confirmed leads to the success page instead of the
                            // course.
                            UserSessionCache.getInstance().removeCheckState();
                            startActivity(OucCheckSuccessActivity.class);
                        }
                    } else {//审核中
                        UserSessionCache.getInstance().removeCheckState();
                        startActivity(OucCheckWaitActivity.class);
                    }
                } else { //未完善信息
                    // Maps the completeness status to a form step: "0"→0, "2"→1, "3"→2, "4"→3,
                    // "5"→4, "6"→5; any other value keeps step 0. For example, "4" opens the info
                    // screen at step 3.
                    int step = 0;
                    if ("0".equals(oucCheckStateSonBean.getPerfectStatus())) {
                        step = 0;
                    } else if ("2".equals(oucCheckStateSonBean.getPerfectStatus())) {
                        step = 1;
                    } else if ("3".equals(oucCheckStateSonBean.getPerfectStatus())) {
                        step = 2;
                    } else if ("4".equals(oucCheckStateSonBean.getPerfectStatus())) {
                        step = 3;
                    } else if ("5".equals(oucCheckStateSonBean.getPerfectStatus())) {
                        step = 4;
                    } else if ("6".equals(oucCheckStateSonBean.getPerfectStatus())) {
                        step = 5;
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putInt("Step", step);
                    final NormalDialog dialog = new NormalDialog(getContext());
                    //点击对话框外部时不关闭
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.content("未完善学籍资料，请前去完善")
                            .btnNum(1)
                            .btnText("确定")
                            .show();

                    // The cached state is cleared only when the button is pressed, just before the
                    // info screen opens at the computed step.
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            UserSessionCache.getInstance().removeCheckState();
                            startActivity(OucInfoActivity.class, bundle);
                        }
                    });
                }
            }
        } else if (oucCheckStateBean.getType().equals("1")) {
            OucCheckStateSonBean oucCheckStateSonBean = oucCheckStateBean.getContent();
            if (oucCheckStateSonBean != null) {
                // Only an overdue value of "1" opens the arrears page; other values do nothing.
                if (oucCheckStateSonBean.getIsOverdue().equals("1")) {
                    // 跳转为欠费页面
                    openOverdueStatus();
                }
            }
        } else if (oucCheckStateBean.getType().equals("4")) {
            // Types 4 and 5 show the matching status dialog and store the same code through
            // setCurrentWeek.
            showStudyStatusDialog(4);
            UserSessionCache.getInstance().setCurrentWeek(4);
        } else if (oucCheckStateBean.getType().equals("5")) {
            showStudyStatusDialog(5);
            UserSessionCache.getInstance().setCurrentWeek(5);
        }
    }

    @Override
    public void showTermCourse(OucTermCourseBean oucTermCourseBean) {
        if (oucTermCourseBean != null) {
            // A null result leaves the current items in place; the spinner stops either way.
            courseAdapter.setItems(oucTermCourseBean.getAllCourse());
        }
        stopRefreshing();
    }

    @Override
    public void showTermWrapper(OucTermWrapperBean oucTermWrapperBean) {
        // The argument is not read; loadTermCourses takes the current term from UserSessionCache.
        loadTermCourses();
    }

    @Override
    public void showUserEnroll(OucUserEnrollBean response) {
        if (response != null) {
            if (response.getProfessionBean() != null) {
                if (response.getProfessionBean().getXueliEducation() != null) {
                    // Every entry's student id is passed to setUserKey in list order, and
                    // loadStudentInfo then runs again to continue the chain. An empty list ends
                    // the load by stopping the spinner.
                    if (!response.getProfessionBean().getXueliEducation().getList().isEmpty()) {
                        List<OucProjectItemBean> mSourceData = response.getProfessionBean().getXueliEducation().getList();
                        for (OucProjectItemBean data : mSourceData) {
                            UserSessionCache.getInstance().setUserKey(data.getStudent_id());
                        }
                        loadStudentInfo();
                    } else {
                        stopRefreshing();
                    }
                }
            }
        }
    }

    /**
     * Can be called before or after the view exists, since the scroll relay reads the field at
     * scroll time.
     */
    public void setScrollListener(ObserverNestedScrollView.OnObserverScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void changeFollowStatusSuccess(int position) {
    }

    @Override
    public void changeFollowStatusFailure(NetworkError error) {
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {
        // Reloads only when isLoginRequired is false.
        if (!UserSession.getInstance().isLoginRequired()) {
            loadCourseData();
        }
    }

    @Override
    public void onLoadFailure(NetworkError error) {

    }

    @Override
    public void onLoadSuccess(List data) {
        // Receives the classmates requested by loadMajorUsers in loadCourseData and fills the
        // avatar grid.
        classmateAdapter.setItems(data);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the whole chain; the spinner is stopped by showTermCourse,
        // showNetworkError or the no-data branches.
        loadCourseData();
    }

    @Override
    public void showMessage(String msg) {
        // Presenter messages appear as toasts.
        ToastTool.showToast(msg, 0);
    }

}
