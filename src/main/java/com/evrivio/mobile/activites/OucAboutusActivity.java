/*
 * Shows an about screen with a fixed title and the app version, and closes when the back layout is
 * tapped. Page views are reported to the analytics agent, starting in onResume and ending in
 * onPause. It implements the version view callbacks: failures appear as a short toast, and loading
 * uses one wait dialog that is created on first use and then reused. createPresenter delegates to
 * createAboutusPresenter, so a subclass can supply a different VersionPresenter by overriding that
 * one method.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.d.version.VersionPresenter;
import com.evrivio.mobile.d.version.VersionView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class OucAboutusActivity extends MvpActivity implements VersionView {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_vserion)
    TextView txtVserion;
    private WaitDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evrivio_aboutus);
        StatusBarUtil.setColor(OucAboutusActivity.this, Color.parseColor("#3392ff"), 0);
        // Binding must come after setContentView so the bound ids exist in the layout, and before
        // initViews, which writes to title and txtVserion.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page label is passed to onPageStart here and to onPageEnd in onPause so the
        // analytics agent can pair the two calls.
        MobclickAgent.onPageStart("关于我们");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("关于我们");
        MobclickAgent.onPause(this);
    }
    private void initViews() {
        title.setText("关于我们");
        // The label is followed by whatever PhoneInfomation.getAppVersion returns.
        txtVserion.setText("当前版本：" + PhoneInfomation.getAppVersion());
    }
    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }


    @Override
    public void showLoading() {
        // The dialog is built only on the first call and reused afterwards; touches outside it do
        // not close it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // This guard lets hideLoading be called before any showLoading, or twice, without touching
        // a missing or already hidden dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick(View view) {
        // Only back_layout is wired to this handler, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }

    protected VersionPresenter createAboutusPresenter() {
        return new VersionPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createAboutusPresenter();
    }
}
