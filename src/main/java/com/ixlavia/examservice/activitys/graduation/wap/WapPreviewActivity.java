/*
 * Web screen that loads the URL from the "url" intent extra into a WebView with JavaScript
 * enabled. Link navigation stays inside the view, a progress bar shows while pages load, and back
 * walks the page history before closing the screen.
 */
package com.ixlavia.examservice.activitys.graduation.wap;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;

/**
 * Shows the web page given in the "url" extra (news pages, review documents of other owners).
 */
public class WapPreviewActivity extends BaseRootActivity implements View.OnClickListener {

    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.closeBtn)
    ImageView closeButton;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wap_preview);
        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                loadingProgressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again when the next page reports less.
                loadingProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without the extra the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        // Close ends the screen at once, whatever the page history; back does not.
        if (view.getId() == R.id.closeBtn) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through earlier pages first; only at the first page does the activity close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
