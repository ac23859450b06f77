/*
 * Shows a student's selected courses for one term, with a popup list for switching terms, course
 * and credit counters, and an enrollment-check gate in front of every course tap. Data comes back
 * from CoursePresenter through the CourseView callbacks (showTermWrappers, showTermCourses,
 * showCheckState) and lands in the two adapters. UserSession and the UserSessionCache singleton
 * share the cached terms, per-term course lists keyed by buildParams(sid, semester, termId), the
 * check state, a confirmed flag and a week value. onCreateView inflates once, binds the views,
 * runs initViews and requests the check state, and each onResume then loads the terms or the
 * checked term's courses. A course tap first passes the check-state rules and then
 * handleCourseClick's per-course rules, and it can end in enterCourse, which writes the course
 * identity to preferences and opens the study screen.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ScreenTools;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.activitys.OucCheckFailureActivity;
import com.ixlavia.learnservice.activitys.OucCheckSuccessActivity;
import com.ixlavia.learnservice.activitys.OucCheckWaitActivity;
import com.ixlavia.learnservice.activitys.OucInfoActivity;
import com.ixlavia.learnservice.bean.OucCheckStateBean;
import com.ixlavia.learnservice.bean.OucCheckStateSonBean;
import com.ixlavia.study.activitys.StudyMainActivity;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.UserSessionCache;
import com.evrivio.mobile.adapter.CourseTypeAdapter;
import com.evrivio.mobile.adapter.NewCourseAdapter;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucPayOverdueStatusActivity;
import com.evrivio.mobile.activites.OucStudyCertificateActivity;
import com.evrivio.mobile.bean.OucNewCourseBean;
import com.evrivio.mobile.bean.OucTermBean;
import com.evrivio.mobile.bean.OucTermCourseBean;
import com.evrivio.mobile.bean.OucTermWrapperBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.d.course.CoursePresenter;
import com.evrivio.mobile.d.course.CourseView;
import com.evrivio.mobile.widget.dialog.CourseBaseDialog;
import com.evrivio.mobile.widget.dialog.CourseRegisterDialog;
import com.evrivio.mobile.widget.dialog.CourseReviewDialog;

import java.util.ArrayList;

/**
 * The presenter is built through newPresenter, so a subclass can supply its own CoursePresenter.
 * Every presenter call in this class casts mvpPresenter back to CoursePresenter.
 */
public class OucCourseFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, CourseView {
    @BindView(R.id.txt_header_title)
    TextView txtHeaderTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.back_layout)
    View mBackLayout;
    @BindView(R.id.refresh_course)
    SwipeRefreshLayout refreshCourse;
    /**
     * The four counters below are written only by showCourseList, from the totals carried in the
     * term's course bean.
     */
    @BindView(R.id.courseTotal)
    TextView courseTotal;
    @BindView(R.id.courseDone)
    TextView courseDone;
    @BindView(R.id.scoreTotal)
    TextView scoreTotal;
    @BindView(R.id.scorePoint)
    TextView scorePoint;
    @BindView(R.id.txt_previous)
    TextView mTxtPrevious;
    /**
     * Inflated in onCreateView without a parent because it is hosted by popupWindow. It holds the
     * term list that termAdapter drives.
     */
    private View popupView;
    private PopupWindow popupWindow;
    private OucUserBean user;
    /**
     * Rows for the currently checked term. Taps on these rows go through the check-state gate in
     * initViews and then through handleCourseClick.
     */
    private NewCourseAdapter courseAdapter;
    /**
     * Term rows. getCheckedTerm is the term whose courses are on screen, and onRefresh,
     * refreshData and enterCourse all key their cache work on it.
     */
    private CourseTypeAdapter termAdapter;
    private WaitDialog waitDialog;

    /**
     * Read from the "back" argument on first inflation. newInstance sets it to true. A fragment
     * created without arguments keeps false, and initViews then hides the back layout.
     */
    private boolean backEnabled = false;
    /**
     * Both dialogs are created lazily and reused. Their confirm listener is replaced on every
     * show, so confirming always enters the most recently tapped position.
     */
    private CourseRegisterDialog registerDialog;
    private CourseReviewDialog reviewDialog;
    /**
     * Held across view recreation so that onCreateView inflates, binds and loads only once per
     * fragment instance.
     */
    private View rootView;

    /**
     * The text of this label doubles as state. handleCourseClick compares it against the two fixed
     * strings set in the term click handler to tell the current term from a past term.
     */
    @BindView(R.id.course_list)
    TextView mCourseList;

    @BindView(R.id.txt_course_that)
    TextView mTxtCourseThat;

    /**
     * Used only to post the refresh spinner start in showTermLoading.
     */
    private WeakHandler handler = new WeakHandler();

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected CoursePresenter newPresenter() {
        return new CoursePresenter(this);
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused by later calls. Touches outside it do not close it,
        // so it stays until hideLoading runs.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when showLoading never ran or the dialog is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @OnClick({R.id.txt_previous,
            R.id.txt_course_that})
    public void onClick(View view) {
        // The previous-terms button toggles the term popup, anchored under the header title.
        // popupWindow is only built in initViews, so this relies on onCreateView having run.
        switch (view.getId()) {
            case R.id.txt_previous:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(txtHeaderTitle, 0, 0);
                }
                break;
            case R.id.txt_course_that:
                showCourseDescription();
                break;
        }
    }

    /**
     * Always passes back=true, so a fragment made here shows the back layout, and tapping it
     * finishes the host activity.
     */
    public static OucCourseFragment newInstance() {
        OucCourseFragment fragment = new OucCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("back", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused when the fragment view is recreated
        if (rootView != null) {
            // A view can only have one parent. The cached root is detached from its old container
            // before being returned, because the framework will attach it again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        // Arguments are read only on the first inflation. A reused rootView keeps the earlier
        // value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            backEnabled = bundle.getBoolean("back", false);
        }
        rootView = inflater.inflate(R.layout.fragment_course, container, false);
        popupView = inflater.inflate(R.layout.popwindow_course_type, null);
        ButterKnife.bind(this, rootView);
        EventTracker.getInstance().onEvent("app_profession_profession_span");
        // The user is captured once. refreshData does nothing while it is null or has an empty
        // sid, and showTermInfo uses its sid to load courses.
        user = UserSession.getInstance().getUserBean();
        // Must follow ButterKnife.bind, because initViews uses the bound views and builds both
        // adapters that later callbacks fill.
        initViews();
        ((CoursePresenter) mvpPresenter).loadCheckState(UserSession.getInstance().getStudentId());
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Clears the week value in the shared cache, so the row tap handler stops treating the
        // user as type 4 or 5 until a new check state sets it again.
        UserSessionCache.getInstance().setCurrentWeek(0);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops the cached course list for the checked term, so the following
        // loadTermCourses misses the cache and asks the presenter. Example: checked semester S and
        // term T give key buildParams(sid, S, T), which is removed. With no cached wrapper or no
        // checked term, nothing is removed and refreshData may serve cached data.
        if (UserSessionCache.getInstance().hasTermWrapper() && termAdapter != null) {
            OucTermBean bean = termAdapter.getCheckedTerm();
            if (bean != null && user != null) {
                String key = UserSessionCache.getInstance().buildParams(user.getSid(), bean.getSemester(), bean.getTermId());
                UserSessionCache.getInstance().removeCourse(key);
            }
        }
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. Because loadTermCourses reads the cache first, this only reaches
        // the network after something has removed the term's entry, as enterCourse and onRefresh
        // do.
        refreshData();
    }

    private void refreshData() {
        if (user != null && !TextUtils.isEmpty(user.getSid())) {
            // The cache is keyed to the user before any lookup. Then, with no checked term, terms
            // come from the cached wrapper or the presenter. Otherwise the checked term's courses
            // are loaded.
            UserSessionCache.getInstance().setUserKey(user.getSid());
            if (termAdapter != null) {
                if (termAdapter.getCheckedTerm() == null) {
                    if (UserSessionCache.getInstance().hasTermWrapper()) {
                        showTermWrappers(UserSessionCache.getInstance().getTermWrapper());
                    } else {
                        ((CoursePresenter) mvpPresenter).loadTermWrappers(user.getSid());
                    }
                } else {
                    loadTermCourses(user.getSid(), termAdapter.getCheckedTerm().getSemester(), termAdapter.getCheckedTerm().getTermId());
                }
            }
        }
    }

    private void initViews() {
        // The back layout exists only when backEnabled is set, and tapping it closes the whole
        // host activity.
        if (backEnabled) {
            mBackLayout.setVisibility(View.VISIBLE);
            mBackLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        } else {
            mBackLayout.setVisibility(View.GONE);
        }

        // Full screen width and half its height. The focusable flag plus a non-null background
        // drawable let touches outside the popup close it.
        popupWindow = new PopupWindow(popupView, ScreenTools.getWindowsWidth(getActivity()), ScreenTools.getWindowsHeight(getActivity()) / 2, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_pop_course);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        termAdapter = new CourseTypeAdapter();
        // A term wrapper already held by UserSession fills the popup at once. showTermInfo then
        // also requests the current term's courses.
        OucTermWrapperBean termWrapper = UserSession.getInstance().getTermWrapper();
        if (termWrapper != null && termWrapper.getAllTerm() != null) {
            showTermInfo(termWrapper);
        }
        recyclerView.setAdapter(termAdapter);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseAdapter = new NewCourseAdapter();
        // A course list cached in UserSession is shown before any network reply, so the screen is
        // not empty on creation.
        OucTermCourseBean termCourseBean = UserSession.getInstance().getTermCourse();
        if (termCourseBean != null) {
            showCourseList(termCourseBean);
        }
        recyclerview.setAdapter(courseAdapter);

        courseAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Gate order: overdue first, then week 4 or 5, then an unconfirmed check state,
                // which replays the check-state screens. Only a confirmed state opens the course.
                // With no cached check state, the tap is remembered and a fresh check is
                // requested, and showCheckState opens that row once confirmation arrives.
                if (UserSessionCache.getInstance().hasCheckState()) {
                    if (UserSessionCache.getInstance().isOverdue()) {
                        showOverdueStatus();
                    } else if (UserSessionCache.getInstance().getCurrentWeek() == 4 || UserSessionCache.getInstance().getCurrentWeek() == 5) {
                        showStatusDialog(UserSessionCache.getInstance().getCurrentWeek());
                    } else if (!UserSessionCache.getInstance().getFlag()) {
                        showCheckState(UserSessionCache.getInstance().getCheckState());
                    } else {
                        handleCourseClick(position);
                    }
                } else {
                    pendingPosition = position;
                    ((CoursePresenter) mvpPresenter).loadCheckState(UserSession.getInstance().getStudentId());
                }
            }
        });

        courseAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the question icon inside a row reacts, and it shows the notice variant of
                // showCourseNotice.
                if (view.getId() == R.id.img_question) {
                    showCourseNotice(true);
                }
            }
        });

        termAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                EventTracker.getInstance().onEvent("app_profession_select");
                OucTermBean termBean = (OucTermBean) termAdapter.getItem(position);
                // Every term is unchecked before the tapped one is checked, so getCheckedTerm
                // returns exactly the new choice.
                for (Object term : termAdapter.getData()) {
                    ((OucTermBean) term).setCheck(false);
                }
                termBean.setCheck(true);
                txtHeaderTitle.setText(termBean.getTermName());
                popupWindow.dismiss();
                // The semester is compared with the wrapper's term index to pick the current-term
                // label and show the description link. Any other semester gets the past-term label
                // and hides the link. handleCourseClick later reads this label.
                if (termBean.getSemester().equals(UserSession.getInstance().getTermWrapper().getTermIndex()))
                    {mCourseList.setText("我的选课列表");
                    mTxtCourseThat.setVisibility(View.VISIBLE);}
                else{mCourseList.setText("往期选课列表");
                mTxtCourseThat.setVisibility(View.GONE);}

                loadTermCourses(UserSession.getInstance().getSid(), termBean.getSemester(), termBean.getTermId());
                // Redraws the check marks changed above. The course list itself changes through
                // loadTermCourses, from the cache or from the presenter callback.
                termAdapter.notifyDataSetChanged();
                if (courseAdapter != null) {
                    // Exam details in the rows follow the chosen term's open flag.
                    courseAdapter.setShowExamInfo(termBean.isCourseOpen());
                }
            }
        });
        refreshCourse.setColorSchemeColors(Color.parseColor("#0177d9"));
        refreshCourse.setOnRefreshListener(this);
    }

    /**
     * Row index waiting for a check-state answer, where -1 means none. It is reset to -1 only
     * after showCheckState hands it to handleCourseClick.
     */
    private int pendingPosition = -1;

    private void showOverdueStatus() {
        // Without a cached check state there is nothing to pass, and the call does nothing.
        // Otherwise the state's content goes to the overdue screen as a parcelable.
        if (UserSessionCache.getInstance().hasCheckState()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("PayOverdueStatus", UserSessionCache.getInstance().getCheckState().getContent());
            startActivity(OucPayOverdueStatusActivity.class, bundle);
        }
    }

    private void showCourseDescription() {
        // Reached only from the description link, which is visible just for the current term. It
        // has a single close button.
        NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.title("选课说明");
        dialog.content("1.选课列表中的课程是你当前学期需要学习的课程，请认真完成学习和考试\n" +
                "2.若选课的课程在本学期没有通过学习和考试，则需要在下学期进行重学，反之，则不用");
        dialog.btnNum(1).btnText("关闭").show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void showCheckState(OucCheckStateBean bean) {
        // Type "0" covers profile completion and audit, "1" covers overdue, and "4" and "5" set
        // the week value used by the row tap gate. In the type "0" branches, each path that leaves
        // this screen removes the cached check state, so the next tap fetches it again. The
        // confirmed path instead sets the flag and replays the pending row. Example: perfect
        // status "1", audit "1" and confirm "1" set the flag and open pendingPosition.
        if (bean.getType().equals("0")) {
            OucCheckStateSonBean content = bean.getContent();
            if (content != null) {
                if (!TextUtils.isEmpty(content.getPerfectStatus()) && content.getPerfectStatus().equals("1")) {
                    if (!TextUtils.isEmpty(content.getAuditState()) && "0".equals(content.getAuditState())) {
                        UserSessionCache.getInstance().removeCheckState();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("checkstate", content);
                        startActivity(OucCheckFailureActivity.class, bundle);
                    } else if (!TextUtils.isEmpty(content.getAuditState()) && "1".equals(content.getAuditState())) {
                        if (!TextUtils.isEmpty(content.getIsConfirm()) && content.getIsConfirm().equals("1")) {
                            UserSessionCache.getInstance().putFlag(true);
                            if (pendingPosition >= 0) {
                                handleCourseClick(pendingPosition);
                                pendingPosition = -1;
                            }
                        } else {
                            UserSessionCache.getInstance().removeCheckState();
                            startActivity(OucCheckSuccessActivity.class);
                        }
                    } else {
                        UserSessionCache.getInstance().removeCheckState();
                        startActivity(OucCheckWaitActivity.class);
                    }
                } else {
                    // Maps the profile status to the step the info screen opens on. Null or "0"
                    // gives 0, "2" to "6" give 1 to 5, and an unknown value stays 0. Example: "4"
                    // gives step 3.
                    int step = 0;
                    if (content.getPerfectStatus() == null || content.getPerfectStatus().equals("0")) {
                        step = 0;
                    } else if (content.getPerfectStatus().equals("2")) {
                        step = 1;
                    } else if (content.getPerfectStatus().equals("3")) {
                        step = 2;
                    } else if (content.getPerfectStatus().equals("4")) {
                        step = 3;
                    } else if (content.getPerfectStatus().equals("5")) {
                        step = 4;
                    } else if (content.getPerfectStatus().equals("6")) {
                        step = 5;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("Step", step);
                    final NormalDialog dialog = new NormalDialog(getContext());
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.content("未完善学籍资料，请前去完善")
                            .btnNum(1).btnText("确定").show();
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            UserSessionCache.getInstance().removeCheckState();
                            // The cached check state is cleared and the info screen opened only
                            // when the dialog button is pressed, not when the dialog is shown.
                            startActivity(OucInfoActivity.class, bundle);
                        }
                    });
                }
            }
        } else if (bean.getType().equals("1")) {
            OucCheckStateSonBean content = bean.getContent();
            // For type "1", only an overdue value of "1" opens the overdue screen. Otherwise the
            // tap ends with no message.
            if (content != null && content.getIsOverdue().equals("1")) {
                showOverdueStatus();
            }
        } else if (bean.getType().equals("4")) {
            showStatusDialog(4);
            // The week value is stored so that later taps show the same dialog without asking for
            // the check state again.
            UserSessionCache.getInstance().setCurrentWeek(4);
        } else if (bean.getType().equals("5")) {
            showStatusDialog(5);
            UserSessionCache.getInstance().setCurrentWeek(5);
        }
    }

    @Override
    public void showTermCourses(OucTermCourseBean result) {
        // A null result leaves the list unchanged, but the spinner is still stopped. Cached
        // results passed in from loadTermCourses are stored into UserSession again.
        if (result != null) {
            showCourseList(result);
            UserSession.getInstance().cacheTermCourse(result);
        }
        hideTermLoading();

    }

    @Override
    public void showTermWrappers(OucTermWrapperBean result) {
        // Wrappers without a term list are ignored. A valid one fills the popup and is kept in
        // UserSession for the next creation.
        if (result != null && result.getAllTerm() != null) {
            showTermInfo(result);
            UserSession.getInstance().cacheTermWrapper(result);
        }
    }

    @Override
    public void hideTermLoading() {
        // Stops the spinner only if it is running.
        if (refreshCourse.isRefreshing()) {
            refreshCourse.setRefreshing(false);
        }
    }

    public void showCourseList(OucTermCourseBean bean) {
        if (courseAdapter != null) {
            // A null course list becomes an empty list, so the adapter clears instead of keeping
            // the previous term's rows.
            courseAdapter.setNewData(bean.getAllCourse() == null ? new ArrayList<OucNewCourseBean>() : bean.getAllCourse());
        }
        courseTotal.setText(String.valueOf(bean.getTotalCourse()));
        courseDone.setText(String.valueOf(bean.getCompleteCourse()));
        scoreTotal.setText(String.valueOf(bean.getTotalCredit()));
        scorePoint.setText(String.valueOf(bean.getPassCredit()));

    }

    public void showTermInfo(OucTermWrapperBean bean) {
        // Nothing changes when the wrapper has no current term. Otherwise the current term is
        // checked, the popup data is set, the list header and description link are shown, and its
        // courses load through the cache-first path.
        OucTermBean term = bean.getCurrentTerm();
         //显示课程文本
        if (term != null) {
            txtHeaderTitle.setText(term.getTermName());
            term.setCheck(true);
            termAdapter.setCurrentSemester(bean.getTermIndex());
            termAdapter.setNewData(bean.getTerm());
              mCourseList.setVisibility(View.VISIBLE);

            mTxtCourseThat.setVisibility(View.VISIBLE);
            loadTermCourses(user.getSid(), term.getSemester(), term.getTermId());
            if (courseAdapter != null) {
                courseAdapter.setShowExamInfo(term.isCourseOpen());
            }
        }
    }

    @Override
    public void showTermLoading() {
        // The spinner start is posted to the handler instead of set directly, so it runs after the
        // current callback returns.
        if (!refreshCourse.isRefreshing()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshCourse.setRefreshing(true);
                }
            });
        }
    }

    private void loadTermCourses(String sid, String semester, String termId) {
        // Cache-first: a hit goes straight to showTermCourses, which also stops the spinner. A
        // miss asks the presenter, whose reply arrives through showTermCourses.
        String key = UserSessionCache.getInstance().buildParams(sid, semester, termId);
        if (UserSessionCache.getInstance().hasCourse(key)) {
            showTermCourses(UserSessionCache.getInstance().getCourse(key));
        } else {
            ((CoursePresenter) mvpPresenter).loadTermCourses(sid, semester, termId);
        }
    }

    private void handleCourseClick(int pos) {
        // Learning style 1 can be studied here only with school model "5". It also needs a
        // start-date flag of "1" or "2" and a term-course status of "1". A past-term label gives
        // the closed dialog. With the current-term label, study status "2" gives the not-open
        // dialog, and any other status opens the course web page. Example: start "2", status "1",
        // current label and study status "1" open the web page. Any other school model gets the
        // unsupported notice.
        if (((OucNewCourseBean) courseAdapter.getItem(pos)).getLearningStyle() == 1) {
            if(((OucNewCourseBean) courseAdapter.getItem(pos)).getSchoolModel().equals("5"))
            {
                if (!(((OucNewCourseBean) courseAdapter.getItem(pos)).getIsCourseStartdate().equals("1") || ((OucNewCourseBean) courseAdapter.getItem(pos)).getIsCourseStartdate().equals("2")) ||
                        !((OucNewCourseBean) courseAdapter.getItem(pos)).getTermcourseIdStatus().equals("1")) {
                    showNotOpenDialog();
                }
                //如果已关闭是不能学习的提示
                else if(mCourseList.getText().equals("往期选课列表"))
                {  showClosedDialog();
                }
                else if(mCourseList.getText().equals("我的选课列表"))
                {
                    if("2".equals(((OucNewCourseBean) courseAdapter.getItem(pos)).getStudyStatus()))
                    {showNotOpenDialog();
                    }
                else
                {OucCustomWebActivity.start(getContext(),((OucNewCourseBean) courseAdapter.getItem(pos)).getXxwUrl());}

                }
            }
            else
            {
                showCourseNotice(false);
            }



        } else {
            // For other learning styles, course type "0" opens the certificate screen. Otherwise
            // study status "2" is not open and "0" offers preparation. Any other status is routed
            // by exam status: "0" or "1" show the review dialog, "3" shows the register dialog,
            // and anything else enters the course directly.
            OucNewCourseBean mCourseBean = (OucNewCourseBean) courseAdapter.getItem(pos);
            if (mCourseBean != null) {
                if ("0".equals(mCourseBean.getCourseType())) {
                    OucStudyCertificateActivity.start(getActivity(), mCourseBean.getTeachPlanId());
                } else {
                    if ("2".equals(mCourseBean.getStudyStatus())) {
                        showNotOpenDialog();
                    } else if ("0".equals(mCourseBean.getStudyStatus())) {
                        showPrepareDialog(pos, mCourseBean);
                    } else {
                        if ("0".equals(mCourseBean.getExamStatus())) {
                            showReviewDialog(pos);
                        } else if ("1".equals(mCourseBean.getExamStatus())) {
                            showReviewDialog(pos);
                        } else if ("3".equals(mCourseBean.getExamStatus())) {
                            showRegisterDialog(pos);
                        } else {
                            enterCourse(pos);
                        }
                    }
                }
            }

        }
    }

    private void showStatusDialog(int week) {
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.setCanceledOnTouchOutside(false);
        // Called only with 4 or 5, each of which has its own fixed text. Any other value would
        // show a dialog with no content.
        if (week == 5) {
            dialog.content("目前处于退学，不能学习");
        } else if (week == 4) {
            dialog.content("目前处于休学，不能学习");
        }
        dialog.btnNum(1).btnText("确定").show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });

    }

    private void showNotOpenDialog() {
        // Title and text come from string resources. The single button only closes the dialog.
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.title(getString(R.string.warm_prompt));
        dialog.content(getString(R.string.course_no_open));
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

    private void showClosedDialog() {
        // Shown when a current-course row is tapped while a past term is selected.
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.title(getString(R.string.warm_prompt));
        dialog.content("该课程已经关闭，请学当前学期的课程");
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

    private void showPrepareDialog(final int pos, OucNewCourseBean mCourseBean) {
        // The message is a resource hint plus a formatted line with the course's start and end
        // dates. Of the two buttons, the first has no listener and only the second enters the
        // course.
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.title(getString(R.string.ouc_course_prepare_hint_title));
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.ouc_course_prepare_hint_message)).append("\n");
        sb.append(getString(R.string.ouc_course_start_hint, mCourseBean.getStartDate(), mCourseBean.getEndDate()));
        dialog.content(sb.toString());
        dialog.btnText("关闭", "进入预习");
        dialog.setOnBtnClickL(null, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                enterCourse(pos);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showRegisterDialog(final int pos) {
        // Confirming enters the course at the position captured for this show.
        if (registerDialog == null) registerDialog = new CourseRegisterDialog(getActivity());
        registerDialog.setOnDialogConfirmListener(new CourseBaseDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                enterCourse(pos);
            }
        });
        registerDialog.show();
    }

    private void showReviewDialog(final int pos) {
        // Confirming enters the course at the position captured for this show.
        if (reviewDialog == null) reviewDialog = new CourseReviewDialog(getActivity());
        reviewDialog.setOnDialogConfirmListener(new CourseBaseDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                enterCourse(pos);
            }
        });
        reviewDialog.show();
    }

    private void showCourseNotice(boolean notice) {
        final NormalDialog dialog = new NormalDialog(getContext());
        dialog.title("提示");
        dialog.setCanceledOnTouchOutside(false);
        // true is used for the question icon's study and exam notice, and false for a course that
        // cannot be studied on this device.
        if (notice) {
            dialog.content("1.本课程需要到国家开放大学学习网上完成形考任务，获得学习成绩。" +
                    "2.学习成绩至少达到60分" +
                    "3.本课程需要预约考试，考试后，学期末才会将学习成绩更新到本学习平台(建议哪一个学期学习，哪一个学期预约考试。)");
        } else {
            dialog.content("非常抱歉，该课程手机端暂无法支持学习，请到电脑端进行学习！");
        }
        dialog.btnNum(1).btnText("关闭").show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    private void enterCourse(int pos) {
        // The checked term's open flag gates entry, so a closed term only shows a toast. With no
        // user in the session, nothing happens at all.
        if (!termAdapter.getCheckedTerm().isCourseOpen()) {
            ToastTool.showToast("课程未开放！", 2);
        } else {
            OucUserBean userBean = UserSession.getInstance().getUserBean();
            if (userBean != null) {
                EventTracker.getInstance().onEvent("app_profession_learn");
                // The chosen course and the user are written to preferences under fixed keys,
                // together with a flag and two fixed identifiers, before the study screen starts.
                PreferencesUtils.putString(getContext(), "CLASS_ID", ((OucNewCourseBean) courseAdapter.getItem(pos)).getClassId());
                PreferencesUtils.putString(getContext(), "COURSE_ID", ((OucNewCourseBean) courseAdapter.getItem(pos)).getCourseId());
                PreferencesUtils.putString(getContext(), "TERMCOURSE_ID", ((OucNewCourseBean) courseAdapter.getItem(pos)).getId());
                PreferencesUtils.putString(getContext(), "USER_ID", userBean.getSid());
                PreferencesUtils.putString(getContext(), "USER_NAME", userBean.getUsername());
                PreferencesUtils.putBoolean(getContext(), "EEFlag", true);
                PreferencesUtils.putString(getContext(), "COURSE_NAME", ((OucNewCourseBean) courseAdapter.getItem(pos)).getCourseName());
                PreferencesUtils.putString(getContext(), "CHOOSE_ID", ((OucNewCourseBean) courseAdapter.getItem(pos)).getChooseId());
                PreferencesUtils.putString(getContext(), "TYPE_ID", "APP038");
                PreferencesUtils.putString(getContext(), "APP_ID", "MAPP014010");
                startActivity(new Intent(getContext(), StudyMainActivity.class));
                // The term's cached course list is dropped after the study screen starts, so the
                // refreshData call in onResume fetches fresh progress from the presenter.
                if (termAdapter != null) {
                    OucTermBean termBean = termAdapter.getCheckedTerm();
                    String key = UserSessionCache.getInstance().buildParams(userBean.getSid(), termBean.getSemester(), termBean.getTermId());
                    UserSessionCache.getInstance().removeCourse(key);
                }
            }
        }
    }

}
