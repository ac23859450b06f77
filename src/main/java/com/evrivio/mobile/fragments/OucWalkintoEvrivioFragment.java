/*
 * Hosts a web page in an AgentWeb view below a header strip that slides off as the page scrolls,
 * with the page title mirrored in two text views. newInstance stores the flip direction, URL and
 * title in the arguments; onCreateView inflates once and initView wires the header, web view and
 * JavaScript bridge. Back taps walk the web history and, when it is empty, set direction 3 and
 * post an AnimEvent so the exit uses that flip. Page scripts call JsBridge to check login, open
 * URLs in three ways or start video playback.
 */
package com.evrivio.mobile.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.androidbase.utils.NetConnectUtils;
import com.ixlavia.mobile.sns.AndroidSns;
import com.google.gson.Gson;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucVideoActivity;
import com.evrivio.mobile.activites.OucWalkintoEvrivioActivity;
import com.evrivio.mobile.bean.EvrivioVideoBean;
import com.evrivio.mobile.bean.WalkintoEvriVioBean;
import com.evrivio.mobile.event.AnimEvent;
import com.evrivio.mobile.web.client.BaseWebViewClient;
import com.evrivio.mobile.web.settings.AgentWebSettingsHelper;
import com.evrivio.mobile.widget.WebViewScroll;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.BaseIndicatorView;
import com.just.agentweb.ChromeClientCallbackManager;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebDefaultSettingsManager;

import org.greenrobot.eventbus.EventBus;

public class OucWalkintoEvrivioFragment extends BaseFragment {

    protected View rootView;
    private LinearLayout backLayout;
    private TextView titleText;
    private AgentWeb agentWeb;
    private String url;
    private String title;
    private RelativeLayout tabHeader;

    //悬浮窗口高度
    private int headerHeight;
    private LinearLayout headerMenuTop;
    private TextView nameText;
    private ImageView iconImage;
    private TextView iconNameText;
    private ImageView iconImageTop;

    /**
     * The bundle is set first and then filled through getArguments, which returns that same
     * bundle, so direction, url and title are all there for initView and onCreateAnimation.
     */
    public static OucWalkintoEvrivioFragment newInstance(int direction, String url, String title) {
        OucWalkintoEvrivioFragment fragment = new OucWalkintoEvrivioFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.getArguments().putInt("direction", direction);
        fragment.getArguments().putString("url", url);
        fragment.getArguments().putString("title", title);
        return fragment;
    }

    private void initView() {
        //标题
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        //头部返回按钮
        backLayout = (LinearLayout) rootView.findViewById(R.id.back_layout);
        headerMenuTop = (LinearLayout) rootView.findViewById(R.id.header_menu_top);
        //web容器
        LinearLayout webContainer = (LinearLayout) rootView.findViewById(R.id.web_container);
        //悬停部分
        tabHeader = (RelativeLayout) rootView.findViewById(R.id.tab_header);
        nameText = (TextView) rootView.findViewById(R.id.tv_name);
        iconImage = (ImageView) rootView.findViewById(R.id.img_icon);
        iconNameText = (TextView) rootView.findViewById(R.id.tv_icon_name);
        iconImageTop = (ImageView) rootView.findViewById(R.id.img_icon_top);
        url = getArguments().getString("url");
        title = getArguments().getString("title");

        //获取View高度
        tabHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Refreshed on every layout pass and 0 before the first one; the scroll handler
                // keeps the header's top margin between minus this height and 0.
                headerHeight = tabHeader.getMeasuredHeight();
            }
        });

        //设置标题信息
        setTitle(title);

        //监听webview的滑动距离
        WebViewScroll webView = new WebViewScroll(getActivity());
        webView.setOnScrollListener(new WebViewScroll.OnObserverScrollListener() {
            @Override
            public void onScroll(int dy) {
                //控制悬浮窗口显示
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tabHeader.getLayoutParams();
                // Non-negative dy brings a hidden header back down: the margin grows toward 0, is
                // clamped there, and then the top title and menu are hidden. With headerHeight 120
                // and margin -120, dy 50 gives -70; a further dy 100 gives 30, clamped to 0.
                if (dy >= 0) {
                    if (linearParams.topMargin != 0) {
                        //向下滚动，topMargin不为0  
                        linearParams.topMargin = linearParams.topMargin + dy;
                        if (linearParams.topMargin > 0) {
                            linearParams.topMargin = 0;

                            //隐藏头部标题
                            titleText.setVisibility(View.GONE);
                            headerMenuTop.setVisibility(View.GONE);
                        }
                        tabHeader.setLayoutParams(linearParams);
                    }
                } else {
                    // Negative dy pushes the header up; once it is fully off, nothing changes.
                    // From -70, dy -80 gives -150, past 120, so the margin is clamped to -120 and
                    // the top title and menu appear in its place.
                    if (Math.abs(linearParams.topMargin) == headerHeight) {
                        return;
                    }
                    //向上滚动，topMargin不为headerHeight
                    linearParams.topMargin = 0 - (Math.abs(linearParams.topMargin) + Math.abs(dy));
                    if (Math.abs(linearParams.topMargin) > headerHeight) {
                        linearParams.topMargin = 0 - headerHeight;

                        //显示头部标题
                        titleText.setVisibility(View.VISIBLE);
                        headerMenuTop.setVisibility(View.VISIBLE);
                    }
                    tabHeader.setLayoutParams(linearParams);
                }
            }
        });

        AgentWeb.ConfigIndicatorBuilder builder = AgentWeb.with(getActivity())
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // createIndicator is a subclass hook; when it returns null, as here, AgentWeb's default
        // indicator is used with colour 0xFF3399F2.
        BaseIndicatorView baseIndicatorView = createIndicator();
        agentWeb = (baseIndicatorView != null
                ? builder.customProgress(baseIndicatorView)
                : builder.useDefaultIndicator().setIndicatorColor(0xFF3399F2))
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
            // Each title the page reports is copied to both title views.
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitle(title);
            }
        })//设置 WebView 的布局商，为AgentWeb提供WebView
                .setWebView(webView)
                .setWebViewClient(createWebViewClient())
                .setAgentWebSettings(createWebSettings())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url);

        // Offline, the WebView serves cached content even if stale and only falls back to the
        // network; online, -1 is WebSettings.LOAD_DEFAULT, the normal cache policy.
        if (!NetConnectUtils.isNetConnected(getActivity())) {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(-1);
        }

        // The same bridge class is exposed to page scripts under two global names, as separate
        // instances, so either name reaches checkLogin and postNotification.
        agentWeb.getJsInterfaceHolder().addJavaObject("androidjsbridge", new JsBridge());
        agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new JsBridge());

        //设置Title的点击事件
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back in page history when possible; otherwise sets direction 3 so
                // onCreateAnimation picks that flip, and posts AnimEvent(2) on the default
                // EventBus.
                if (agentWeb.getWebCreator() != null) {
                    if (agentWeb.getWebCreator().get().canGoBack()) {
                        agentWeb.getWebCreator().get().goBack();
                    } else {
                        getArguments().putInt("direction", 3);
                        EventBus.getDefault().post(new AnimEvent(2));
                    }
                } else {
                    getArguments().putInt("direction", 3);
                    EventBus.getDefault().post(new AnimEvent(2));
                }
            }
        });

        // Same back behaviour as backLayout, for the top menu shown once the header has scrolled
        // away.
        headerMenuTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentWeb.getWebCreator() != null) {
                    if (agentWeb.getWebCreator().get().canGoBack()) {
                        agentWeb.getWebCreator().get().goBack();
                    } else {
                        getArguments().putInt("direction", 3);
                        EventBus.getDefault().post(new AnimEvent(2));
                    }
                } else {
                    getArguments().putInt("direction", 3);
                    EventBus.getDefault().post(new AnimEvent(2));
                }
            }
        });

    }

    /**
     * Subclass hook; the default settings come from AgentWebSettingsHelper.
     */
    protected WebDefaultSettingsManager createWebSettings() {
        return AgentWebSettingsHelper.getWebSettingsManager();
    }

    /**
     * The header title and the name in the sliding header always show the same text.
     */
    protected void setTitle(String title) {
        titleText.setText(title);
        nameText.setText(title);
    }

    protected BaseIndicatorView createIndicator() {
        return null;
    }

    protected WebViewClient createWebViewClient() {
        return new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                // After each page load the header reflects history: with history, the page's own
                // title and a back icon and label; on the first page, a fixed title and a
                // different icon and label.
                if (agentWeb.getWebCreator().get().canGoBack()) {
                    setTitle(webView.getTitle());

                    iconImage.setBackgroundResource(R.mipmap.houtui);
                    iconNameText.setText("返回");
                    iconImageTop.setBackgroundResource(R.mipmap.houtui);
                } else {
                    setTitle("走进国开");

                    iconImage.setBackgroundResource(R.mipmap.xueshengzhuanqu);
                    iconNameText.setText("学生专区");
                    iconImageTop.setBackgroundResource(R.mipmap.xueshengzhuanqu);
                }
            }
        };
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        com.labo.kaji.fragmentanimations.FlipAnimation animation = null;
        // Direction values 1 to 4 select the matching FlipAnimation over 500 ms for both enter and
        // exit; any other value returns null, so no custom animation is supplied.
        switch (this.getArguments().getInt("direction")) {
            case 1:
                animation = com.labo.kaji.fragmentanimations.FlipAnimation.create(1, enter, 500L);
                break;
            case 2:
                animation = com.labo.kaji.fragmentanimations.FlipAnimation.create(2, enter, 500L);
                break;
            case 3:
                animation = com.labo.kaji.fragmentanimations.FlipAnimation.create(3, enter, 500L);
                break;
            case 4:
                animation = com.labo.kaji.fragmentanimations.FlipAnimation.create(4, enter, 500L);
                break;
        }
        return animation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps one view across view recreations, detaching it from the old container first;
        // initView runs only on first inflation, so the same AgentWeb is kept.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_walk_into_evrivio, container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // agentWeb is created in initView during onCreateView, so it exists by the time pause and
        // resume arrive.
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    public class JsBridge {

        /**
         * 检测登录状态
         */
        @JavascriptInterface
        public void checkLogin(String arg1) {
            //判断是否登入
            if (UserSession.getInstance().isLoginRequired()) {
                // Either way direction becomes 3 for the exit flip; AnimEvent carries false when
                // isLoginRequired is true and true otherwise.
                getArguments().putInt("direction", 3);
                EventBus.getDefault().post(new AnimEvent(2, false));
            } else {
                getArguments().putInt("direction", 3);
                EventBus.getDefault().post(new AnimEvent(2, true));
            }
        }


        /**
         * js调用native方法
         */
        @JavascriptInterface
        public void postNotification(String arg1, String arg2) {
            // Only CLIENT_OPEN_URL and CLIENT_VIDEO_PLAYER are handled; arg2 is JSON for the
            // matching bean, and other arg1 values are ignored.
            if (arg1.equals("CLIENT_OPEN_URL")) {
                WalkintoEvriVioBean bean = new Gson().fromJson(arg2, WalkintoEvriVioBean.class);
                // Gson yields null for empty JSON, hence the check. loadType 0 loads in this
                // WebView, 1 opens a new OucWalkintoEvrivioActivity, 2 hands the URL to an
                // ACTION_VIEW intent, and other values do nothing.
                if (bean != null) {
                    if (bean.getLoadType() == 0) {
                        // Posted to the WebView because bridge calls arrive off the UI thread and
                        // WebView methods must run on it.
                        agentWeb.getWebCreator().get().post(new Runnable() {
                            @Override
                            public void run() {
                                //展示加载网页
                                setTitle(bean.getTitle());

                                //在当前webview打开
                                agentWeb.getWebCreator()
                                        .get()
                                        .loadUrl(bean.getWebUrl());
                            }
                        });

                    } else if (bean.getLoadType() == 1) {
                        //内部打开
                        OucWalkintoEvrivioActivity.start(
                                AndroidSns.getApplicationContext(),
                                bean.getWebUrl(),
                                bean.getTitle());
                    } else if (bean.getLoadType() == 2) {
                        //调取浏览器并打开
                        Intent viewIntent = new Intent();
                        // An installed app must handle the URI's scheme, or startActivity throws
                        // ActivityNotFoundException.
                        viewIntent.setAction(android.content.Intent.ACTION_VIEW);
                        viewIntent.setData(Uri.parse(bean.getWebUrl()));
                        startActivity(viewIntent);
                    }
                }
            } else if (arg1.equals("CLIENT_VIDEO_PLAYER")) {//传递视频地址和视频名称（数组）
                // Only the first video is played, so the list needs at least one entry; its m3u8
                // path is preferred, and the mp4 path is used when the m3u8 one is null or empty.
                EvrivioVideoBean videoList = new Gson().fromJson(arg2, EvrivioVideoBean.class);
                String title = videoList.getVideolist().get(0).getTitle();
                String url="";
                //优先载入m3u8视频资源
                if(!TextUtils.isEmpty(videoList.getVideolist().get(0).getVideopathm3u8())){
                    url = videoList.getVideolist().get(0).getVideopathm3u8();
                }else {
                    url=videoList.getVideolist().get(0).getVideopathmp4();
                }
                // Started with the application context, passing the list-level title and the first
                // video's own title separately.
                OucVideoActivity.start(AndroidSns.getApplicationContext(), url,videoList.getTitle(),title);
            }
        }

    }
}
