/*
 * Hosts an exam page in a WebView. onCreate inflates the layout, binds views and calls
 * initWebView, which reads the "url" extra and either sets up and loads the page or shows a toast
 * and finishes when the extra is missing. Progress reports from the WebChromeClient drive a
 * WaitDialog that is created on first use, shown while loading and dismissed at 100 percent. The
 * back key asks for confirmation before finishing. onDestroy clears showLoading and closes the
 * dialog so late progress callbacks cannot reopen it.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class LearnExamWebActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Filled from the "url" intent extra; a null or empty value makes the activity close at once.
     */
    private String  url              = "";
    /**
     * Checked before each show of the dialog; onDestroy sets it false so progress callbacks that
     * arrive during teardown leave the dialog hidden.
     */
    private boolean showLoading      = true;
    /**
     * Created on the first progress callback below 100 and reused after that; it stays null if
     * progress only ever reports 100.
     */
    private WaitDialog waitDialog;

    private void initWebView() {
        title.setText("考试");
        url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty treats both a missing extra (null) and "" as absent, so either case
        // takes the toast-and-finish branch.
        if (!TextUtils.isEmpty(url)) {

            if (Build.VERSION.SDK_INT >= 16) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            } else {
                webView.getSettings().setLoadsImagesAutomatically(false);
            }
            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            //设置编码格式
            webSettings.setDefaultTextEncodingName("utf-8");

            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // The user agent the page receives is the platform default with one trailing space
            // appended.
            webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + "\u0020");
            //设置webview可访问文件
            webSettings.setAllowFileAccess(true);
            if (Build.VERSION.SDK_INT >= 16) {
                //禁止文件跨域访问
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            }

            //开启 DOM storage API 功能
            webSettings.setDomStorageEnabled(true);

            //开启 Application Caches 功能
            webSettings.setAppCacheEnabled(true);

            // 开启 database storage API 功能
            webSettings.setDatabaseEnabled(true);

            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            webSettings.setUseWideViewPort(true);

            webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            webView.requestFocus();
            webView.loadUrl(url);
            //WebView加载web资源
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the dialog is dismissed only when it exists, is showing and
                    // getContext() is still non-null.
                    if (newProgress == 100) {
                        if (waitDialog != null && waitDialog.isShowing()) {
                            if (getContext() != null) {
                                waitDialog.dismiss();
                            }
                        }
                    } else {
                        // Any value below 100 makes sure the dialog exists; touching outside it
                        // does not close it, so it stays up until progress reaches 100 or the
                        // activity is destroyed.
                        if (waitDialog == null) {
                            waitDialog = new WaitDialog(getContext(), R.style.dialog);
                            waitDialog.setCanceledOnTouchOutside(false);
                        }

                        if (showLoading) {
                            waitDialog.show();
                        }
                    }

                }
            });
        } else {
            // With no URL there is nothing to load, so the user is told and the screen closes.
            ToastTool.showToast("缺少参数", 2);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks views up by id in it.
        // initWebView must come after binding because it uses title and webView.
        setContentView(R.layout.learn_activity_web);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);

        initWebView();
    }

    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed here by returning true, so neither the activity nor the WebView
        // history reacts on its own. The first dialog button dismisses and finishes, and the
        // second only dismisses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NormalDialog dialog = new NormalDialog(LearnExamWebActivity.this);
            dialog.content("是否退出当前考试").
                    btnNum(2)
                    .btnText("退出", "返回").show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            finish();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    });
            return true;
        }

        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page session that onResume opens under the same page name.
        MobclickAgent.onPageEnd("我的考试考试界面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的考试考试界面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        // Cleared before dismissing so that a progress callback after this point cannot show the
        // dialog again over a dying activity.
        showLoading = false;
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        super.onDestroy();
    }
}
