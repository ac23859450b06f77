/*
 * Shows a web page in a WebView, taking the URL from the launching intent's "url" extra and
 * titling it with a fixed detail label. setupWebView configures the settings: JavaScript, DOM
 * storage, database, app cache, wide viewport and no zoom. It then loads the URL and installs a
 * client that keeps the links the page navigates to inside the same WebView. The header's back,
 * customer-service and message views share one onClick that switches on the view id. onDestroy
 * clears the WebView cache, disk files included, before the activity is torn down.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.mobile.sns.extend.conversation.MessageActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.utils.CustomerService;
import com.jaeger.library.StatusBarUtil;

public class OucPerformanceWebViewActivity extends BaseActivity {
    @BindView(R.id.iv_webView)
    WebView webView;
    @BindView(R.id.tv_my_school_work)
    TextView  mTxtTitle;


    private void setupWebView() {
        String url = getIntent().getStringExtra("url");

        mTxtTitle.setText("详情");

        // This version check sets image auto-loading, but the settings call below sets it to true
        // on every version.
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        WebSettings settings = webView.getSettings();
        // 支持JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 页面自适应
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 不支持缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Appends a single space to the existing user agent and otherwise keeps the default
        // string.
        settings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        settings.setAllowFileAccess(true);
        // These two setters exist from API 16, which is why they sit behind the version check.
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        //启用应用缓存
        settings.setAppCacheEnabled(true);
        //启用HTML5 中Storage API
        settings.setDomStorageEnabled(true);
        //启用数据库
        settings.setDatabaseEnabled(true);
        //允许WebView使用JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许页面自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // webview获得焦点
        webView.requestFocus();
        // 加载逻辑
        webView.loadUrl(url);
        // Loading the URL in the same view and returning true keeps link navigation inside this
        // activity instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {

            // 在WebView中而不是默认浏览器中显示页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
    }

    @OnClick({R.id.llay_back, R.id.customer_service, R.id.school_work_message})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llay_back://返回
                finish();
                break;
            case R.id.customer_service://客服
                // Customer service is opened through a shared singleton, with this activity as the
                // context.
                CustomerService.getInstance().initCustomerService(this);
                break;
            case R.id.school_work_message://消息
                startActivity(new Intent(this, MessageActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        // clearCache(true) also deletes disk-cached files. It runs before super.onDestroy, while
        // webView is still bound.
        webView.clearCache(true);
        super.onDestroy();
    }
}
