/*
 * Shows a payment web page in a WebView, loading the URL from the launching intent's "url" extra
 * with a fixed Referer header. A chrome client passes page-load progress to the progress bar, and
 * a view client decides every non-empty navigation. Reaching the payment-result address closes the
 * activity. Wallet-app, mail and phone schemes go to other apps through an ACTION_VIEW intent. Any
 * other URL is loaded again in the same WebView with the same Referer. onCreate sets up the
 * settings and attaches both clients before the first loadUrl, so the first page also passes
 * through them.
 */
package com.ixlavia.examservice.activitys.exam.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class ExamCoursePayActivity extends BaseRootActivity {

    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;

    @BindView(R.id.detail_content_web_view)
    WebView detail_content_web_view;
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            loadingProgressBar.setProgress(100 * newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };
    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // false lets the WebView load the URL itself. It stays false for an empty URL, for the
            // payment-result match (which only calls finish), and when starting an external app
            // throws.
            boolean result = false;
            if (!TextUtils.isEmpty(url)) {
                // The formatted URL is tested with contains, so the result address still matches
                // when a query string or suffix follows it.
                if (StringUtils2.formatUrl(url).contains("http://pays.billing.example/bill_pay/payResult/order_bills_sn")) {
                    finish();
                } else if (url.startsWith("weixin://wap/pay?") ||
                        url.startsWith("alipays://platformapi/startApp?") ||
                        url.startsWith("mailto:") ||
                        url.startsWith("tel:")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        // true stops the WebView from also trying to load the scheme, since an
                        // external activity has been started for it.
                        result = true;
                    } catch (Exception e) {
                        // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                        e.printStackTrace();
                    }

                } else {
                    // Loading the URL here with extra headers, rather than returning false, is
                    // what makes every in-page navigation send the same Referer as the first load.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "https://pays.billing.example/bill_pay/");
                    view.loadUrl(url, extraHeaders);
                    result = true;
                }
            }
            return result;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_course_pay);
        setNavTitle("支付");
        String url = getIntent().getStringExtra("url");

        WebSettings settings = detail_content_web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON); //设置网页加载时打开插件
        settings.setAllowFileAccess(false); //设置不可以访问文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);//允许页面可缩放
        settings.setBuiltInZoomControls(false);//不显示缩放按钮
        settings.setUseWideViewPort(true);//充满屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        detail_content_web_view.setWebChromeClient(chromeClient);
        detail_content_web_view.setWebViewClient(webViewClient);
        // Same header as in shouldOverrideUrlLoading. Change both together so the first page and
        // later navigations send the same Referer.
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Referer", "https://pays.billing.example/bill_pay/");
        detail_content_web_view.loadUrl(url, extraHeaders);
    }
}
