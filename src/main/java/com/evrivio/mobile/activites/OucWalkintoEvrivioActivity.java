/*
 * Shows a web page in AgentWeb with a header that collapses on scroll, pull-to-refresh, and a
 * JavaScript bridge through which the page can open links or videos, ask for login or close the
 * screen. onCreate sets the layout and runs initViews. initViews reads the url and title extras,
 * tracks the header height, ties WebViewScroll's scroll and pull callbacks to the header margin
 * and the refresh layout, builds AgentWeb and loads the URL. The back buttons and the back key
 * step back through web history before finishing, and the lifecycle methods forward to AgentWeb's
 * web lifecycle.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.utils.NetConnectUtils;
import com.google.gson.Gson;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.EvrivioVideoBean;
import com.evrivio.mobile.bean.WalkintoEvriVioBean;
import com.evrivio.mobile.event.OucChangeStudyEvent;
import com.evrivio.mobile.web.client.BaseWebViewClient;
import com.evrivio.mobile.web.settings.AgentWebSettingsHelper;
import com.evrivio.mobile.widget.WebViewScroll;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.BaseIndicatorView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebDefaultSettingsManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 走进国开网页
 */
public class OucWalkintoEvrivioActivity extends AppCompatActivity {

    private String url;
    private String title;
    /**
     * Header height from the latest layout pass, 0 before the first one. The scroll handler clamps
     * the header's negative top margin to minus this value.
     */
    private int headerHeight;
    private LinearLayout backLayout;
    private ImageView iconImage;
    private TextView iconNameText;
    private TextView nameText;
    private TextView titleText;
    private RelativeLayout tabHeader;
    private TextView titleWhiteText;
    private LinearLayout backWhiteLayout;
    private AgentWeb agentWeb;
    private SwipeRefreshLayout refreshLayout;

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because JsBridge calls this with the application context.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, OucWalkintoEvrivioActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.tv_title);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        LinearLayout webContainer = (LinearLayout) findViewById(R.id.web_container);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        tabHeader = (RelativeLayout) findViewById(R.id.tab_header);
        nameText = (TextView) findViewById(R.id.tv_name);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        iconImage = (ImageView) findViewById(R.id.img_icon);
        iconNameText = (TextView) findViewById(R.id.tv_icon_name);
        backWhiteLayout = (LinearLayout) findViewById(R.id.layout_back_white);
        titleWhiteText = (TextView) findViewById(R.id.tv_title_white);


        iconImage.setBackgroundResource(R.mipmap.houtui);
        iconNameText.setText("返回");
        final ViewTreeObserver vto = tabHeader.getViewTreeObserver();
        // The listener is never removed, so headerHeight is refreshed on every layout of the tree.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = tabHeader.getMeasuredHeight();
            }
        });

        showTitle(title);

        WebViewScroll webViewScroll = new WebViewScroll(this);
        // onDown disables the refresh layout unless a refresh is already running, and onPull
        // enables it again, so a swipe starts a refresh only after WebViewScroll reports a pull.
        webViewScroll.setOnPullDownListener(new WebViewScroll.OnPullDownListener() {
            @Override
            public void onDown() {
                if (refreshLayout != null && !refreshLayout.isRefreshing()) {
                    refreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onPull() {
                if (refreshLayout != null) {
                    refreshLayout.setEnabled(true);
                }
            }
        });
        webViewScroll.setOnScrollListener(new WebViewScroll.OnObserverScrollListener() {
            @Override
            public void onScroll(int y) {
                // The header's top margin runs from 0 (fully shown) down to -headerHeight (fully
                // hidden), and y is the scroll delta.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabHeader.getLayoutParams();
                if (y < 0) {
                    // Negative y hides more of the header, e.g. headerHeight 150, margin -120, y
                    // -50 gives -170, clamped to -150. Only the clamp shows the small title, and
                    // nothing changes once the margin is already -headerHeight.
                    if (Math.abs(lp.topMargin) != headerHeight) {
                        lp.topMargin = 0 - (Math.abs(lp.topMargin) + Math.abs(y));
                        if (Math.abs(lp.topMargin) > headerHeight) {
                            lp.topMargin = 0 - headerHeight;
                            titleText.setVisibility(View.VISIBLE);
                        }
                        tabHeader.setLayoutParams(lp);
                    }
                } else {
                    // Positive y reveals the header by adding y to the margin. If that would pass
                    // 0, the margin is set to 0 and the small title hidden, and nothing changes
                    // when the margin is already 0.
                    if (lp.topMargin != 0) {
                        lp.topMargin += y;
                        if (lp.topMargin > 0) {
                            lp.topMargin = 0;
                            titleText.setVisibility(View.GONE);
                        }
                        tabHeader.setLayoutParams(lp);
                    }
                }
            }
        });

        AgentWeb.ConfigIndicatorBuilder configIndicatorBuilder =
                AgentWeb.with(this)
                        .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // The default is null, so the default indicator in #3399F2 is used unless a subclass
        // returns its own view.
        BaseIndicatorView baseIndicatorView = getIndicatorView();

        // WebViewScroll is given to AgentWeb as its WebView, so the scroll and pull callbacks
        // above come from the page content.
        agentWeb = (baseIndicatorView != null
                ? configIndicatorBuilder.customProgress(baseIndicatorView)
                : configIndicatorBuilder.useDefaultIndicator()
                        .setIndicatorColor(Color.parseColor("#3399F2")))
                .setWebView(webViewScroll)
                .setWebViewClient(createWebViewClient())
                .setAgentWebSettings(getWebSettingsManager())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url);

        // Decided once at creation: offline, cached resources are used even when expired, with
        // network only as a fallback; online, the normal cache rules apply.
        if (!NetConnectUtils.isNetConnected(this)) {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // Page scripts can reach the same bridge methods under either name, each name with its own
        // JsBridge instance.
        agentWeb.getJsInterfaceHolder().addJavaObject("androidjsbridge", new JsBridge());
        agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new JsBridge());


        // Both back controls go back one step in web history when there is one and otherwise
        // finish the activity.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentWeb.getWebCreator() != null) {
                    if (agentWeb.getWebCreator().get().canGoBack()) {
                        agentWeb.getWebCreator().get().goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        backWhiteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentWeb.getWebCreator() != null) {
                    if (agentWeb.getWebCreator().get().canGoBack()) {
                        agentWeb.getWebCreator().get().goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeColors));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (agentWeb != null) {
                    agentWeb.clearWebCache();
                    agentWeb.getLoader().reload();
                }
            }
        });
    }

    /**
     * A subclass's layout must keep every view id that initViews looks up, or those lookups return
     * null.
     */
    protected int getLayoutId() {
        return R.layout.activity_walk_into_evrivio;
    }

    /**
     * The same title goes to all three title views. It is called at startup and when the bridge
     * loads a new page in place.
     */
    protected void showTitle(String title) {
        titleText.setText(title);
        nameText.setText(title);
        titleWhiteText.setText(title);
    }


    /**
     * return IndicatorView
     * return null mean ,use default .
     */
    protected BaseIndicatorView getIndicatorView() {
        return null;
    }

    protected WebDefaultSettingsManager getWebSettingsManager() {
        return AgentWebSettingsHelper.getInstance();
    }


    protected WebViewClient createWebViewClient() {

        return new BaseWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (refreshLayout != null && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        // The back key also steps back through web history first and leaves the screen only when
        // there is none.
        if (agentWeb.getWebCreator().get().canGoBack()) {
            agentWeb.getWebCreator().get().goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();
        // A refresh still running when the screen pauses is stopped, so the spinner isn't left
        // showing.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    public class JsBridge {

        @JavascriptInterface
        public void postNotification(String methodName, String parameter) {
            // The parameter is JSON for WalkintoEvriVioBean. loadType 0 loads an http(s) URL in
            // this WebView and retitles the screen, 1 opens it in a new instance of this activity,
            // and 2 hands any non-null URL to a VIEW intent. A null parse result or any other
            // loadType does nothing.
            if (methodName.equals("CLIENT_OPEN_URL")) {
                WalkintoEvriVioBean walkintoEvriVioBean = new Gson().fromJson(parameter, WalkintoEvriVioBean.class);
                if (walkintoEvriVioBean != null) {
                    if (walkintoEvriVioBean.getLoadType() == 0) {
                        if (isWebUrl(walkintoEvriVioBean.getWebUrl())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showTitle(walkintoEvriVioBean.getTitle());
                                    agentWeb.getWebCreator().get().loadUrl(walkintoEvriVioBean.getWebUrl());
                                }
                            });
                        }
                    } else if (walkintoEvriVioBean.getLoadType() == 1) {
                        if (isWebUrl(walkintoEvriVioBean.getWebUrl())) {
                            OucWalkintoEvrivioActivity.start(getApplicationContext(), walkintoEvriVioBean.getWebUrl(), walkintoEvriVioBean.getTitle());
                        }
                    } else if (walkintoEvriVioBean.getLoadType() == 2) {
                        if (walkintoEvriVioBean.getWebUrl() == null) {
                            return;
                        }
                        // The scheme is not checked here. With component and selector cleared, the
                        // system picks the handler from the action, the browsable category and the
                        // URI.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        Uri content_url = Uri.parse(walkintoEvriVioBean.getWebUrl());
                        intent.setData(content_url);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    }
                }
            } else if (methodName.equals("CLIENT_VIDEO_PLAYER")) {
                // Only the first videolist entry is played. Its m3u8 path is used unless that is
                // null or empty, otherwise its mp4 path, and the screen title comes from the bean
                // while the video title comes from the entry.
                EvrivioVideoBean evrivioVideoBean = new Gson().fromJson(parameter, EvrivioVideoBean.class);
                if (evrivioVideoBean != null) {
                    String videoTitle = evrivioVideoBean.getVideolist().get(0).getTitle();
                    String videoUrl = "";
                    if (!TextUtils.isEmpty(evrivioVideoBean.getVideolist().get(0).getVideopathm3u8()))
                        videoUrl = evrivioVideoBean.getVideolist().get(0).getVideopathm3u8();
                    else
                        videoUrl = evrivioVideoBean.getVideolist().get(0).getVideopathmp4();
                    OucVideoActivity.start(getApplicationContext(), videoUrl, evrivioVideoBean.getTitle(), videoTitle);
                }
            }


        }


        @JavascriptInterface
        public void toLogin() {
            // Opens role selection only when the session requires login and no user is stored;
            // otherwise the call does nothing.
            if (UserSession.getInstance().isLoginRequired() && UserSession.getInstance().getNewUser() == null) {
                Intent intent = new Intent(getApplicationContext(), OucLoginRoleSelectionActivity.class);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void toSpace() {
            // Finishes this screen, then posts OucChangeStudyEvent on the default EventBus for
            // subscribers elsewhere.
            OucWalkintoEvrivioActivity.this.finish();
            EventBus.getDefault().post(new OucChangeStudyEvent());
        }

        private boolean isWebUrl(String webUrl) {
            if (webUrl == null) {
                return false;
            }
            String scheme = Uri.parse(webUrl).getScheme();
            return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        }
    }
}
