// Stand-in for AgentWeb 2 (com.just.agentweb): callbacks from the WebView's chrome client.
package com.just.agentweb;

import android.webkit.WebView;

public class ChromeClientCallbackManager {

    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
