/*
 * Shows a course introduction inside a WebView; the introduction arrives as an HTML string in the
 * "intro" intent extra. onCreate binds the views, configures the WebView in setupWebView, and only
 * then loads the content in loadIntro, so every setting applies to that load. The back view closes
 * the screen and onDestroy releases the WebView. onResume and onPause report the page to Umeng
 * analytics as start and end pairs.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.study.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 课程简介
 */
public class StudyCourseInfoActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_courseinfo);

        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);

        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);

        setupWebView();

        loadIntro();
    }


    private void setupWebView() {
        title.setText("课程简介");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        // Pages shown here get JavaScript, DOM storage, database storage and the app cache turned
        // on, and both zoom controls and zooming turned off.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Appends a single space to the platform's own user agent string.
        settings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        settings.setAllowFileAccess(true);
        // The file-URL access setting exists only from API 16 on, so it is guarded by this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
        }
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // A wide viewport with overview mode fits the page's width to the screen. Text is then
        // drawn at 150 percent of normal size.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(150);

        webView.requestFocus();
    }


    private void loadIntro() {
        String strIntro = getIntent().getExtras().getString("intro");
        // When the extra is null or empty, nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(strIntro)) {
            // With a null base URL the string is shown directly as an HTML page in UTF-8. A
            // WebChromeClient is attached right after the load starts.
            webView.loadDataWithBaseURL(null, strIntro, "text/html", "utf-8", null);
            webView.setWebChromeClient(new WebChromeClient());
        }
    }


    @OnClick({R.id.back_layout})
    public void onClick() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips teardown when the view was never bound. Child views are removed
        // before destroy, and the field is set to null so the destroyed WebView is not held.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课程介绍");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程介绍");
        MobclickAgent.onPause(this);
    }
}
