// Stand-in for AgentWeb 2 (com.just.agentweb): applies the usual settings (JavaScript, DOM storage, zoom, ...) to
// the WebView and hands out its WebSettings.
package com.just.agentweb;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Sets a fixed group of WebSettings. Cache mode is always LOAD_DEFAULT in this stub, while
 * AgentWeb switches to LOAD_CACHE_ELSE_NETWORK when the device is offline.
 */
public class WebDefaultSettingsManager {
    private WebSettings mWebSettings;

    public static WebDefaultSettingsManager getInstance() {
        return new WebDefaultSettingsManager();
    }

    public WebDefaultSettingsManager() {
    }

    public WebDefaultSettingsManager toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebSettings = settings;
        return this;
    }

    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
