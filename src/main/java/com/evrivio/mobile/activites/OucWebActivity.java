/*
 * Loads a URL from the launch extras into a WebView with scripts, DOM storage and file access
 * enabled, plus a script interface that lets the page close the screen. onCreate sets the layout
 * and status bar colour, binds the WebView through ButterKnife and then runs initWebView.
 * initWebView finishes at once with a toast when the url extra is missing or empty. The back key
 * never leaves directly; it asks through a two-button dialog whether to quit the current exam.
 * onPause and onResume report the page to MobclickAgent.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.evrivio.mobile.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 用来加载web
 */

public class OucWebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    private void initWebView() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            ToastTool.showToast("缺少参数", 2);
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        //设置webview打开支持js等方法。
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//单列方式打开页面
        settings.setBuiltInZoomControls(false); //不使用内置的缩放控件
        settings.setSupportZoom(false);//禁用缩放
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        settings.setAllowFileAccess(true); // 可以读取文件缓存
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowFileAccessFromFileURLs(true);
        }
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true); // 关键点 设置此属性，页面自适应屏幕大小
        settings.setLoadWithOverviewMode(true); // 页面合适手机屏幕

        webView.requestFocus();
        // Page scripts reach WebJsInterface as window.jsInterface.
        webView.addJavascriptInterface(new WebJsInterface(), "jsInterface");
        webView.loadUrl(url);
        // The client is attached after loadUrl has been called. Returning true after view.loadUrl
        // keeps every link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evrivio_web);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        // bind must run before initWebView, which uses the bound webView field.
        ButterKnife.bind(this);
        initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, whichever button is pressed. The first listener, paired with
        // the first button text 退出, finishes the activity, and the second only closes the dialog.
        // Other keys get the default handling.
        boolean ret = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                final NormalDialog dialog = new NormalDialog(OucWebActivity.this);
                dialog.content("是否退出当前考试")
                        .btnNum(2).btnText("退出", "返回")
                        .show();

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
                break;
            default:
                ret = super.onKeyDown(keyCode, event);
                break;
        }
        return ret;
    }

    @Override
    public void onPause() {
        super.onPause(); //友盟
        // onPageEnd before onPause mirrors onPageStart after onResume, so each visit to the exam
        // page is reported as a start and end pair.
        MobclickAgent.onPageEnd("考试界面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume(); //友盟
        MobclickAgent.onPageStart("考试界面");
        MobclickAgent.onResume(this);
    }

    class WebJsInterface {

        @JavascriptInterface
        public void finish() {
            // The qualified call is needed because an unqualified finish() here would call this
            // method itself.
            OucWebActivity.this.finish();
        }
    }


}
