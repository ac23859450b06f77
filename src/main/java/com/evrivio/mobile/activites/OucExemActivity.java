/*
 * Shows the exam-service screen: a header of exam counts over a four-page pager for pending
 * appointments, my exams, admission-ticket info and notes. onCreate reads a resource flag, an
 * optional order bean and an optional batch code from the intent, then loadData picks a path.
 * Without a batch code it asks OrderPresenter for the exam plans, and showOrderStartTextNumber
 * picks the current batch; with a batch code the pager is built at once. Order data reaches
 * showOrderStats either from the intent or through loadOrderByBatch and the showOrderOut callback.
 * The fields examBatchCode, data and fragments carry this state between the callbacks, and a
 * non-empty fragments list marks the pager as built.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.FragmentArrayPagerAdapter;
import com.evrivio.mobile.bean.OucOrderAPPOINTMENTLISTBean;
import com.evrivio.mobile.bean.OucOrderLISTBean;
import com.evrivio.mobile.bean.OucOrderOutDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberPLANLISTBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.fragments.OucAdmissionUnSuccessFragment;
import com.evrivio.mobile.fragments.OucExamKnowFragment;
import com.evrivio.mobile.fragments.OucMyExamFragment;
import com.evrivio.mobile.fragments.OucOrderFragment;
import com.evrivio.mobile.presenter.order2.OrderPresenter;
import com.evrivio.mobile.presenter.order2.OrderView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Implements OrderView so the presenter can hand plan data, order data, failures and loading state
 * back to this screen.
 */
public class OucExemActivity extends MvpActivity implements OrderView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_wed)
    TextView tvWed;
    @BindView(R.id.tv_write)
    TextView tvWrite;
    @BindView(R.id.tv_computer)
    TextView tvComputer;
    @BindView(R.id.tv_testing)
    TextView tvTesting;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_term_subject)
    TextView tvTermSubject;
    @BindView(R.id.tab_layout)
    TabLayout mTablayout;


    /**
     * Pages of the pager, filled only by setupViewPager; an empty list means the pager has not
     * been built yet.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private OucUserBean user;
    private OucOrderOutDataBean data;
    /**
     * Tab titles given to the pager adapter, in the same order as the fragments added in
     * setupViewPager.
     */
    private String[] tabTitles = new String[]{"待预约", "我的考试", "准考证信息", "须知"};
    /**
     * Set from the intent in onCreate, where it may become null, or from the current plan in
     * showOrderStartTextNumber; TextUtils.isEmpty in loadData treats null and "" alike.
     */
    private String examBatchCode = "";
    private WaitDialog loadingDialog;

    /**
     * Header values kept as text; each stays "0" unless the order bean supplies a non-empty value.
     */
    private String alreadyCount = "0";
    private String pendingAppointment = "0";
    private String dksCount = "0";
    /**
     * Cleared by the first showOrderOut or showOrderStartTextNumber.
     */
    private boolean loadingVisible = true; //是否显示进度框
    private String resourceType;//通知按钮传过来的，代表跳转到哪个页面，1 表示我的考试，其他为待预约


    /**
     * Builds the four fragments and wires them to the pager and tab bar; only the first page gets
     * the order bean, taking whatever data holds at the moment of the call, while every page gets
     * the batch code.
     */
    private void setupViewPager() {
        OucOrderFragment oucOrderFragment = new OucOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("OucOrderOutDataBean", data);//OucOrderOutDataBean
        bundle.putString("EXAM_BATCH_CODE", examBatchCode);

        oucOrderFragment.setArguments(bundle);

        OucMyExamFragment oucMyExamFragment = new OucMyExamFragment();
        OucAdmissionUnSuccessFragment oucAdmissionUnSuccessFragment = new OucAdmissionUnSuccessFragment();
        OucExamKnowFragment oucExamKnowFragment = new OucExamKnowFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("EXAM_BATCH_CODE", examBatchCode);
        oucMyExamFragment.setArguments(bundle1);
        // One bundle is shared by three fragments, so they all see the same batch code.
        oucAdmissionUnSuccessFragment.setArguments(bundle1);
        oucExamKnowFragment.setArguments(bundle1);

        fragments.add(oucOrderFragment);//待预约
        fragments.add(oucMyExamFragment);//我的考试
        fragments.add(oucAdmissionUnSuccessFragment);//准考证信息
        fragments.add(oucExamKnowFragment);//须知

        FragmentArrayPagerAdapter fragmentArrayPagerAdapter = new FragmentArrayPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.setAdapter(fragmentArrayPagerAdapter);
        //定位到指定页
        if ("1".equals(resourceType)) {
            //我的考试
            mViewPager.setCurrentItem(1);
            mTablayout.addTab(mTablayout.newTab().setText("待预约"), 0, false);
            mTablayout.addTab(mTablayout.newTab().setText("我的考试"), 1, true);
        } else {

            mViewPager.setCurrentItem(0);
            mTablayout.addTab(mTablayout.newTab().setText("待预约"), 0, true);
            mTablayout.addTab(mTablayout.newTab().setText("我的考试"), 1, false);
        }
        mTablayout.addTab(mTablayout.newTab().setText("准考证信息"), 2, false);
        mTablayout.addTab(mTablayout.newTab().setText("须知"), 3, false);
        mTablayout.setTabTextColors(Color.parseColor("#333333"), Color.parseColor("#3392ff"));
        // setupWithViewPager repopulates the tab bar from the pager adapter and follows the
        // pager's current item, so the page chosen by setCurrentItem above decides which tab ends
        // up selected.
        mTablayout.setupWithViewPager(mViewPager);
    }


    /**
     * Needs user, which onCreate sets before loadData runs; the order data is handled in
     * showOrderOut.
     */
    private void loadOrderByBatch(String EXAM_BATCH_CODE) {
        //按考试批次加载预约数据
        ((OrderPresenter) mvpPresenter).getOrderOutData(user.getStudentId(), EXAM_BATCH_CODE, "androidPhone");
    }

    /**
     * Takes one of three paths: no batch code asks for the exam plans first; a batch code plus an
     * intent bean builds the pager and header at once; a batch code alone builds the pager now and
     * fetches the orders by batch.
     */
    private void loadData() {
        if (TextUtils.isEmpty(examBatchCode)) {
            ((OrderPresenter) mvpPresenter).getOrderStartTextNumber(user.getStudentId(), "androidPhone");
        } else {
            setupViewPager();
            if (data != null) {
                showOrderStats(data);
            } else {
                // The pager already exists here, so showOrderOut will only refresh the header when
                // the orders arrive.
                loadOrderByBatch(examBatchCode);

            }
        }
    }

    /**
     * Per-style subject counts from the appointment lists; styles other than the three below count
     * only toward the total.
     */
    private int totalExamCount = 0;
    private int onlineExamCount = 0;//网考科目
    private int paperExamCount = 0;//笔试科目
    private int computerExamCount = 0;//机考科目

    /**
     * Copies the three header counts from the bean, tallies every appointment of every LIST entry
     * by EXAM_STYLE, then writes six header cells, each a number over a caption, with the number
     * enlarged and partly blue.
     */
    private void showOrderStats(OucOrderOutDataBean oucOrderOutDataBean) {
        if (!TextUtils.isEmpty(String.valueOf(oucOrderOutDataBean.getALREADY_COUNT()))) {
            alreadyCount = String.valueOf(oucOrderOutDataBean.getALREADY_COUNT());
        }
        if (!TextUtils.isEmpty(oucOrderOutDataBean.getPENDING_APPOINTMENT())) {
            pendingAppointment = oucOrderOutDataBean.getPENDING_APPOINTMENT();
        }
        if (!TextUtils.isEmpty(String.valueOf(oucOrderOutDataBean.getDKS_COUNT()))) {
            dksCount = String.valueOf(oucOrderOutDataBean.getDKS_COUNT());
        }


        // Example: one LIST entry whose appointments have styles "7", "笔试" and "5" gives total 3,
        // online 1, paper 1 and computer 0, so the first cell reads "1/3".
        if (oucOrderOutDataBean.getLIST() != null && oucOrderOutDataBean.getLIST().size() > 0) {
            for (int i = 0; i < oucOrderOutDataBean.getLIST().size(); i++) {
                OucOrderLISTBean oucOrderLISTBean = oucOrderOutDataBean.getLIST().get(i);
                if (oucOrderLISTBean.getAPPOINTMENTLIST() != null && oucOrderLISTBean.getAPPOINTMENTLIST().size() > 0) {
                    totalExamCount = totalExamCount + oucOrderLISTBean.getAPPOINTMENTLIST().size();
                    for (int j = 0; j < oucOrderLISTBean.getAPPOINTMENTLIST().size(); j++) {
                        OucOrderAPPOINTMENTLISTBean oucOrderAPPOINTMENTLISTBean = oucOrderLISTBean.getAPPOINTMENTLIST().get(j);
                        if (!TextUtils.isEmpty(oucOrderAPPOINTMENTLISTBean.getEXAM_STYLE())) {
                            if (oucOrderAPPOINTMENTLISTBean.getEXAM_STYLE().equals("7") || oucOrderAPPOINTMENTLISTBean.getEXAM_STYLE().equals("网考")) {
//                            7-网考，8-笔试，11-机考
                                onlineExamCount = onlineExamCount + 1;
                            } else if (oucOrderAPPOINTMENTLISTBean.getEXAM_STYLE().equals("8") || oucOrderAPPOINTMENTLISTBean.getEXAM_STYLE().equals("笔试")) {
                                paperExamCount = paperExamCount + 1;
                            } else if (oucOrderAPPOINTMENTLISTBean.getEXAM_STYLE().equals("11") || oucOrderAPPOINTMENTLISTBean.getEXAM_STYLE().equals("机考")) {
                                computerExamCount = computerExamCount + 1;
                            }

                        }


                    }

                }

            }

        }
        //网考科目
        tvWed.setText(onlineExamCount + "/" + totalExamCount + "\n" + "网考科目");
        //设置界面的字体大小和颜色
        SpannableStringBuilder builderTabTest = new SpannableStringBuilder(tvWed.getText());
        // For "3/10" the numerator ends at 1 and the two denominator digits bring this to 3; the
        // size span runs to 3 + 1 = 4 to cover the slash, so all of "3/10" is enlarged while only
        // "3" is blue.
        int indexMinute0 = 0;
        int indexMinute1 = indexMinute0 + String.valueOf(onlineExamCount).length();
        int indexMinute2 = indexMinute1 + String.valueOf(totalExamCount).length();
        builderTabTest.setSpan(new AbsoluteSizeSpan(40), indexMinute0, indexMinute2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderTabTest.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), indexMinute0, indexMinute1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWed.setText(builderTabTest);
        //笔试
        tvWrite.setText(paperExamCount + "/" + totalExamCount + "\n" + "笔试科目");
        //设置界面的字体大小和颜色
        SpannableStringBuilder builderBs = new SpannableStringBuilder(tvWrite.getText());
        // Same index scheme as the online cell, using the paper count.
        int indexBs1 = 0;
        int indexBs2 = indexBs1 + String.valueOf(paperExamCount).length();
        int indexBs3 = indexBs2 + String.valueOf(totalExamCount).length();
        builderBs.setSpan(new AbsoluteSizeSpan(40), indexBs1, indexBs3 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderBs.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), indexBs1, indexBs2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWrite.setText(builderBs);
        //机考
        tvComputer.setText(computerExamCount + "/" + totalExamCount + "\n" + "机考科目");
        //设置界面的字体大小和颜色
        SpannableStringBuilder builderJ = new SpannableStringBuilder(tvComputer.getText());
        // Same index scheme, using the computer count.
        int indexJ1 = 0;
        int indexJ2 = indexJ1 + String.valueOf(computerExamCount).length();
        int indexJ3 = indexJ2 + String.valueOf(totalExamCount).length();
        builderJ.setSpan(new AbsoluteSizeSpan(40), indexJ1, indexJ3 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderJ.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), indexJ1, indexJ2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvComputer.setText(builderJ);
        tvTesting.setText(pendingAppointment + "\n" + "待预约考点");
        //设置界面的字体大小和颜色
        SpannableStringBuilder builderBeforeExam = new SpannableStringBuilder(tvTesting.getText());
        // The size span covers only the count, while the colour span covers the first two
        // characters; with a one-digit count these are the digit and the line break.
        builderBeforeExam.setSpan(new AbsoluteSizeSpan(40), 0, pendingAppointment.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderBeforeExam.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTesting.setText(builderBeforeExam);
        tvSubject.setText(alreadyCount + "\n" + "待预约科目");
        //设置界面的字体大小和颜色
        SpannableStringBuilder builderPendingExam = new SpannableStringBuilder(tvSubject.getText());
        // Same layout as the pending-appointment cell, using alreadyCount.
        builderPendingExam.setSpan(new AbsoluteSizeSpan(40), 0, alreadyCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderPendingExam.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSubject.setText(builderPendingExam);

        tvTermSubject.setText(dksCount + "\n" + "待考试科目");
        //设置界面的字体大小和颜色
        SpannableStringBuilder builderTest = new SpannableStringBuilder(tvTermSubject.getText());
        // Same layout, using dksCount.
        builderTest.setSpan(new AbsoluteSizeSpan(40), 0, dksCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderTest.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTermSubject.setText(builderTest);
    }

    /**
     * The casts to OrderPresenter in loadData and loadOrderByBatch expect this type.
     */
    protected OrderPresenter newPresenter() {
        return new OrderPresenter(this);
    }

    /**
     * Stores the bean so it can be handed to the first page, fills the header, then builds the
     * pager if it has not been built yet.
     */
    @Override
    public void showOrderOut(OucOrderOutDataBean data) {
        // From here on showLoading no longer shows the dialog.
        loadingVisible = false;
        this.data = data;
        showOrderStats(data);
        // When loadData already built the pager from an intent batch code, this only refreshes the
        // header.
        if (fragments.isEmpty()) {
            setupViewPager();
        }
    }


    /**
     * Uses the first plan whose CURRENT_FLAG is "1" and that has a batch code, then stops; if none
     * matches, neither the pager nor the header is set up.
     */
    @Override
    public void showOrderStartTextNumber(OucOrderStartTextNumberDataBean oucOrderStartTextNumberDataBean) {
        loadingVisible = false;
        if (oucOrderStartTextNumberDataBean.getPLAN_LIST() != null && oucOrderStartTextNumberDataBean.getPLAN_LIST().size() > 0) {
            for (int i = 0; i < oucOrderStartTextNumberDataBean.getPLAN_LIST().size(); i++) {
                OucOrderStartTextNumberPLANLISTBean oucOrderStartTextNumberPLANLISTBean = oucOrderStartTextNumberDataBean.getPLAN_LIST().get(i);
                if (oucOrderStartTextNumberPLANLISTBean.getCURRENT_FLAG().equals("1") && !TextUtils.isEmpty(oucOrderStartTextNumberPLANLISTBean.getEXAM_BATCH_CODE())) {
                    examBatchCode = oucOrderStartTextNumberPLANLISTBean.getEXAM_BATCH_CODE();
                    // Without an intent bean the orders are fetched and showOrderOut builds the
                    // pager; with one, the pager and header are built here directly.
                    if (data == null) {
                        loadOrderByBatch(examBatchCode);
                    } else {
                        setupViewPager();
                        showOrderStats(data);
                    }
                    return;
                }

            }

        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        // Shows the presenter's failure message as a toast.
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Bound by the view binding to the back layout; closes the screen.
     */
    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_service);
        // Must follow setContentView so the bound views exist; the view fields are null before
        // this.
        ButterKnife.bind(this);

        // Colours the status bar with the same blue as the selected tab text, with a status-bar
        // alpha of 0.
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        //获取跳转参数
        resourceType = getIntent().getStringExtra("resource");
        // Must be set before loadData, whose requests read the student id from it.
        user = UserSession.getInstance().getUserBean();
        data = getIntent().getParcelableExtra("OucOrderOutDataBean");
        examBatchCode = getIntent().getStringExtra("EXAM_BATCH_CODE");
        title.setText("考试服务");

        //加载数据
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng page tracking; the page name matches the one in onResume so each start is paired
        // with an end.
        MobclickAgent.onPageEnd("考试服务");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("考试服务");
        MobclickAgent.onResume(this);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Created lazily once and reused; touches outside it do not cancel it.
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // After the first data callback loadingVisible is false, so later loads run without the
        // dialog.
        if (loadingVisible) {
            loadingDialog.show();
        }
    }
}
