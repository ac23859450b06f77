/*
 * Lists who took part in one tutoring session as a four-column grid, with a header count taken
 * from the Intent. onCreate binds the views, reads the session id and count extras and sets up the
 * grid. loadData then attaches an empty adapter and asks TutorNumberPresenter for the members,
 * using the term course and class ids from AppConfig. The presenter reports back through
 * showLoading, hideLoading, showTutorNumber or getDataFail.
 */
package com.ixlavia.geesen.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.SpaceItemDecoration2;
import com.ixlavia.geesen.adapter.TutorNumberAdapter;
import com.ixlavia.geesen.api.tutornumber.TutorNumberPresenter;
import com.ixlavia.geesen.api.tutornumber.TutorNumberView;
import com.ixlavia.geesen.bean.BeanTutorNumber;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 直播统计界面
 */

public class LiveTutorNumberActivity extends MvpActivity<TutorNumberPresenter> implements TutorNumberView {

    @BindView(R.id.back_icon)
    LinearLayout backIcon;
    @BindView(R.id.rl_video_title)
    RelativeLayout rlVideoTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String tutorId;
    private String participateCount;
    private WaitDialog waitDialog;
    private TutorNumberAdapter adapter;

    private void initRecyclerView() {
        // The count is the string passed in as number, not a value from the response; a missing
        // extra prints as null.
        tvNumber.setText("共 " + participateCount + " 人参与辅导");
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.addItemDecoration(new SpaceItemDecoration2(this));
    }

    /**
     * The adapter is attached before the request, so showTutorNumber always has one to fill.
     */
    private void loadData() {
        adapter = new TutorNumberAdapter();
        recyclerView.setAdapter(adapter);
        mvpPresenter.loadTutorNumber(AppConfig.termCourseId, AppConfig.classId, tutorId);
    }

    @Override
    protected TutorNumberPresenter createPresenter() {
        return new TutorNumberPresenter(this);
    }

    @Override
    public void showTutorNumber(BeanTutorNumber beanTutorNumber) {
        adapter.setNewData(beanTutorNumber.getMemberList());
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @OnClick(R.id.back_icon)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_number);
        ButterKnife.bind(this);
        //设置状态栏颜色
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // These keys match the extras LiveTutorDeatilActivity puts on its Intent.
        tutorId = getIntent().getStringExtra("ONLINETUTOR_ID");
        participateCount = getIntent().getStringExtra("number");

        initRecyclerView();
        loadData();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused on later loads, and touching outside it does not
        // dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();


    }

    @Override
    public void hideLoading() {
        // Skips dismissing when no dialog was made or when it is already hidden.
        if (waitDialog != null && waitDialog.isShowing()) {
            if (this != null) {
                waitDialog.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name.
        MobclickAgent.onPageEnd("直播统计界面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("直播统计界面");
        MobclickAgent.onResume(this);
    }
}
