/*
 * Shows a web page in a WebView inside this screen, taking the address and an optional title from
 * the launching Intent's "url" and "title" extras. onCreate binds the views, styles the status bar
 * white with dark icons, then hands off to setupWebView, which either configures and loads the
 * page or, with no address, shows a toast and closes. A WebChromeClient shows a wait dialog while
 * progress is below 100 and dismisses it at 100, sharing the loadingDialog field that it builds on
 * first use. The back key walks the page history before leaving, while the on-screen back control
 * closes at once.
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
import com.jaeger.library.StatusBarUtil;

public class LearnWebActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title)
    TextView title;
    /**
     * Created on the first progress update under 100 and reused for every later load.
     */
    private WaitDialog loadingDialog;
    /**
     * Only controls whether the dialog is shown; dismissal at 100 does not check it.
     */
    private boolean loadingEnabled = true;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_web);
        // Binding must come before setupWebView, which reads title and webView.
        ButterKnife.bind(this);


        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        setupWebView();
    }

    private void setupWebView() {
        String url = getIntent().getStringExtra("url");
        String readTitle=getIntent().getStringExtra("title");
        String naetitle;
        // An empty or absent title falls back to a fixed label, so the header is never blank.
        if (TextUtils.isEmpty(readTitle)){
            naetitle="补贴";
        }else {
            naetitle=getIntent().getStringExtra("title");
        }
        title.setText(naetitle);
        // Without a URL none of the WebView setup runs, and the else branch closes the screen.
        if (!TextUtils.isEmpty(url)) {

            if (Build.VERSION.SDK_INT >= 16) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            } else {
                webView.getSettings().setLoadsImagesAutomatically(false);
            }

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Whatever the version branch above chose, this call leaves automatic image loading
            // on.
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//自适应屏幕
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // Appends a single space to the default user agent string.
            webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
            webSettings.setAllowFileAccess(true);
            // On API 16 and above, file-scheme pages may not reach other files or other origins,
            // though file access itself stays on.
            if (Build.VERSION.SDK_INT >= 16) {
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            }
            webSettings.setAppCacheEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            webSettings.setUseWideViewPort(true);

            webSettings.setLoadWithOverviewMode(true);


            webView.requestFocus();

            //加载需要显示的网页
            webView.loadUrl(url);

            // Loading each clicked link into the same view and returning true keeps navigation
            // inside this WebView rather than handing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //这个方法控制点击web中的新连接依在当前web控件中执行跳转
                    view.loadUrl(url);
                    return true;
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                //加载完成前显示等待框
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Example: updates of 10, 60, 100 show the dialog on the first two and dismiss
                    // it on the third; the null and showing checks make the dismiss harmless if no
                    // dialog was made.
                    if (progress == 100) {
                        if (loadingDialog != null && loadingDialog.isShowing() && getContext() != null) {
                            loadingDialog.dismiss();
                        }
                    } else {
                        if (loadingDialog == null) {
                            loadingDialog = new WaitDialog(getContext(), R.style.dialog);
                            loadingDialog.setCanceledOnTouchOutside(false);
                        }
                        if (loadingEnabled) {
                            loadingDialog.show();
                        }
                    }
                }
            });
        } else {
            ToastTool.showToast("缺少参数", 2);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {//监听返回键

            // When history exists the back press is consumed; with none it falls to the base
            // handling, which by default closes the screen.
            if (webView.canGoBack()) {//是否有返回
                webView.goBack();
                return true;
            }

        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_layout})
    public void onClick() {
        // Closes without walking back through the page history.
        finish();
    }
}
