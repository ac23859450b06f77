/*
 * Shows the student's class and major, three credit totals and a grouped grade list, with
 * pull-to-refresh, a grade detail screen, an ask-question entry and a two-step course reset.
 * loadGradeData sends three presenter requests (education, grades, credits), and each answers
 * through its own StudentInfoView callback. The root view is inflated once per fragment instance
 * and reused, so binding and the first load happen once. A ResetEvent opens a score dialog; its
 * confirm opens a second confirmation, and that confirm calls repairCourse for the course's plan
 * id. The wait dialog is shown only while isInitialLoad is true.
 */
package com.ixlavia.learnservice.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.adapter.GradeAdapter;
import com.ixlavia.learnservice.activitys.LearnAskQuestionActivity;
import com.ixlavia.learnservice.activitys.LearnGradeDetailActivity;
import com.ixlavia.learnservice.bean.LearnCreditRealBean;
import com.ixlavia.learnservice.bean.LearnCreditRealGsonBean;
import com.ixlavia.learnservice.bean.LearnGradeDataRealBean;
import com.ixlavia.learnservice.bean.LearnGradeGsonRealBean;
import com.ixlavia.learnservice.bean.LearnGradeRealBean;
import com.ixlavia.learnservice.bean.OucCUserEducationBean;
import com.ixlavia.learnservice.event.ResetEvent;
import com.ixlavia.learnservice.presenter.education.StudentInfoPresenter;
import com.ixlavia.learnservice.presenter.education.StudentInfoView;
import com.ixlavia.learnservice.widght.dialog.CourseConfirmResetDialog;
import com.ixlavia.learnservice.widght.dialog.CourseResetDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnGradeFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener, StudentInfoView {

    /**
     * Kept across onCreateView calls so the view, its bindings and the loaded data survive the
     * view being recreated.
     */
    private View rootView;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_lowest)
    TextView tvLowest;
    @BindView(R.id.tv_ask_question)
    TextView tvQuestion;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The three dialogs are created lazily and reused, and their listeners are replaced each time
     * they are shown.
     */
    private WaitDialog loadingDialog;
    private CourseResetDialog resetDialog;
    private CourseConfirmResetDialog confirmResetDialog;
    private GradeAdapter gradeAdapter;
    /**
     * Cleared by the first pull-to-refresh. From then on showLoading does not show the dialog, and
     * the swipe spinner is the only progress indicator.
     */
    private boolean isInitialLoad = true; // 标记是否是首次加载

    /**
     * The three credit strings start at "0" so refreshCreditViews can draw the header before any
     * data arrives. showCredits replaces them with summed values.
     */
    private String earnedCredits = "0";   // 已修学分
    private String lowestCredits = "0";   // 最低要求
    private String totalCredits = "0";    // 总学分

    // 显示二次确认弹窗
    private void showResetConfirm(final LearnGradeRealBean bean) {
        if (confirmResetDialog == null) {
            confirmResetDialog = new CourseConfirmResetDialog(getActivity());
        }
        confirmResetDialog.setCourseName(bean.getKCMC());
        confirmResetDialog.setOnDialogConfirmListener(new CourseConfirmResetDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                ((StudentInfoPresenter) mvpPresenter).repairCourse(LearnConstants.studentId, bean.getTEACH_PLAN_ID());
                confirmResetDialog.dismiss();
            }
        });
        confirmResetDialog.show();
    }

    // 成绩列表展示
    private void showGrades(List<LearnGradeDataRealBean> dataRealBeans) {
        for (LearnGradeDataRealBean bean : dataRealBeans) {
            if (bean.getIS_CURRENT().equals("N")) {
                int index = dataRealBeans.indexOf(bean);
                if (index > 0) {
                    dataRealBeans.get(index - 1).setShow(true);
                }
                break;
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        gradeAdapter = new GradeAdapter(dataRealBeans, getContext());
        recyclerView.setAdapter(gradeAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        gradeAdapter.setNewData(dataRealBeans);
        gradeAdapter.setGradeClickListener(new GradeAdapter.GradeClickListener() {
            // Each of the thirteen grade fields goes as its own string extra, keyed by the bean
            // field name.
            @Override
            public void onGradeClick(LearnGradeRealBean gradeRealBean) {
                if (gradeRealBean != null) {
                    Intent intent = new Intent(getActivity(), LearnGradeDetailActivity.class);
                    intent.putExtra("KSFS_NAME", gradeRealBean.getKSFS_NAME());
                    intent.putExtra("XF", gradeRealBean.getXF());
                    intent.putExtra("KCMC", gradeRealBean.getKCMC());
                    intent.putExtra("STUDY_SCORE", gradeRealBean.getSTUDY_SCORE());
                    intent.putExtra("EXAM_SCORE", gradeRealBean.getEXAM_SCORE());
                    intent.putExtra("SUM_SCORE", gradeRealBean.getSUM_SCORE());
                    intent.putExtra("SCORE_STATE", gradeRealBean.getSCORE_STATE());
                    intent.putExtra("XK_PERCENT", gradeRealBean.getXK_PERCENT());
                    intent.putExtra("GET_POINT", gradeRealBean.getGET_POINT());
                    intent.putExtra("EXAM_NUM", gradeRealBean.getEXAM_NUM());
                    intent.putExtra("TEACH_PLAN_ID", gradeRealBean.getTEACH_PLAN_ID());
                    intent.putExtra("KCLBM_NAME", gradeRealBean.getKCLBM_NAME());
                    intent.putExtra("PROGRESS", gradeRealBean.getPROGRESS());
                    startActivity(intent);
                }
            }
        });

        gradeAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a group's tv_head flips that group with reverse() and redraws only that
                // row.
                if (gradeAdapter.getData() != null && gradeAdapter.getData().size() != 0) {
                    switch (view.getId()) {
                        case R.id.tv_head:
                            ((LearnGradeDataRealBean) gradeAdapter.getData().get(position)).reverse();
                            gradeAdapter.notifyItemChanged(position);
                            break;
                    }
                }
        }
        });
    }

    // 刷新学分显示
    private void refreshCreditViews() {
        // Each view shows "value\nlabel", and the first value.length() characters get a 35-pixel
        // absolute size. For example, totalCredits "120" gives "120\n总学分" with the span over
        // characters 0 to 3, so only the number is enlarged.
        tvAll.setText(totalCredits + "\n总学分");
        SpannableString spannableString = new SpannableString(tvAll.getText().toString());
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(35);
        spannableString.setSpan(sizeSpan, 0, totalCredits.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAll.setText(spannableString);

        tvGet.setText(earnedCredits + "\n已修学分");
        spannableString = new SpannableString(tvGet.getText().toString());
        sizeSpan = new AbsoluteSizeSpan(35);
        spannableString.setSpan(sizeSpan, 0, earnedCredits.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGet.setText(spannableString);

        tvLowest.setText(lowestCredits + "\n最低毕业学分");
        spannableString = new SpannableString(tvLowest.getText().toString());
        sizeSpan = new AbsoluteSizeSpan(35);
        spannableString.setSpan(sizeSpan, 0, lowestCredits.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLowest.setText(spannableString);
    }

    // 设置下拉刷新
    private void setupSwipeRefresh() {
        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
    }

    // 加载成绩数据
    private void loadGradeData() {
        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            ((StudentInfoPresenter) mvpPresenter).loadEducation(LearnConstants.studentId);
            ((StudentInfoPresenter) mvpPresenter).loadGrades(LearnConstants.studentId);
            ((StudentInfoPresenter) mvpPresenter).loadCredits(LearnConstants.studentId);
        }
    }

    /**
     * Stops the refresh spinner and shows the message as a short toast.
     */
    @Override
    public void getDataFail(String msg) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Acts only when msgCode is 200 and the data list is not empty; otherwise the previous totals
     * stay. Each of the three fields is summed over all entries, and a blank or non-integer value
     * counts as 0 because the parse error is caught. For example, GET_POINT values "12", "x" and
     * "8" give 20 earned credits.
     */
    @Override
    public void showCredits(LearnCreditRealGsonBean bean) {
        if (bean.getMsgCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
            int earnedTotal = 0;    // 已修学分总和
            int totalTotal = 0;     // 总学分总和
            int lowestTotal = 0;    // 最低毕业学分总和

            // 遍历学分数据
            int size = bean.getData().size();
            for (int i = 0; i < size; i++) {
                LearnCreditRealBean creditRealBean = bean.getData().get(i);

                // 解析已修学分
                int getPoint = 0;
                if (!TextUtils.isEmpty(creditRealBean.getGET_POINT())) {
                    try {
                        String pointStr = bean.getData().get(i).getGET_POINT();
                        getPoint = Integer.parseInt(pointStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 解析总学分
                int xfCount = 0;
                if (!TextUtils.isEmpty(creditRealBean.getXF_COUNT())) {
                    try {
                        String xfStr = bean.getData().get(i).getXF_COUNT();
                        xfCount = Integer.parseInt(xfStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 解析最低毕业学分
                int limitScore = 0;
                if (!TextUtils.isEmpty(creditRealBean.getLIMIT_SCORE())) {
                    try {
                        String limitStr = bean.getData().get(i).getLIMIT_SCORE();
                        limitScore = Integer.parseInt(limitStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                earnedTotal += getPoint;
                totalTotal += xfCount;
                lowestTotal += limitScore;
            }

            // 更新学分数据
            earnedCredits = String.valueOf(earnedTotal);
            totalCredits = String.valueOf(totalTotal);
            lowestCredits = String.valueOf(lowestTotal);

            refreshCreditViews();
        }
    }

    /**
     * Puts BJMC in the school view and ZYMC in the major view.
     */
    @Override
    public void showEducation(OucCUserEducationBean education) {
        tvSchool.setText(education.getBJMC());
        tvMajor.setText(education.getZYMC());
    }

    /**
     * Any override must return a StudentInfoPresenter, because mvpPresenter is cast to that type
     * throughout this fragment.
     */
    protected StudentInfoPresenter newPresenter() {
        return new StudentInfoPresenter(this);
    }

    @Override
    protected com.ixlavia.androidbase.mvp.BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Stops the spinner whether or not there is data. Null or empty data leaves the adapter
     * untouched, so after onRefresh has cleared it the list stays empty.
     */
    @Override
    public void showGrades(LearnGradeGsonRealBean gradeRealBean) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

        if (gradeRealBean.getData() != null && gradeRealBean.getData().size() > 0) {
            showGrades(gradeRealBean.getData());
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Bound to tv_ask_question. It opens the question screen with the student id and type "学分",
     * and only when a student id exists.
     */
    @OnClick(R.id.tv_ask_question)
    public void onClick() {
        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            Intent intent = new Intent(getContext(), LearnAskQuestionActivity.class);
            intent.putExtra("studentId", LearnConstants.studentId);
            intent.putExtra("type", "学分");
            startActivity(intent);
        }
    }

    /**
     * Registration follows the fragment's lifetime (onCreate to onDestroy), not the view's, so
     * ResetEvents still arrive while the cached view is detached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * A view can have only one parent, so the cached root is removed from its old container before
     * being returned again. Only the first call inflates, binds, sets up refresh, draws the "0"
     * credits and starts loading.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.learn_fragment_grade, container, false);
            ButterKnife.bind(this, rootView);
            setupSwipeRefresh();
            refreshCreditViews();
            loadGradeData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. The dialog shows the study, exam and sum scores, with empty
     * strings for the other two arguments. Its confirm closes it and opens the second confirmation
     * for the same course.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetEvent event) {
        final LearnGradeRealBean gradeRealBean = event.getLearnGradeRealBean();
        if (resetDialog == null) {
            resetDialog = new CourseResetDialog(getActivity());
        }
        resetDialog.setCourseScore(gradeRealBean.getSTUDY_SCORE(), "", gradeRealBean.getEXAM_SCORE(), "",
                gradeRealBean.getSUM_SCORE());
        resetDialog.setOnDialogConfirmListener(new CourseResetDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                showResetConfirm(gradeRealBean);
                resetDialog.dismiss();
            }
        });
        resetDialog.show();
    }

    /**
     * isInitialLoad is cleared first so the wait dialog stays hidden during this reload. The
     * adapter is then cleared and all three requests are sent again.
     */
    @Override
    public void onRefresh() {
        isInitialLoad = false;
        if (gradeAdapter != null) {
            gradeAdapter.clearData();
        }
        loadGradeData();
    }

    /**
     * The dialog is created once and cannot be dismissed by touching outside it. It is shown only
     * during the initial load.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (isInitialLoad) {
            loadingDialog.show();
        }
    }
}
