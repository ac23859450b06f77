/*
 * Lifecycle helpers that pause, resume and tear down a WebView.
 */
package com.evrivio.mobile.utils;

import android.view.ViewGroup;
import android.webkit.WebView;

public class TraceUtils {

    public static void onDestory(WebView mWebView) {
        try {
            // Detaching the view from its parent before destroy() takes it out of the layout. A
            // null WebView throws here, and the exception is caught and printed.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onResume(WebView mWebView) {
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    public static void onPause(WebView mWebView) {
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

}
