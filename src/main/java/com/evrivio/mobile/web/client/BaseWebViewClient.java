package com.evrivio.mobile.web.client;

import android.webkit.WebViewClient;

/**
 * Base WebViewClient of the app's web pages; each page overrides what it handles itself.
 */
public class BaseWebViewClient extends WebViewClient {
}
