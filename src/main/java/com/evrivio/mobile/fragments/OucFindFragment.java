/*
 * Hosts a discovery page loaded in an AgentWeb WebView under a collapsible header, with
 * pull-to-refresh, a city label, a QR-code entry and a customer-service button. onCreateView
 * inflates once and calls initViews, which picks the start URL by app variant, shows the city and
 * builds the WebView. Page scripts call back through JsBridge to open links, play a video, join or
 * replay a live class, or post OucChangeStudyEvent on EventBus. Links inside the page are filtered
 * by isHomeUrl, and the fragment's ActiveBoxManager entry, keyed by getLocation(), follows its
 * lifecycle.
 */
package com.evrivio.mobile.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.ImageView;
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
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.activity.LiveTutoringLiveActivity;
import com.ixlavia.geesen.activity.LiveVodActivity;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.mobile.sns.AndroidSns;
import com.google.gson.Gson;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activites.OucCustomWebActivity;
import com.evrivio.mobile.activites.OucQRcodeActivity;
import com.evrivio.mobile.activites.OucSelectCityActivity;
import com.evrivio.mobile.activites.OucVideoActivity;
import com.evrivio.mobile.activites.OucWalkintoEvrivioActivity;
import com.evrivio.mobile.manager.ActiveBoxManager;
import com.evrivio.mobile.manager.ActiveBoxProvider;
import com.evrivio.mobile.bean.EvrivioVideoBean;
import com.evrivio.mobile.bean.WalkintoEvriVioBean;
import com.evrivio.mobile.event.AnimEvent;
import com.evrivio.mobile.event.City;
import com.evrivio.mobile.event.OucChangeStudyEvent;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.web.client.BaseWebViewClient;
import com.evrivio.mobile.web.settings.AgentWebSettingsHelper;
import com.evrivio.mobile.widget.WebViewScroll;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebDefaultSettingsManager;

import org.greenrobot.eventbus.EventBus;

public class OucFindFragment extends BaseFragment implements ActiveBoxProvider {
    @BindView(R.id.city)
    TextView mCity;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_evrivio)
    ImageView mImgEvrivio;
    @BindView(R.id.layout_top)
    RelativeLayout mLayoutTop;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tab_header)
    RelativeLayout mTabHeader;
    @BindView(R.id.img_code)
    ImageView mImgCode;
    @BindView(R.id.layout_qrcode)
    LinearLayout mLayoutQrcode;
    @BindView(R.id.city_top)
    TextView mCityTop;
    @BindView(R.id.layout_city_top)
    LinearLayout mLayoutCityTop;
    @BindView(R.id.layout_city)
    LinearLayout mLayoutCity;
    private View rootView;
    /**
     * Shared by every instance and set by initViews according to the app variant; isHomeUrl builds
     * its accepted URLs from it, and onActivityResult reloads it.
     */
    public static String currentUrl = "";
    private LinearLayout webContainer;
    private AgentWeb agentWeb;

    /**
     * Both fields are static, so they are read from AppSession once when the class loads and kept
     * across fragment instances; onActivityResult overwrites them with the picked city.
     */
    private static String cityName = AppSession.getInstance().getCity();
    private static String provinceName = AppSession.getInstance().getProvince();
    /**
     * Read when the fragment is constructed and passed to the city picker; picking a city does not
     * change it.
     */
    private String cityCode = AppSession.getInstance().getCity();

    /**
     * Header height in pixels, 0 until the first layout pass; onScroll clamps the header's
     * negative top margin to it.
     */
    private int headerHeight;

    private boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    private void showCity(String cityName) {
        //为空显示北京，三个字及以上只显示前两个字
        if (!TextUtils.isEmpty(cityName)) {
            // Example: a three-character name keeps its first two characters, and a five-character
            // name becomes its first two followed by "..."; one- and two-character names pass
            // through unchanged.
            if (cityName.length() == 3) {
                cityName = cityName.substring(0, 2);
            } else if (cityName.length() > 3) {
                cityName = cityName.substring(0, 2) + "...";
            }
            mCity.setText(cityName);
            mCityTop.setText(cityName);
        } else {
            mCity.setText("北京");
            mCityTop.setText("北京");
        }
    }


    private void initViews() {

        // When the app name resource matches either of two variant names, the city label is hidden
        // and a different start page is used.
        if (getResources().getString(R.string.app_name).equals("甲版应用") ||
                getResources().getString(R.string.app_name).equals("乙版应用")) {
            mCity.setVisibility(View.GONE);
            currentUrl = "http://promo.example/2018/qiye/";
        } else {
            mCity.setVisibility(View.VISIBLE);
            currentUrl = "http://promo.example/2018/main/index.html";
        }
        showCity(cityName);
        webContainer = (LinearLayout) rootView.findViewById(R.id.web_container);
        // currentUrl has to be set before this call, because initWebView starts loading it at
        // once.
        initWebView();

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.swipeColors));
        // Pull-to-refresh reloads the current page; onPageFinished in createWebClient stops the
        // spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (agentWeb != null) {
                    agentWeb.getLoader().reload();
                }
            }
        });

        // The listener stays attached, so headerHeight is read again on every layout pass of the
        // view tree.
        mTabHeader.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // 获取头布局的高度
                    @Override
                    public void onGlobalLayout() {
                        headerHeight = mTabHeader.getMeasuredHeight();
                    }
                });
    }

    /**
     * URLs accepted here are left to the WebView to load in place; an empty URL also counts as
     * home.
     */
    private boolean isHomeUrl(String url) {
        return TextUtils.isEmpty(url)
                || url.equals(currentUrl + "gz")
                || url.equals(currentUrl + "gk")
                || url.equals("http://promo.example/2018/qiye/");
    }


    private WebDefaultSettingsManager createWebSettings() {
        return AgentWebSettingsHelper.getSettings();
    }

    private WebViewClient createWebClient() {
        return new BaseWebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Ends a running pull-to-refresh whenever a page finishes loading.
                super.onPageFinished(webView, s);
                if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @TargetApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Home URLs fall through to the default handling so the WebView loads them in
                // place. Other http(s) links open in OucCustomWebActivity, and any other URL is
                // consumed by returning true, so it is not loaded at all.
                if (isHomeUrl(request.getUrl().toString())) {
                    return super.shouldOverrideUrlLoading(view, request);
                } else if (isHttpUrl(request.getUrl().toString())) {
                    OucCustomWebActivity.startWithWhiteTitle(getActivity(), request.getUrl().toString(), false, false);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same routing as the request-based overload; the WebView calls one or the other
                // depending on the platform level.
                if (isHomeUrl(url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (isHttpUrl(url)) {
                    OucCustomWebActivity.startWithWhiteTitle(getActivity(), url, false, false);
                }
                return true;
            }
        };
    }


    private void initWebView() {
        // WebViewScroll reports pull gestures and scroll deltas, which drive the refresh gate and
        // the collapsing header set up below.
        WebViewScroll webViewScroll = new WebViewScroll(getActivity());
        webViewScroll.setLayerType(View.LAYER_TYPE_NONE, null);
        webViewScroll.setOnPullDownListener(new WebViewScroll.OnPullDownListener() {
            @Override
            public void onDown() {
                // onDown turns pull-to-refresh off unless a refresh is running, and onPull turns
                // it back on, so the SwipeRefreshLayout reacts only after WebViewScroll reports a
                // pull.
                if (null != mSwipeRefreshLayout && !mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onPull() {
                if (null != mSwipeRefreshLayout) {
                    mSwipeRefreshLayout.setEnabled(true);
                }
            }
        });
        webViewScroll.setOnScrollListener(new WebViewScroll.OnObserverScrollListener() {
            @Override
            public void onScroll(int dy) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabHeader.getLayoutParams();
                // A negative dy moves the header up by |dy| until its top margin reaches
                // -headerHeight. Example with headerHeight 120: a margin of -100 and a dy of -30
                // give -130, which is clamped to -120, and then mTvTitle, mImgEvrivio, mImgCode
                // and mLayoutCityTop are shown. Visibility changes only in this clamping step.
                if (dy < 0) {
                    if (Math.abs(params.topMargin) != headerHeight) {
                        params.topMargin = 0 - (Math.abs(params.topMargin) + Math.abs(dy));
                        if (Math.abs(params.topMargin) > headerHeight) {
                            params.topMargin = 0 - headerHeight;
                            mTvTitle.setVisibility(View.VISIBLE);
                            mImgEvrivio.setVisibility(View.VISIBLE);
                            mImgCode.setVisibility(View.VISIBLE);
                            mLayoutCityTop.setVisibility(View.VISIBLE);
                        }
                        mTabHeader.setLayoutParams(params);
                    }
                } else {
                    // A non-negative dy moves the header back down by dy until the margin reaches
                    // 0; an overshoot is clamped to 0 and the four views shown on collapse are
                    // hidden again. Example: a margin of -20 and a dy of 50 give 30, which is
                    // clamped to 0.
                    if (params.topMargin != 0) {
                        params.topMargin += dy;
                        if (params.topMargin > 0) {
                            params.topMargin = 0;
                            mTvTitle.setVisibility(View.GONE);
                            mImgEvrivio.setVisibility(View.GONE);
                            mImgCode.setVisibility(View.GONE);
                            mLayoutCityTop.setVisibility(View.GONE);
                        }
                        mTabHeader.setLayoutParams(params);
                    }
                }
            }
        });
        // Builds the WebView stack inside webContainer with the custom client, settings and scroll
        // view, then starts loading currentUrl.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-13395470)
                .setWebViewClient(createWebClient())
                .setWebView(webViewScroll)
                .setAgentWebWebSettings(createWebSettings())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .createAgentWeb()
                .ready()
                .go(currentUrl);
        // The cache mode is chosen once, from connectivity when the WebView is built. Offline,
        // cached copies are used even if stale, with the network as fallback.
        if (!NetConnectUtils.isNetConnected(getActivity())) {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // Returning true consumes long presses, so the WebView's default long-press handling does
        // not run.
        agentWeb.getWebCreator().get().setOnLongClickListener(new View.

                OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // The same bridge methods are exposed to page scripts under two names, Phone and
        // androidjsbridge, each backed by its own JsBridge instance.
        agentWeb.getJsInterfaceHolder().

                addJavaObject("Phone", new JsBridge());

        agentWeb.getJsInterfaceHolder().

                addJavaObject("androidjsbridge", new JsBridge());

    }


    @Override
    public String getLocation() {
        // Key under which this fragment registers, shows, hides and unregisters its entry in
        // ActiveBoxManager.
        return "01";
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 11111 is handled. It expects a City
        // parcelable under "city", and a missing one throws.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 11111:
                    City city = data.getParcelableExtra("city");
                    // Updates the static city and province, redraws both labels and reloads
                    // currentUrl directly in the WebView.
                    cityName = city.getName();
                    provinceName = city.getProvince();
                    //更新界面数据
                    showCity(cityName);
                    //刷新界面
                    agentWeb.getWebCreator().get().loadUrl(currentUrl);
                    break;
            }
        }
    }

    private class JsBridge {

        /**
         * 进入学院
         */
        @JavascriptInterface
        public void inXueYe() {
            //跳转到学习
            EventBus.getDefault().post(new OucChangeStudyEvent());
        }

        /**
         * 处理网页发来的通知：打开链接或播放视频
         */
        @JavascriptInterface
        public void postNotification(String action, String jsonData) {
            // For CLIENT_OPEN_URL the JSON is read as a WalkintoEvriVioBean, and only http(s) URLs
            // are acted on. loadType 0 loads the URL in this WebView, 1 opens
            // OucWalkintoEvrivioActivity, and 2 sends an ACTION_VIEW intent to whatever app
            // handles the link; other values do nothing.
            if (action.equals("CLIENT_OPEN_URL")) {
                WalkintoEvriVioBean bean = new Gson().fromJson(jsonData, WalkintoEvriVioBean.class);
                if (bean != null && isHttpUrl(bean.getWebUrl())) {
                    if (bean.getLoadType() == 0) {
                        //在主界面的WebView中加载
                        agentWeb.getWebCreator().get().post(new Runnable() {
                            // Posted to the WebView so that loadUrl runs on the UI thread rather
                            // than on the bridge thread.
                            @Override
                            public void run() {
                                agentWeb.getWebCreator().get().loadUrl(bean.getWebUrl());
                            }
                        });
                    } else if (bean.getLoadType() == 1) {
                        //跳转到自定义WebView界面
                        OucWalkintoEvrivioActivity.start(
                                AndroidSns.getApplicationContext(),
                                bean.getWebUrl(),
                                bean.getTitle());
                    } else if (bean.getLoadType() == 2) {
                        //跳转到链接打开的页面
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(bean.getWebUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }
            } else if (action.equals("CLIENT_VIDEO_PLAYER")) {
                //视频播放
                EvrivioVideoBean bean = new Gson().fromJson(jsonData, EvrivioVideoBean.class);
                // Only the first entry of videolist is played, using its m3u8 path and falling
                // back to mp4 when that is empty; an empty list throws here.
                String firstTitle = bean.getVideolist().get(0).getTitle();
                String playerUrl = "";
                if (!TextUtils.isEmpty(bean.getVideolist().get(0).getVideopathm3u8())) {
                    playerUrl = bean.getVideolist().get(0).getVideopathm3u8();
                } else {
                    playerUrl = bean.getVideolist().get(0).getVideopathmp4();
                }
                // Started from the application context with the bean's title and the first entry's
                // title.
                OucVideoActivity.start(AndroidSns.getApplicationContext(), playerUrl, bean.getTitle(), firstTitle);
            }
        }

        /**
         * 课程点击事件，进入直播
         */
        @JavascriptInterface
        public void joinLive(String joinUrlCode, String mobileToken, String liveName) {
            // Does nothing unless both the join code and the token are non-empty. AppConfig's
            // nickname falls back to a guest label, and its user id to the device IMEI, when the
            // session lacks them.
            if (!TextUtils.isEmpty(joinUrlCode) && !TextUtils.isEmpty(mobileToken)) {
                AppConfig.nickName = TextUtils.isEmpty(UserSession.getInstance().getDisplayName()) ? "游客" : UserSession.getInstance().getDisplayName();
                AppConfig.userId = TextUtils.isEmpty(UserSession.getInstance().getStudentId()) ? PhoneInfomation.getIMEI(getContext()) : UserSession.getInstance().getStudentId();
                // The code is appended to a fixed join path, and the activity receives the
                // BeanLiveInfo under "LiveInfo" plus the title and phone in a Bundle.
                String url = "http://live.gensee.example/training/site/s/" + joinUrlCode;
                Intent intent = new Intent(AndroidSns
                        .getApplicationContext(), LiveTutoringLiveActivity.class);
                Bundle bundle = new Bundle();
                BeanLiveInfo liveInfo = new BeanLiveInfo();
                liveInfo.setSTUDENTJOINURL(url);
                liveInfo.setSTUDENTCLIENTTOKEN(mobileToken);
                bundle.putParcelable("LiveInfo", liveInfo);
                bundle.putString("title", liveName);
                bundle.putString("mobile", UserSession.getInstance().getPhone());
                intent.putExtras(bundle);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AndroidSns.getApplicationContext().startActivity(intent);
            }
        }

        /**
         * 课程回放
         */
        @JavascriptInterface
        public void watchVideo(String code, String token, String liveName) {
            // Replay counterpart of joinLive, with the same guards and AppConfig fallbacks; it
            // builds a video URL and token and passes the BeanLiveInfo directly under "data" to
            // LiveVodActivity.
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(token)) {
                AppConfig.nickName = TextUtils.isEmpty(UserSession.getInstance().getDisplayName()) ? "游客" : UserSession.getInstance().getDisplayName();
                AppConfig.userId = TextUtils.isEmpty(UserSession.getInstance().getStudentId()) ? PhoneInfomation.getIMEI(getContext()) : UserSession.getInstance().getStudentId();
                BeanLiveInfo liveInfo = new BeanLiveInfo();
                liveInfo.setVIDEOJOINURL("http://live.gensee.example/training/site/v/" + code);
                liveInfo.setVIDEOTOKEN(token);
                Intent intent = new Intent(AndroidSns.getApplicationContext(), LiveVodActivity.class);
                intent.putExtra("data", liveInfo);
                intent.putExtra("title", liveName);
                intent.putExtra("mobile", UserSession.getInstance().getPhone());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AndroidSns.getApplicationContext().startActivity(intent);
            }
        }

        @JavascriptInterface
        public void checkLogin(String type) {
            //type=ziXun  判断是否为网页的咨询
            if (type.equals("ziXun")) {
                CustomerService.getInstance().startFqaActivity(getContext());
            } else {
                // Any other non-null type posts the same event as inXueYe; a null type throws on
                // the equals call.
                EventBus.getDefault().post(new OucChangeStudyEvent());
            }
        }
    }


    /**
     * OucFindFragment_ViewBinding wires these three ids to this method through debouncing click
     * listeners.
     */
    @OnClick({R.id.layout_city, R.id.layout_qrcode, R.id.customer_service})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_city:
                //  选择城市
                OucSelectCityActivity.start(this, cityCode);
                break;
            case R.id.layout_qrcode:
                //二维码
                startActivity(OucQRcodeActivity.class);
                break;
            // Only posts AnimEvent(1) on EventBus; whichever subscriber receives that event does
            // the handling.
            case R.id.customer_service:
                //客服
                EventBus.getDefault().post(new AnimEvent(1));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any view exists, and unregistered in onDestroy, so the
        // entry lasts as long as this fragment instance.
        ActiveBoxManager.getInstance().registerEntry(getLocation(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused. The tracking event, binding and initViews run
        // only on the first inflation, and a reused view is first detached from its old parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_find, container, false);
            EventTracker.getInstance().onEvent("app_discovery_teacher_span");
            ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onPause() {
        // Hides the box entry, pauses the WebView and stops any refresh spinner left running; this
        // assumes onCreateView has already built agentWeb.
        ActiveBoxManager.getInstance().hideEntry(getLocation());
        agentWeb.getWebLifeCycle().onPause();
        if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        //显示活动入口
        ActiveBoxManager.getInstance().showBoxAt(getLocation());
        // Counterpart of onPause, and like it this needs agentWeb to exist.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before unregistering from ActiveBoxManager and calling the
        // superclass.
        agentWeb.getWebLifeCycle().onDestroy();
        ActiveBoxManager.getInstance().unregisterEntry(getLocation());
        super.onDestroy();
    }
}
