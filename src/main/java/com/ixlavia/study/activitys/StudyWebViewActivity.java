/*
 * Displays a web page inside the app. start packs a link and a title into an Intent. onCreate
 * binds the views, colors the status bar and calls initWebView, which reads both extras,
 * configures the WebView settings, loads the link and installs a client. The client shows a wait
 * dialog when a page starts, hides it when the page finishes, and loads every navigated link in
 * this same WebView. onDestroy closes the dialog and destroys the WebView.
 */
package com.ixlavia.study.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.jaeger.library.StatusBarUtil;

public class StudyWebViewActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    private WaitDialog waitDialog;
    /**
     * Link and title from the extras. Null or empty values become "", so the title text is blank
     * rather than null.
     */
    private String url;
    private String pageTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_read);

        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        initWebView();
    }

    /**
     * 跳转到此界面
     *
     * @param context 上下文
     * @param url     页面链接
     * @param title   页面标题
     */
    public static void start(Context context, String url, String title) {
        // The "url" and "title" keys must match the ones initWebView reads.
        Intent intent = new Intent(context, StudyWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void initWebView() {
        // Each extra is read twice: once for the emptiness test and once for the value.
        url = TextUtils.isEmpty(getIntent().getStringExtra("url")) ? "" : getIntent().getStringExtra("url");
        pageTitle = TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "" : getIntent().getStringExtra("title");
        title.setText(pageTitle);
        WebSettings webSettings;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Pages that declare no charset are decoded as GBK.
        webSettings.setDefaultTextEncodingName("gbk");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Reuses the default user agent string with one trailing space appended.
        webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Wide viewport with overview mode lays pages out at their declared width and zooms out to
        // fit the screen. setTextZoom(150) then draws text at 150 percent.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(150);
        webView.requestFocus();
        // 打开网页
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page hides the wait dialog, and each started page shows it again.
                super.onPageFinished(view, url);
                hideWaitDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showWaitDialog();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void showWaitDialog() {
        // The dialog is built on first use and reused after that. Taps outside it cannot dismiss
        // it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    private void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away. The WebView then has its child
        // views removed and is destroyed, and the field is set to null so later code cannot reach
        // the destroyed view.
        hideWaitDialog();
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
