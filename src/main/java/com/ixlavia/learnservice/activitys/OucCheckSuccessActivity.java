/*
 * Shows an approved result: a WebView loads a notice page for LearnConstants.studentId, and the
 * user confirms it through a ConfirmPresenter. The next button and leaving, by the back key or the
 * back layout, both send the same confirmation. ConfirmView callbacks then close the screen on
 * success or, on failure, toast the message and set confirmFailed, which lets the following back
 * press close the screen instead of confirming again. A wait dialog built on first use covers the
 * request, and analytics page timing brackets onResume and onPause.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.checksuccess.ConfirmPresenter;
import com.ixlavia.learnservice.checksuccess.ConfirmView;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class OucCheckSuccessActivity extends MvpActivity implements ConfirmView {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.wv_book)
    WebView webView;
    @BindView(R.id.btn_roll_next)
    Button btnRollNext;

    private WaitDialog loadingDialog;
    /**
     * Starts false and is set only in getDataFail, with no reset, so after one failure leaving
     * always just closes.
     */
    private boolean confirmFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_check_success);
        ButterKnife.bind(this);


        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        // Settings must be applied before loadNotice starts the load.
        setupWebView();
        loadNotice();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("审核结果");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("审核结果");
        MobclickAgent.onResume(this);
    }

    private void loadNotice() {

        // With no student id nothing is loaded and the WebView stays empty.
        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            webView.loadUrl("http://api.school-portal.example/api/student/getTongzhishu.do?studentId=" + LearnConstants.studentId);
        }
    }

    private void setupWebView() {
        title.setText("审核结果");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);//图片支持
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//自适应屏幕
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Appends one space to the default user agent.
        webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        webSettings.setAllowFileAccess(true);
        // On API 16 and above, file pages may not reach other files or origins, though file access
        // itself stays on.
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//脚本可以打开窗口
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

    }

    @OnClick({R.id.btn_roll_next, R.id.back_layout})
    public void onClick(View view) {
        // Back and next are checked separately; a view has one id, so at most one branch runs.
        if (view.getId()==R.id.back_layout){
            //提交，下一步
            leave();
        }
        if (view.getId() == R.id.btn_roll_next) {
            //提交，下一步
            submitRoll();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected ConfirmPresenter buildPresenter() {
        return new ConfirmPresenter(this);
    }

    //确认 提交数据
    private void submitRoll() {
        // With an empty student id the confirm request is not sent, so the next button does
        // nothing.
        if (!TextUtils.isEmpty(LearnConstants.studentId)) {
            ((ConfirmPresenter) mvpPresenter).confirm(LearnConstants.studentId, "1");
        }
    }

    // Back confirms on the way out; with no student, or once confirming has failed, it only closes.
    private void leave() {
        if (TextUtils.isEmpty(LearnConstants.studentId) || confirmFailed) {
            finish();
        } else {
            submitRoll();
        }
    }

    @Override
    public void onConfirmSuccess() {
        finish();
    }

    @Override
    public void getDataFail(String msg) {
        // Example: the first back press confirms, the request fails, and this sets the flag and
        // shows a toast; the second back press then finds the flag and finishes.
        confirmFailed = true;
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Every back press is consumed here, so the base handling never runs and the WebView's
        // page history is not walked; the key only confirms or closes.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {//监听返回键
            leave();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
