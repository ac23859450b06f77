/*
 * Opens an assignment attachment from the "url" intent extra in a WebView, or closes the screen
 * with a toast when there is no URL or no view. A wait dialog is shown when each page starts
 * loading and hidden when it finishes. Every link the page follows is loaded in the same WebView.
 * Page scripts can close the screen through finish() on the "jsInterface" object. The back key
 * steps through the WebView history before it closes the screen.
 */
package com.ixlavia.study.activitys;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 作业附件
 */
public class StudyExamFileWebActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private WaitDialog loadingDialog;



    private void setupWebView() {
        title.setText("附件显示");
        webview = (WebView) findViewById(R.id.webview);
        String url = getIntent().getStringExtra("url");
        // The return stops execution before the JavaScript bridge is added and before loadUrl
        // runs.
        if (webview == null || TextUtils.isEmpty(url)) {
            ToastTool.showToast("文件打开失败，请上PC端查看",0);
            finish();
            return;
        } else {
            WebSettings webSettings = webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setAllowFileAccess(true);
            PageLoadClient pageLoadClient = new PageLoadClient();
            webview.setWebViewClient(pageLoadClient);
            webview.setWebChromeClient(new WebChromeClient());
        }
        // The page calls the bridge by this name, for example jsInterface.finish() in script.
        webview.addJavascriptInterface(new StudyExamFileWebActivity.JsBridge(), "jsInterface");
        webview.loadUrl(url);
    }

    /**
     * 等待加载进度框
     */
    public void showLoading() {
        // Only the first call builds the dialog; later calls show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // The isShowing check skips dismiss when the dialog was never shown or was already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    /**
     * Ties the wait dialog to page loading: onPageStarted shows it and onPageFinished hides it.
     */
    class PageLoadClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webview, String url, Bitmap bitmap) {
            showLoading();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            // Loads the URL in this WebView and returns true to report the navigation as handled,
            // so links keep opening inside this screen.
            webview.loadUrl(url);
            return true;
        }
    }

    class JsBridge {
        /**
         * Only methods with this annotation can be called from page JavaScript.
         */
        @JavascriptInterface
        public void finish(){
            StudyExamFileWebActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_exam_file_webview);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Must run before setupWebView, which writes to the bound title view.
        ButterKnife.bind(this);
        setupWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // The back key is always reported as handled, so it either goes back one page in the
        // WebView or closes the screen, never both.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (webview != null && webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 统计
        MobclickAgent.onPageEnd("查看附件");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 统计
        MobclickAgent.onPageStart("查看附件");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that may still be showing, so it is not left attached to the closing
        // window.
        hideLoading();
        super.onDestroy();
    }
}
