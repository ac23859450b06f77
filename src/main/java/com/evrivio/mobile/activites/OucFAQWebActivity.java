/*
 * Shows FAQ pages on top of OucCustomWebActivity, with its own layout, a customer-service button
 * and a progress bar. Pages load in the inherited web view; createIndicator routes load progress
 * to the layout's ProgressBar, and the web client updates the title after each page and sends
 * clicked links elsewhere instead of following them.
 */
package com.evrivio.mobile.activites;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.analytics.EventTracker;
import com.evrivio.mobile.R;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.web.client.BaseWebViewClient;
import com.evrivio.mobile.web.indicator.ProgressIndicatorView;
import com.just.agentweb.BaseIndicatorView;

public class OucFAQWebActivity extends OucCustomWebActivity {

    /**
     * Starts this screen with the page address under the "url" extra.
     */
    public static void start2(Context context, String url) {
        Intent starter = new Intent(context, OucFAQWebActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq_web;
    }

    @Override
    protected void initViews() {
        // ButterKnife.bind wires the service button to onClick; no fields are bound.
        super.initViews();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.service)
    public void onClick() {
        // Any exception from tracking or opening customer service is printed and dropped, so the
        // tap cannot crash the screen.
        try {
            EventTracker.getInstance().onEvent("app_teacher_consult_button");
            CustomerService.getInstance().initCustomerService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseIndicatorView createIndicator() {
        // Forwards show, progress and hide from the indicator to the layout's progress bar.
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
        final ProgressIndicatorView indicatorView = new ProgressIndicatorView(this);
        indicatorView.setOnProgressChangeListener(new ProgressIndicatorView.ProgressChangeListener() {
            @Override
            public void onShow() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int progress) {
                progressBar.setProgress(progress);
            }

            @Override
            public void onHide() {
                progressBar.setVisibility(View.GONE);
            }
        });
        return indicatorView;
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new BaseWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Uses the loaded page's title as the screen title.
                OucFAQWebActivity.this.updateTitle(url, view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Valid web addresses open in a new OucCustomWebActivity rather than in this page.
                if (URLUtil.isValidUrl(url)) {
                    OucCustomWebActivity.start(OucFAQWebActivity.this, url);
                }
                // Phone links go to ACTION_VIEW; ActivityNotFoundException, thrown when nothing
                // can handle them, is only printed.
                if (url.startsWith("tel:")) {//判断电话号码，如果是电话号码，就单独处理
                    Intent call = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        OucFAQWebActivity.this.startActivity(call);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Returning true stops the web view from loading any clicked link itself, so links
                // of other schemes go nowhere.
                return true;
            }
        };
    }
}
