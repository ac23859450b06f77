/*
 * Loads the "url" extra into a JavaScript-enabled WebView that keeps followed links inside itself;
 * the download button renders the WebView's visible area into a bitmap and passes it to
 * ImageBase64.saveImageToGallery.
 */
package com.evrivio.mobile.activites;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ImageBase64;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.R;
import com.jaeger.library.StatusBarUtil;

/**
 * 缴费详情网页（"url"），下载按钮把当前显示的详情存成图片放进相册
 */
public class OucEasyPayDetailActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_pay_detail);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        // Without a url there is nothing to load, so the screen reports it and closes before the
        // WebView is set up.
        if (TextUtils.isEmpty(url)) {
            ToastTool.showToast("缺少参数", 2);
            finish();
            return;
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.loadUrl(url);
    }

    @OnClick(R.id.download)
    public void onClick() {
        // Before layout the WebView can still measure 0 by 0, and Bitmap.createBitmap rejects zero
        // sizes, so that case reports failure.
        if (mWebView.getWidth() <= 0 || mWebView.getHeight() <= 0) {
            ToastTool.showToast("保存失败", 0);
            return;
        }
        // Only the visible area is captured, not the whole scrolled page; a 1080 by 1700 view at
        // four bytes per pixel takes about 7.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(mWebView.getWidth(), mWebView.getHeight(), Bitmap.Config.ARGB_8888);
        mWebView.draw(new Canvas(bitmap));
        if (ImageBase64.saveImageToGallery(bitmap)) {
            ToastTool.showToast("保存成功", 1);
        } else {
            ToastTool.showToast("保存失败", 0);
        }
    }
}
