// Stand-in for AgentWeb 2 (com.just.agentweb): builds a WebView (or takes the given one) into the given parent
// with a progress indicator, settings, title callback and web client, loads the URL and hands the WebView out.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class AgentWeb {
    private final Activity mActivity;
    private final WebView mWebView;
    private final WebDefaultSettingsManager mSettings;
    private final Map<String, String> mHeaders;
    private final JsInterfaceHolder mJsInterfaceHolder;
    private final WebCreator mWebCreator;
    private final Loader mLoader;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(CommonBuilder builder) {
        mActivity = builder.activity;
        mWebView = builder.webView != null ? builder.webView : new WebView(mActivity);
        mHeaders = builder.headers;
        mSettings = (builder.settings != null ? builder.settings : WebDefaultSettingsManager.getInstance()).toSetting(mWebView);

        FrameLayout frame = new FrameLayout(mActivity);
        ViewGroup oldParent = (ViewGroup) mWebView.getParent();
        if (oldParent != null) {
            oldParent.removeView(mWebView);
        }
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final BaseIndicatorView indicator = builder.indicator;
        if (indicator != null) {
            frame.addView(indicator, indicator.offerLayoutParams());
            indicator.hide();
        }
        if (builder.parent != null) {
            builder.parent.addView(frame, builder.layoutParams != null ? builder.layoutParams
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        mWebView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient
                : new DefaultWebClient(mActivity, builder.openOtherPageWays));
        final ChromeClientCallbackManager.ReceivedTitleCallback titleCallback = builder.titleCallback;
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator == null) {
                    return;
                }
                if (newProgress >= 100) {
                    indicator.setProgress(100);
                    indicator.hide();
                    indicator.reset();
                } else {
                    indicator.show();
                    indicator.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleCallback != null) {
                    titleCallback.onReceivedTitle(view, title);
                }
            }
        });

        mJsInterfaceHolder = new JsInterfaceHolder();
        mWebCreator = new WebCreator();
        mLoader = new Loader();
        mWebLifeCycle = new WebLifeCycle();
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public WebDefaultSettingsManager getAgentWebSettings() {
        return mSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public Loader getLoader() {
        return mLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        return this;
    }

    private void load(String url) {
        if (url == null) {
            return;
        }
        if (mHeaders.isEmpty()) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(url, mHeaders);
        }
    }

    /** Gives the WebView the pages load in. */
    public class WebCreator {
        public WebView get() {
            return mWebView;
        }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class Loader {
        public void loadUrl(String url) {
            load(url);
        }

        public void reload() {
            mWebView.reload();
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        /**
         * Only the WebView's own onPause() is called here. AgentWeb's default life cycle also
         * pauses the WebView timers, which the onResume() above resumes in both.
         */
        public void onPause() {
            mWebView.onPause();
        }

        public void onDestroy() {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    // ---- builders ----

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public ConfigIndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder common = new CommonBuilder(activity);
            common.parent = parent;
            common.layoutParams = layoutParams;
            return new ConfigIndicatorBuilder(common);
        }
    }

    public static class ConfigIndicatorBuilder {
        private final CommonBuilder common;

        ConfigIndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        public IndicatorBuilder useDefaultIndicator() {
            common.indicator = new DefaultIndicatorView(common.activity);
            return new IndicatorBuilder(common);
        }

        public CommonBuilder useDefaultIndicator(int color) {
            return useDefaultIndicator().setIndicatorColor(color);
        }

        public CommonBuilder customProgress(BaseIndicatorView indicator) {
            common.indicator = indicator;
            return common;
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        public CommonBuilder setIndicatorColor(int color) {
            ((DefaultIndicatorView) common.indicator).setColor(color);
            return common;
        }

        public PreAgentWeb createAgentWeb() {
            return common.createAgentWeb();
        }
    }

    public static class CommonBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        BaseIndicatorView indicator;
        WebView webView;
        WebViewClient webViewClient;
        WebDefaultSettingsManager settings;
        ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        final Map<String, String> headers = new HashMap<>();

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            this.titleCallback = callback;
            return this;
        }

        /** The WebView to use; null lets AgentWeb make one. */
        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setAgentWebSettings(WebDefaultSettingsManager settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(WebDefaultSettingsManager settings) {
            return setAgentWebSettings(settings);
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder additionalHttpHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** An AgentWeb that is set up and waits for its first URL. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing in this stub, because the AgentWeb constructor has already built the
         * WebView, added it to the parent and set its clients. In AgentWeb, ready() is where that
         * setup runs, and go() runs it first if ready() was not called.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.load(url);
            return agentWeb;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }

    /** The default indicator: a thin bar across the top that grows with the progress. */
    private static class DefaultIndicatorView extends BaseIndicatorView {
        private final Paint paint = new Paint();
        private final int height;

        DefaultIndicatorView(Activity activity) {
            super(activity);
            setWillNotDraw(false);
            paint.setColor(0xFF1AAD19);
            height = (int) (3 * activity.getResources().getDisplayMetrics().density);
        }

        void setColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        @Override
        public LayoutParams offerLayoutParams() {
            return new LayoutParams(LayoutParams.MATCH_PARENT, height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        }
    }
}
