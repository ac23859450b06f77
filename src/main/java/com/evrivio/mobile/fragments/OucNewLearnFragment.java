/*
 * Shows the signed-in student's course list with summary counts. A course opens in a web screen
 * when its isApp flag is "Y"; otherwise a one-button dialog appears. initViews runs once, on first
 * view creation: it wires the list and pull-to-refresh and calls loadCourses, which sends two
 * signed requests through the presenter. Results come back through showNewCourseData or
 * getDataFail, and the refreshing flag keeps the blocking wait dialog hidden during
 * pull-to-refresh. The fragment registers with EventBus and ActiveBoxManager in onCreate,
 * unregisters in onDestroy, and shows or hides its box on resume and pause.
 */
package com.evrivio.mobile.fragments;

import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.NewLearnAdapter;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.manager.ActiveBoxProvider;
import com.evrivio.mobile.bean.OucNewCourseDataBean;
import com.evrivio.mobile.event.NoticeStudentSpaceEvent;
import com.evrivio.mobile.event.OucNewLearnGoEvent;
import com.evrivio.mobile.d.newcourse.NewCourseView;
import com.evrivio.mobile.d.newcourse.NewCoursePresenter;
import com.evrivio.mobile.utils.NetAutoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Provides getLocation and getFragment to ActiveBoxManager, and serves as the view that
 * NewCoursePresenter reports to.
 */
public class OucNewLearnFragment extends MvpFragment implements ActiveBoxProvider, NewCourseView {

    @BindView(R.id.stick_header)
    RelativeLayout stickHeader;
    @BindView(R.id.stick_content)
    LinearLayout stickContent;
    @BindView(R.id.totalNum)
    TextView totalNum;
    @BindView(R.id.unLearnNum)
    TextView unLearnNum;
    @BindView(R.id.learnNum)
    TextView learnNum;
    @BindView(R.id.passNum)
    TextView passNum;
    @BindView(R.id.unpassNum)
    TextView unpassNum;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.newLearnRecycler)
    RecyclerView newLearnRecycler;
    @BindView(R.id.myGrade)
    SuperTextView mMyGrade;
    @BindView(R.id.findTeacher)
    SuperTextView findTeacher;
    @BindView(R.id.customer_service)
    LinearLayout customerService;
    @BindView(R.id.learnNoData)
    LinearLayout learnNoData;
    @BindView(R.id.learnClassName)
    TextView learnClassName;
    @BindView(R.id.noDataTip1)
    TextView noDataTip1;
    @BindView(R.id.noDataTip2)
    TextView noDataTip2;
    @BindView(R.id.noDataTip3)
    TextView noDataTip3;
    /**
     * Shown and hidden together with the course list, always opposite to learnNoData.
     */
    @BindView(R.id.learnHeader)
    View mLayoutLearnHeader;


    private NewLearnAdapter adapter;

    private LinearLayoutManager layoutManager;

    private WaitDialog waitDialog;

    private View rootView;

    /**
     * Base address of the help page; onClick appends the encoded student name and student id as
     * query parameters.
     */
    private String faqUrl = "http://api.app.school.example/statics/mobile-learning/faq-center.html";

    /**
     * True from a pull-to-refresh until the next result or failure; while it is true, showLoading
     * skips the dialog.
     */
    private boolean refreshing = false;


    /**
     * Key under which this fragment is registered with ActiveBoxManager; register, unregister,
     * show and hide all use it, so they stay matched.
     */
    @Override
    public String getLocation() {
        return "02";
    }


    private void initViews() {
        // Nested scrolling is turned off, so the list does not send its scrolls to a parent as
        // nested scrolls.
        newLearnRecycler.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getContext());
        newLearnRecycler.setLayoutManager(layoutManager);
        adapter = new NewLearnAdapter();
        newLearnRecycler.setAdapter(adapter);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is checked against the current data size before any item is read.
                if (adapter.getData() != null && adapter.getData().size() > position) {
                    // Putting the literal first sends a null isApp to the dialog branch instead of
                    // throwing.
                    if ("Y".equals(adapter.getData().get(position).getIsApp())) {
                        OucCustomWebActivity.startModuleCourseStudy(getContext(), adapter.getData().get(position).getCourseUrl(), adapter.getData().get(position).getChooseId(), false);
                    } else {
                        // Single-button dialog that is dismissed by its only button.
                        final NormalDialog dialog = new NormalDialog(getActivity());
                        dialog.content("课程暂未开放")
                                .btnNum(1)
                                .btnText("好的")
                                .show();
                        dialog.setOnBtnClickL(new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                            }
                        });
                    }


                }


            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before loading, so the showLoading call that follows does not open the
                // dialog over the spinner.
                refreshing = true;
                loadCourses();
            }
        });

        // The first load starts here, during view creation.
        loadCourses();

        // Underlines the three no-data tips and turns on anti-aliasing for them.
        noDataTip1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        noDataTip1.getPaint().setAntiAlias(true);
        noDataTip2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        noDataTip2.getPaint().setAntiAlias(true);
        noDataTip3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        noDataTip3.getPaint().setAntiAlias(true);
    }


    private void loadCourses() {
        // Each call makes a new seconds timestamp and random nonce, and signs them together with
        // the user number.
        String timestamp = NetAutoUtil.getSecondTimestamp();
        String nonce = NetAutoUtil.getRandomString();
        String userNo = UserSession.getInstance().getNewUser().getUserNo();
        String signature = NetAutoUtil.signature(UserSession.getInstance().getNewUser().getUserNo(), timestamp, nonce);
        ((NewCoursePresenter) mvpPresenter).loadNewCourseData(signature, userNo, timestamp, nonce);

        // Every loadCourses call, including refreshes and events, also sends this second request.
        loadCourseStats();
    }

    private void loadCourseStats() {
        String timestamp = NetAutoUtil.getSecondTimestamp();
        String nonce = NetAutoUtil.getRandomString();
        List<String> datas = new ArrayList<>();
        datas.add(UserSession.getInstance().getNewUser().getUserNo());
        datas.add(UserSession.getInstance().getNewUser().getStudentId());
        // Here the signature covers both the user number and the student id, passed as a list,
        // with the same fresh timestamp and nonce.
        String signature = NetAutoUtil.signature(datas, timestamp, nonce);
        ((NewCoursePresenter) mvpPresenter).requestNewCourse(getActivity(), UserSession.getInstance().getNewUser().getUserNo(), UserSession.getInstance().getNewUser().getStudentId(), "3", timestamp, nonce, signature);
    }


    protected NewCoursePresenter newLearnPresenter() {
        return new NewCoursePresenter(this);
    }

    @Override
    public void showNewCourseData(OucNewCourseDataBean dataBean) {
        // refreshing is reset only when the spinner is showing; a load that did not come from a
        // swipe leaves the flag as it is.
        if (mSwipeRefreshLayout.isRefreshing()) {
            refreshing = false;
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // With no bean or no courses, the header and list are hidden and the no-data panel is
        // shown.
        if (dataBean == null || dataBean.getCourseList() == null || dataBean.getCourseList().isEmpty()) {
            mLayoutLearnHeader.setVisibility(View.GONE);
            newLearnRecycler.setVisibility(View.GONE);
            learnNoData.setVisibility(View.VISIBLE);
        } else {
            // An empty term name shows "--"; otherwise the term name is shown with a fixed suffix.
            if (TextUtils.isEmpty(UserSession.getInstance().getNewUser().getTermName())) {
                learnClassName.setText("--");
            } else {
                learnClassName.setText(UserSession.getInstance().getNewUser().getTermName() + "选课");
            }

            mLayoutLearnHeader.setVisibility(View.VISIBLE);
            newLearnRecycler.setVisibility(View.VISIBLE);
            learnNoData.setVisibility(View.GONE);
            // An empty count is shown as "0".
            totalNum.setText(TextUtils.isEmpty(dataBean.getCourseAll()) ? "0" : dataBean.getCourseAll());
            unLearnNum.setText(TextUtils.isEmpty(dataBean.getCourseNoStudy()) ? "0" : dataBean.getCourseNoStudy());
            learnNum.setText(TextUtils.isEmpty(dataBean.getCourseStudyIng()) ? "0" : dataBean.getCourseStudyIng());
            passNum.setText(TextUtils.isEmpty(dataBean.getCourseStudyPass()) ? "0" : dataBean.getCourseStudyPass());
            unpassNum.setText(TextUtils.isEmpty(dataBean.getCourseStudyFail()) ? "0" : dataBean.getCourseStudyFail());
            adapter.setNewData(dataBean.getCourseList());

            // The guide runs only for a new user, only while currentTab is 1, and only if the
            // preference is still unset. The preference is cleared before posting, so the guide is
            // not offered again even when no first row exists.
            if (MainTabConfig.isNewUser && PreferencesUtils.getBoolean(getActivity(), "needGuideLearn", true)) {
                if (MainTabConfig.currentTab == 1) {
                    PreferencesUtils.putBoolean(getActivity(), "needGuideLearn", false);
                    // Posting waits until the list has laid out its rows, so getChildAt(0) can
                    // find the first row to highlight.
                    newLearnRecycler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (newLearnRecycler.getChildAt(0) != null) {
                                NewbieGuide.with(OucNewLearnFragment.this)
                                        .setLabel("Learn")
                                        .alwaysShow(true)
                                        .addGuidePage(
                                                GuidePage.newInstance()
                                                        .addHighLight(newLearnRecycler.getChildAt(0), new RelativeGuide(R.layout.guide_learn, Gravity.BOTTOM))
                                                        .setLayoutRes(R.layout.guide_relative)
                                        )
                                        .show();
                            }
                        }
                    });
                }
            }

            // showNewCourseData runs on every load, so the footer is added only when none exists
            // yet.
            if (adapter.getFooterLayoutCount() == 0) {
                adapter.addFooterView(LayoutInflater.from(getActivity()).inflate(R.layout.include_student_space_end_view, newLearnRecycler, false));
            }
            // Load-more paging is turned off; the whole list arrives in one response.
            adapter.openLoadMore(false);
        }

    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newLearnPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        refreshing = false;
        // The null check covers a failure that arrives before the views are bound or after they
        // are gone.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        // The dialog is created once and is not shown during a pull-to-refresh.
        if (!refreshing) {
            waitDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreations; a reused view is removed from its old parent,
        // and tracking, binding and initViews run only on first creation.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            EventTracker.getInstance().track("app_user_user_span");
            rootView = inflater.inflate(R.layout.fragment_new_learn, container, false);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    @OnClick({R.id.myGrade, R.id.findTeacher, R.id.customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            // This button only shows a toast.
            case R.id.myGrade:
                ToastTool.showToast("进入我的成绩界面", 1);
                break;
            case R.id.findTeacher:
                // Both this button and the next one open faqUrl with the same query.
                // String.valueOf turns a null name or id into the text "null" before it is
                // encoded.
                OucCustomWebActivity.start(getContext(), faqUrl + "?" + "userName=" + Uri.encode(String.valueOf(UserSession.getInstance().getNewUser().getStudentName())) + "&studentId=" + Uri.encode(String.valueOf(UserSession.getInstance().getNewUser().getStudentId())));
                break;
            case R.id.customer_service:
                OucCustomWebActivity.start(getContext(), faqUrl + "?" + "userName=" + Uri.encode(String.valueOf(UserSession.getInstance().getNewUser().getStudentName())) + "&studentId=" + Uri.encode(String.valueOf(UserSession.getInstance().getNewUser().getStudentId())));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and is undone in onDestroy, which also ends the
        // ActiveBoxManager entry.
        EventBus.getDefault().register(this);
        ActiveBoxManager.getInstance().registerEntry(getLocation(),this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        ActiveBoxManager.getInstance().unregisterEntry(getLocation());
        super.onDestroy();

    }

    /**
     * Runs on the main thread and reloads the courses; refreshing is not set here, so the wait
     * dialog can appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticeStudentSpaceEvent event) {
        // 通知学习界面进行刷新
        loadCourses();
    }

    /**
     * Opens the course at the event's position, with the same bounds check and isApp rule as a row
     * tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucNewLearnGoEvent event) {
        //跳转课程详情界面
        int pos = event.getPosition();
        if (adapter.getData() != null && adapter.getData().size() > pos) {
            if ("Y".equals(adapter.getData().get(pos).getIsApp())) {
                OucCustomWebActivity.startModuleCourseStudy(getContext(), adapter.getData().get(pos).getCourseUrl(), adapter.getData().get(pos).getChooseId(), false);
            } else {
                final NormalDialog dialog = new NormalDialog(getActivity());
                dialog.content("课程暂未开放")
                        .btnNum(1)
                        .btnText("好的")
                        .show();
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows this fragment's box whenever it resumes; onPause hides it again.
        ActiveBoxManager.getInstance().showBoxAt(getLocation());
    }

    @Override
    public void onPause() {
        super.onPause();
        ActiveBoxManager.getInstance().hideEntry(getLocation());
    }
}
