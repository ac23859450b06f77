/*
 * Hosts a discovery tab: a web page inside an AgentWeb container, with a city label, QR-code
 * entries and pull-to-refresh around it. setupViews builds the static homeUrl from the app name
 * and the current user, then initAgentWeb loads it; a city picked in the picker or an
 * OucLogoutEvent reloads that URL. Scrolling the WebView slides a header out of view and swaps it
 * with a top bar. Pages talk back through JsBridge, which opens live, video, web and FAQ screens
 * or posts OucChangeStudyEvent. The fragment registers with ActiveBoxManager and EventBus in
 * onCreate, releases both in onDestroy, and forwards pause, resume and destroy to AgentWeb.
 */
package com.evrivio.mobile.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.AppSession;
import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.utils.NetConnectUtils;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.activity.LiveTutoringLiveActivity;
import com.ixlavia.geesen.activity.LiveVodActivity;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.mobile.sns.AndroidSns;
import com.google.gson.Gson;
import com.evrivio.mobile.MainTabConfig;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.manager.ActiveBoxProvider;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucQRcodeActivity;
import com.evrivio.mobile.activites.OucSelectCityActivity;
import com.evrivio.mobile.activites.OucVideoActivity;
import com.evrivio.mobile.activites.OucWalkintoEvrivioActivity;
import com.evrivio.mobile.bean.EvrivioVideoBean;
import com.evrivio.mobile.bean.WalkintoEvriVioBean;
import com.evrivio.mobile.event.City;
import com.evrivio.mobile.event.OucChangeStudyEvent;
import com.evrivio.mobile.event.OucLogoutEvent;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.web.client.BaseWebViewClient;
import com.evrivio.mobile.web.settings.AgentWebSettingsHelper;
import com.evrivio.mobile.widget.WebViewScroll;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebDefaultSettingsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as an ActiveBoxProvider entry, keyed by getLocation(), so ActiveBoxManager can show or
 * hide its box as the fragment resumes and pauses.
 */
public class OucDemoFindFragment extends BaseFragment implements ActiveBoxProvider {
    /**
     * Cached inflated view, kept across onCreateView calls so the page and WebView are built only
     * once per fragment instance.
     */
    private View rootView;
    /**
     * Static, so it is shared by every instance and outlives this fragment; setupViews and onEvent
     * overwrite it, and isHomeUrl compares against whatever value it holds at that moment.
     */
    public static String homeUrl = "";
    /**
     * Created once in initAgentWeb; every later use checks it for null first.
     */
    private AgentWeb agentWeb;
    private LinearLayout webContainer;

    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.layout_top)
    RelativeLayout mLayoutTop;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.layout_bottom)
    RelativeLayout mTabHeader;
    @BindView(R.id.layout_qrcode)
    LinearLayout mLayoutQrcode;

    /**
     * Static and read once when the class loads, then replaced by each city picked in
     * onActivityResult, so a recreated fragment shows the last chosen city rather than the located
     * one.
     */
    private static String cityName = AppSession.getInstance().getLocationCity();
    /**
     * Per-instance located city handed to the city picker; it is not updated after a selection.
     */
    private String locationCity = AppSession.getInstance().getLocationCity();

    /**
     * Measured height of mTabHeader in pixels, refreshed on each global layout and 0 before the
     * first one; onScroll uses it as the limit for how far the header is pushed up.
     */
    private int tabHeaderHeight;


    /**
     * Key under which this fragment registers, shows, hides and unregisters its ActiveBoxManager
     * entry; all four calls must use the same value.
     */
    @Override
    public String getLocation() {
        return "01";
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy; without it the @Subscribe
        // handler would never receive OucLogoutEvent.
        ActiveBoxManager.getInstance().registerEntry(getLocation(), this);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //避免重复加载
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflation, the tracking event, view binding and setupViews run only on this first
            // pass, so the event is logged once per fragment instance and views are never bound
            // twice.
            rootView = inflater.inflate(R.layout.fragment_find_demo, container, false);
            EventTracker.getInstance().onEvent("app_discovery_teacher_span");
            ButterKnife.bind(this, rootView);
            setupViews();
        }
        //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        return rootView;
    }

    /**
     * Both QR-code layouts open the same QR-code screen; the city layout opens the picker seeded
     * with the located city, and its result comes back through onActivityResult.
     */
    @OnClick({R.id.layout_city, R.id.layout_qrcode, R.id.layout_bottom_qrcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_city:
                OucSelectCityActivity.start(this, locationCity);
                break;
            case R.id.layout_qrcode:
            case R.id.layout_bottom_qrcode:
                startActivity(OucQRcodeActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: homeUrl must be final before initAgentWeb calls go(homeUrl), and the views
     * must already be bound because mCity, mSwipeRefreshLayout and mTabHeader are used here.
     */
    private void setupViews() {
        // Two specific app names hide the city label and use a different base page; every other
        // build shows the label and uses the default base. homeUrl is reset to a base here, so the
        // query below is appended only once.
        if (!getResources().getString(R.string.app_name).equals("企业圆梦大学") && !getResources().getString(R.string.app_name).equals("国开实验学院")) {
            mCity.setVisibility(View.VISIBLE);
            homeUrl = "http://video.school.example/mobileApp/hp";
        } else {
            mCity.setVisibility(View.GONE);
            homeUrl = "http://promo.example/2018/qiye/";
        }
        // A user query is appended only when a new-user record exists or login is not required;
        // with isNewUser the new user's number and student name go out with identity student,
        // otherwise the uid and display name with identity teacher.
        if ((MainTabConfig.isNewUser && UserSession.getInstance().getNewUser() != null) || !UserSession.getInstance().isLoginRequired()) {
            if (MainTabConfig.isNewUser) {
                homeUrl += "?userId=" + UserSession.getInstance().getNewUser().getUserNo() + "&userName=" + UserSession.getInstance()
                        .getNewUser().getStudentName() + "&identity=student";
            } else {
                homeUrl += "?userId=" + UserSession.getInstance().getUserInfo().getUid() + "&userName=" + UserSession.getInstance().getDisplayName() + "&identity=teacher";
            }
        }
        updateCityText(cityName);
        webContainer = (LinearLayout) rootView.findViewById(R.id.web_container);
        initAgentWeb();
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeColors));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                //刷新web
                if (agentWeb != null) {
                    // Clearing the web cache before reloading forces fresh content; the spinner is
                    // stopped in onPageFinished, or in onPause if the page never finishes.
                    agentWeb.clearWebCache();
                    agentWeb.getLoader().reload(); // 刷新
                }
            }
        });

        // The listener is never removed, so the height is re-read on every layout pass, including
        // after onScroll changes the header's margin or visibility.
        mTabHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabHeaderHeight = mTabHeader.getMeasuredHeight();
            }
        });
    }

    /**
     * Shortens names for the label: a 3-character name keeps its first 2 characters, a 5-character
     * name becomes its first 2 plus "...", and names of 1 or 2 characters stay as they are; an
     * empty or null name shows a fixed default city.
     */
    private void updateCityText(String cityName) {
        if (!TextUtils.isEmpty(cityName)) {
            if (cityName.length() == 3) {
                cityName = cityName.substring(0, 2);
            } else if (cityName.length() > 3) {
                cityName = cityName.substring(0, 2) + "...";
            }
            mCity.setText(cityName);
        } else {
            mCity.setText("北京");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 11111 is handled; the chosen City goes into
        // the static cityName so later instances show it too, and the page reloads from the
        // current homeUrl, which carries no city value itself.
        if (resultCode == Activity.RESULT_OK && requestCode == 11111) {
            City city = data.getParcelableExtra("city");
            cityName = city.getName();
            updateCityText(cityName);

            if (agentWeb != null) {
                agentWeb.getWebCreator().get().loadUrl(homeUrl);
            }
        }
    }

    private void initAgentWeb() {
        // A new WebViewScroll is built on every call, but it is only handed to AgentWeb while
        // agentWeb is still null.
        WebViewScroll webView = new WebViewScroll(getActivity());
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Pull-to-refresh is disabled on onDown unless a refresh is already running and enabled
        // again on onPull, so the swipe gesture only takes effect after the WebView reports a
        // pull.
        webView.setOnPullDownListener(new WebViewScroll.OnPullDownListener() {
            @Override
            public void onDown() {
                if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onPull() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
            }
        });

        // Moves mTabHeader through its top margin in step with WebView scroll deltas: negative h
        // pushes it up, non-negative h brings it back down.
        webView.setOnScrollListener(new WebViewScroll.OnObserverScrollListener() {
            @Override
            public void onScroll(int h) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTabHeader.getLayoutParams();
                if (h < 0) {
                    // Negative h: the margin grows by |h| until it reaches -tabHeaderHeight, where
                    // the header is hidden and mLayoutTop shown. Example with tabHeaderHeight 120:
                    // topMargin -100 and h -30 give -130, clamped to -120, and the two views swap.
                    if (Math.abs(layoutParams.topMargin) != tabHeaderHeight) {
                        layoutParams.topMargin = 0 - (Math.abs(layoutParams.topMargin) + Math.abs(h));
                        if (Math.abs(layoutParams.topMargin) > tabHeaderHeight) {
                            layoutParams.topMargin = 0 - tabHeaderHeight;
                            mLayoutTop.setVisibility(View.VISIBLE);
                            mTabHeader.setVisibility(View.GONE);
                        }
                        mTabHeader.setLayoutParams(layoutParams);
                    }
                } else {
                    // Non-negative h: a non-zero margin rises by h; once it passes 0 it is set to
                    // 10dp in pixels and the header replaces mLayoutTop. Example: topMargin -20
                    // and h 50 give 30, so the margin becomes 10dp.
                    if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin += h;
                        if (layoutParams.topMargin > 0) {
                            layoutParams.topMargin = 0 + PXtoDPTools.dip2px(getActivity(), 10);
                            mLayoutTop.setVisibility(View.GONE);
                            mTabHeader.setVisibility(View.VISIBLE);
                        }
                        mTabHeader.setLayoutParams(layoutParams);
                    }
                }

            }
        });
        // AgentWeb is built only once: parent container, progress indicator colour, client, view
        // and settings are all set before createAgentWeb, and go starts loading homeUrl
        // immediately.
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(0xFF3399F2)
                    .setWebViewClient(createWebViewClient())
                    .setWebView(webView)
                    .setAgentWebWebSettings(createWebSettings())
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                    .createAgentWeb()
                    .ready()
                    .go(homeUrl);
            // Cache mode is chosen once from connectivity at creation: offline prefers cached
            // pages, online uses normal caching; it is not revisited when the network changes.
            if (!NetConnectUtils.isNetConnected(getActivity())) {
                agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }

            // Returning true consumes every long press, so the WebView's own long-press handling
            // does not run.
            agentWeb.getWebCreator().get().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            // The same bridge class is exposed under two JavaScript names so pages may call either
            // object; each name gets its own JsBridge instance.
            agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new JsBridge());
            agentWeb.getJsInterfaceHolder().addJavaObject("androidjsbridge", new JsBridge());
        }
    }

    /**
     * True for an empty URL, for homeUrl followed by one of two fixed suffixes, or for the fixed
     * base page of the two special app names; such URLs are passed to BaseWebViewClient while all
     * others are intercepted.
     */
    private boolean isHomeUrl(String tempUrl) {
        return TextUtils.isEmpty(tempUrl) || tempUrl.equals(homeUrl + "gz") || tempUrl.equals(homeUrl + "gk") || tempUrl.equals("http://promo.example/2018/qiye/");
    }

    private WebDefaultSettingsManager createWebSettings() {
        return AgentWebSettingsHelper.getInstance();
    }

    /**
     * Both shouldOverrideUrlLoading overloads, request-based and string-based, share one rule and
     * return true by default, so non-home URLs never load in this WebView: http and https ones
     * open in OucCustomWebActivity and other schemes are dropped.
     */
    private WebViewClient createWebViewClient() {
        return new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends a swipe-started refresh spinner once any page finishes loading.
                super.onPageFinished(view, url);
                if (mSwipeRefreshLayout != null) {
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                boolean res = true;
                if (isHomeUrl(request.getUrl().toString())) {
                    res = super.shouldOverrideUrlLoading(view, request);
                } else if (isHttpUrl(request.getUrl().toString())) {
                    OucCustomWebActivity.startWithWhiteTitle(getActivity(), request.getUrl().toString(), false, true);
                }
                return res;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean res = true;
                if (isHomeUrl(url)) {
                    res = super.shouldOverrideUrlLoading(view, url);
                } else if (isHttpUrl(url)) {
                    OucCustomWebActivity.startWithWhiteTitle(getActivity(), url, false, true);
                }
                return res;
            }
        };
    }

    private boolean isHttpUrl(String url) {
        return (!TextUtils.isEmpty(url)) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * 登录状态变化后按当前用户重新加载主页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucLogoutEvent event) {
        // Rebuilds homeUrl from its base each time, so queries never pile up, using the same user
        // rules as setupViews and a plain base when none applies; ThreadMode.MAIN lets the WebView
        // be driven directly here.
        String baseUrl = !getResources().getString(R.string.app_name).equals("企业圆梦大学") && !getResources().getString(R.string.app_name).equals("国开实验学院")
                ? "http://video.school.example/mobileApp/hp" : "http://promo.example/2018/qiye/";
        if ((MainTabConfig.isNewUser && UserSession.getInstance().getNewUser() != null) || !UserSession.getInstance().isLoginRequired()) {
            if (MainTabConfig.isNewUser) {
                homeUrl = baseUrl + "?userId=" + UserSession.getInstance().getNewUser().getUserNo() + "&userName=" + UserSession.getInstance()
                        .getNewUser().getStudentName() + "&identity=student";
            } else {
                homeUrl = baseUrl + "?userId=" + UserSession.getInstance().getUserInfo().getUid() + "&userName=" + UserSession.getInstance()
                        .getDisplayName() + "&identity=teacher";

            }
        } else {
            homeUrl = baseUrl;
        }
        if (agentWeb != null) {
            agentWeb.getWebCreator().get().loadUrl(homeUrl);
        }
    }

    @Override
    public void onDestroy() {
        // AgentWeb is torn down before the manager and EventBus registrations made in onCreate are
        // released.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        ActiveBoxManager.getInstance().unregisterEntry(getLocation());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Hides this fragment's box and stops any running refresh, so the spinner is not left
        // showing when the fragment returns.
        ActiveBoxManager.getInstance().hideEntry(getLocation());
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        if (mSwipeRefreshLayout != null) {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Counterpart to onPause: shows the box for this location again and resumes the WebView.
        ActiveBoxManager.getInstance().showBoxAt(getLocation());
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    private class JsBridge {
        @JavascriptInterface
        public void checkLogin(String type) {
            // The "ziXun" type opens the FAQ screen; any other value posts OucChangeStudyEvent,
            // the same event inXueYe posts.
            if (type.equals("ziXun")) {
                CustomerService.getInstance().startFqaActivity(getContext());
            }else{
                //登录后通知切换到学业tab
                EventBus.getDefault().post(new OucChangeStudyEvent());
            }
        }

        /**
         * 登录后激活切换到学业tab
         */
        @JavascriptInterface
        public void inXueYe() {
            //登录后通知切换到学业tab
            EventBus.getDefault().post(new OucChangeStudyEvent());
        }

        @JavascriptInterface
        public void joinLive(String joinUrl, String clientToken, String ActivityName) {
            // Both join URL and token are required; if either is missing the call does nothing.
            if (TextUtils.isEmpty(joinUrl) || TextUtils.isEmpty(clientToken)) {
                return;
            }
            // The static AppConfig user fields are set before launch: display name or a fixed
            // guest label, and student id or the device IMEI.
            com.ixlavia.geesen.AppConfig.userName = TextUtils.isEmpty(UserSession.getInstance().getDisplayName()) ? "游客" : UserSession.getInstance().getDisplayName();
            com.ixlavia.geesen.AppConfig.userId = TextUtils.isEmpty(UserSession.getInstance().getStudentId()) ? PhoneInfomation.getIMEI(getContext()) : UserSession.getInstance().getStudentId();
            // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK; the info
            // bean goes into a Bundle under "LiveInfo", while watchVideo puts it directly under
            // "data".
            Intent intent = new Intent(AndroidSns.getApplicationContext(), LiveTutoringLiveActivity.class);
            Bundle bundle = new Bundle();
            BeanLiveInfo item = new BeanLiveInfo();
            item.setSTUDENTJOINURL("http://live.example/training/site/s/" + joinUrl);
            item.setSTUDENTCLIENTTOKEN(clientToken);
            bundle.putParcelable("LiveInfo", item);
            bundle.putString("title", ActivityName);
            bundle.putString("mobile", UserSession.getInstance().getPhone());
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AndroidSns.getApplicationContext().startActivity(intent);

        }

        @JavascriptInterface
        public void watchVideo(String videoUrl, String videoToken, String videoName) {
            // Same guard and user setup as joinLive, but the path segment is appended to the video
            // site path and LiveVodActivity is launched.
            if (TextUtils.isEmpty(videoUrl) || TextUtils.isEmpty(videoToken)) {
                return;
            }
            com.ixlavia.geesen.AppConfig.userName = TextUtils.isEmpty(UserSession.getInstance().getDisplayName()) ? "游客" : UserSession.getInstance
                    ().getDisplayName();
            com.ixlavia.geesen.AppConfig.userId = TextUtils.isEmpty(UserSession.getInstance().getStudentId()) ? PhoneInfomation.getIMEI(getContext
                    ()) : UserSession.getInstance().getStudentId();
            Intent intent;
            BeanLiveInfo item = new BeanLiveInfo();
            item.setVIDEOJOINURL("http://live.example/training/site/v/" + videoUrl);
            item.setVIDEOTOKEN(videoToken);
            intent = new Intent(AndroidSns.getApplicationContext(), LiveVodActivity.class);
            intent.putExtra("data", item);
            intent.putExtra("title", videoName);
            intent.putExtra("mobile", UserSession.getInstance().getPhone());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AndroidSns.getApplicationContext().startActivity(intent);

        }

        @JavascriptInterface
        public void postNotification(String reitem, String data) {
            // Dispatches on reitem, ignoring unknown values. For CLIENT_OPEN_URL the JSON's
            // loadType picks the target: 0 loads in this WebView, 1 opens
            // OucWalkintoEvrivioActivity, 2 hands the URL to an external ACTION_VIEW handler, and
            // any other value does nothing.
            if (reitem.equals("CLIENT_OPEN_URL")) {
                WalkintoEvriVioBean walkintoEvriVioBean = new Gson().fromJson(data, WalkintoEvriVioBean.class);
                if (walkintoEvriVioBean != null) {
                    if (walkintoEvriVioBean.getLoadType() == 0) {
                        if (agentWeb != null) {
                            // Posted to the WebView because this method runs off the main thread
                            // and WebView calls must happen on its own thread.
                            agentWeb.getWebCreator().get().post(new Runnable() {
                                @Override
                                public void run() {
                                    agentWeb.getWebCreator().get().loadUrl(walkintoEvriVioBean.getWebUrl());
                                }
                            });
                        }
                    } else if (walkintoEvriVioBean.getLoadType() == 1) {
                        OucWalkintoEvrivioActivity.start(AndroidSns.getApplicationContext(), walkintoEvriVioBean.getWebUrl(), walkintoEvriVioBean.getTitle());
                    } else if (walkintoEvriVioBean.getLoadType() == 2) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW); //动作，查看
                        Uri content_url = Uri.parse(walkintoEvriVioBean.getWebUrl());  //设置数据
                        intent.setData(content_url); //设置内容
                        startActivity(intent);   //调用系统浏览器
                    }
                }
            } else if (reitem.equals("CLIENT_VIDEO_PLAYER")) {
                // Plays only the first entry of videolist, preferring its m3u8 path and falling
                // back to the mp4 path when m3u8 is empty.
                EvrivioVideoBean evrivioVideoBean = new Gson().fromJson(data, EvrivioVideoBean.class);
                String courseTitle = evrivioVideoBean.getVideolist().get(0).getTitle();
                String url = "";
                if (!TextUtils.isEmpty(evrivioVideoBean.getVideolist().get(0).getVideopathm3u8())) {
                    url = evrivioVideoBean.getVideolist().get(0).getVideopathm3u8();
                } else {
                    url = evrivioVideoBean.getVideolist().get(0).getVideopathmp4();
                }
                OucVideoActivity.start(AndroidSns.getApplicationContext(), url, evrivioVideoBean.getTitle(), courseTitle);
            }
        }
    }
}
