/*
 * Shows a web page in an AgentWeb view whose title bars, customer-service button and periodic
 * check-in timer depend on intent extras set by the static start helpers. initViews reads those
 * extras and starts the timer when in course-study mode. It then builds the web view, loads the
 * url and wires both back buttons to the page history. Scripts in the page reach native features
 * through the JsBridge object registered under the name "Phone", which opens live, replay,
 * sharing, login and other screens. Lifecycle callbacks forward pause, resume and destroy to
 * AgentWeb, and destroy also stops the timer and posts an event in course-study mode.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CustomCountDownTimer;
import cn.sharesdk.framework.Platform;

import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ImageBase64;
import com.ixlavia.androidbase.utils.NetConnectUtils;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.activity.LiveTutoringLiveActivity;
import com.ixlavia.geesen.activity.LiveVodActivity;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.activitys.LearnSchoolRollInfoActivity;
import com.ixlavia.learnservice.activitys.LearnTextBookNewActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.event.NoticeStudentSpaceEvent;
import com.evrivio.mobile.event.OucChangeStudyEvent;
import com.evrivio.mobile.presenter.signed.SignedPresenter;
import com.evrivio.mobile.presenter.signed.SignedView;
import com.evrivio.mobile.share.BaseShareDialog;
import com.evrivio.mobile.share.GridShareDialog;
import com.evrivio.mobile.share.ShareActionListener;
import com.evrivio.mobile.share.ShareContent;
import com.evrivio.mobile.share.ShareHelper;
import com.evrivio.mobile.utils.CustomerService;
import com.evrivio.mobile.utils.DownLoadImage;
import com.evrivio.mobile.web.client.BaseWebViewClient;
import com.evrivio.mobile.web.settings.AgentWebSettingsHelper;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.BaseIndicatorView;
import com.just.agentweb.ChromeClientCallbackManager;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebDefaultSettingsManager;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class OucCustomWebActivity extends MvpActivity implements SignedView {

    /**
     * Created once in initViews, then read by the back buttons, onKeyDown and the lifecycle
     * callbacks, each of which checks it for null first.
     */
    private AgentWeb agentWeb;
    private String url;
    private TextView titleView;
    private BaseShareDialog shareDialog;
    private LinearLayout backLayout;
    private LinearLayout customerServiceLayout;
    private LinearLayout webContainer;
    /**
     * Read from the "isShow" extra; it controls only whether the customer-service button is
     * visible, not the title bars.
     */
    private boolean isShow = false;
    //带白色标题的
    private RelativeLayout whiteTitleLayout;
    private LinearLayout whiteBackLayout;
    private TextView whiteTitleView;
    /**
     * When true, the white title bar replaces the normal title bar; showTitle can still hide both.
     */
    private boolean showWhiteTitle = false;
    private RelativeLayout titleBar;
    /**
     * Turns on the check-in timer and the event posted in onDestroy; set only through
     * startModuleCourseStudy.
     */
    private boolean moduleCourseStudy;
    private boolean isTeacher;
    private String chooseId;
    private boolean showTitle;
    private CustomCountDownTimer countDownTimer;
    /**
     * With a 24 hour total and a 2 minute tick, 86,400,000 / 120,000 gives up to 720 ticks before
     * the timer finishes. Both values fit in an int.
     */
    private final int tickIntervalMillis = 2 * 60 * 1000;
    private final int totalDurationMillis = 24 * 60 * 60 * 1000;

    /**
     * The new-task flag lets callers pass a non-Activity context, such as the application context
     * used by JsBridge. The same holds for each start helper below.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, OucCustomWebActivity.class);
        starter.putExtra("url", url);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Only this helper sets the course-study flag, so only pages opened here run the periodic
     * submit timer.
     */
    public static void startModuleCourseStudy(Context context, String url, String chooseId, boolean isTeacher) {
        Intent starter = new Intent(context, OucCustomWebActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("isModuleCourseStudy", true);
        starter.putExtra("isTeacher", isTeacher);
        starter.putExtra("chooseId", chooseId);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Uses the "isShowTitle" key, which defaults to true when absent. Passing false hides both
     * title bars.
     */
    public static void startWithTitle(Context context, String url, boolean isShow) {
        Intent starter = new Intent(context, OucCustomWebActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("isShowTitle", isShow);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Passes isShow under "isShow", so here it drives the customer-service button, while
     * whiteTitle swaps in the white bar.
     */
    public static void startWithWhiteTitle(Context context, String url, boolean isShow, boolean whiteTitle) {
        Intent starter = new Intent(context, OucCustomWebActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("isShow", isShow);
        starter.putExtra("isShowWhiteTitle", whiteTitle);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    public static void startWithoutTitle(Context context, String url, boolean isShow) {
        Intent starter = new Intent(context, OucCustomWebActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("isShow", isShow);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    protected int getLayoutId() {
        return R.layout.activity_web_custom;
    }

    /**
     * Reads all extras first because the timer, the visibility settings and the load all depend on
     * them. The views must be bound before the AgentWeb builder references webContainer and
     * titleView.
     */
    protected void initViews() {
        url = getIntent().getStringExtra("url");
        isShow = getIntent().getBooleanExtra("isShow", false);
        showWhiteTitle = getIntent().getBooleanExtra("isShowWhiteTitle", false);
        moduleCourseStudy = getIntent().getBooleanExtra("isModuleCourseStudy", false);
        isTeacher = getIntent().getBooleanExtra("isTeacher", false);
        chooseId = getIntent().getStringExtra("chooseId");
        showTitle = getIntent().getBooleanExtra("isShowTitle", true);

        // Each tick submits a record for chooseId. Teachers send "4" with their teacher id and
        // everyone else sends "3" with their student id. The cast depends on createPresenter
        // returning a SignedPresenter, which newPresenter guarantees.
        if (moduleCourseStudy) {
            countDownTimer = new CustomCountDownTimer(totalDurationMillis, tickIntervalMillis) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (isTeacher) {
                        ((SignedPresenter) mvpPresenter).submit(chooseId, "4", UserSession.getInstance().getUserInfo().getTeacherId());
                    } else {
                        ((SignedPresenter) mvpPresenter).submit(chooseId, "3", UserSession.getInstance().getNewUser().getStudentId());
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
        }


        titleView = (TextView) findViewById(R.id.tv_title);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        customerServiceLayout = (LinearLayout) findViewById(R.id.customer_service);
        whiteTitleLayout = (RelativeLayout) findViewById(R.id.layout_title_white);
        whiteBackLayout = (LinearLayout) findViewById(R.id.layout_back_white);
        whiteTitleView = (TextView) findViewById(R.id.tv_title_white);
        titleBar = (RelativeLayout) findViewById(R.id.title_bar);

        // Exactly one of the two title bars is visible at this point. The showTitle check below
        // may then hide both.
        titleBar.setVisibility(showWhiteTitle ? View.GONE : View.VISIBLE);
        whiteTitleLayout.setVisibility(showWhiteTitle ? View.VISIBLE : View.GONE);
        customerServiceLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);

        if (!showTitle) {
            titleBar.setVisibility(View.GONE);
            whiteTitleLayout.setVisibility(View.GONE);
        }

        // Image urls get a fixed label here, and isUrlMatchingTitle later stops page titles from
        // overwriting it.
        if (isImageUrl(url)) {
            titleView.setText("图片");
        }
        webContainer = (LinearLayout) findViewById(R.id.web_container);
        AgentWeb.ConfigIndicatorBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(webContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        BaseIndicatorView indicatorView = createIndicator();

        // createIndicator returns null in this class, so the default progress bar with the blue
        // colour is used unless a subclass supplies a custom view. The additional headers are sent
        // with the page request, and go(url) starts the load.
        agentWeb = (indicatorView != null ? builder.customProgress(indicatorView) : builder.useDefaultIndicator().setIndicatorColor(0xFF3399F2))
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Skips titles that merely repeat the url, so the bar keeps its previous
                        // text instead of showing an address.
                        if (!isUrlMatchingTitle(view.getUrl(), title)) {
                            titleView.setText(title);
                        }
                    }
                })
                .setWebViewClient(createWebViewClient())
                .setAgentWebSettings(createSettings())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .additionalHttpHeader("Cache-Control", "max-age=0")
                .additionalHttpHeader("Referer", "https://pay.example/bill_pay/")
                .createAgentWeb().ready().go(url);

        // The cache mode is chosen once, here, from the connection state at this moment. With no
        // connection, cached pages are used even if stale. It is not updated if connectivity
        // changes later.
        if (!NetConnectUtils.isNetConnected(this)) {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // Page scripts call the JsBridge methods through the object name "Phone", so renaming it
        // breaks the page side.
        agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new JsBridge());
        // Walks back through the web history first and closes the activity only when there is no
        // earlier page. The white back button and onKeyDown repeat the same logic.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentWeb != null) {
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
        whiteBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentWeb != null) {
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
        customerServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance().trackEvent("app_teacher_consult_button");
                CustomerService.getInstance().startFqaActivity(OucCustomWebActivity.this);
            }
        });

    }

    /**
     * Overridable hook for the AgentWeb settings; by default it uses the shared helper's settings.
     */
    protected WebDefaultSettingsManager createSettings() {
        return AgentWebSettingsHelper.getSettings();
    }

    /**
     * Overridable hook. Returning a view here replaces the default coloured progress indicator.
     */
    protected BaseIndicatorView createIndicator() {
        return null;
    }

    /**
     * Sets the title again when a page finishes, which catches pages where the received-title
     * callback gave only the url.
     */
    protected WebViewClient createWebViewClient() {
        return new BaseWebViewClient() {
            @Override
            public void onPageFinished(WebView webview, String url) {
                super.onPageFinished(webview, url);
                updateTitle(url, webview.getTitle());
            }
        };
    }

    /**
     * Protected so subclasses can change how the title bar text is chosen.
     */
    protected void updateTitle(String url, String title) {
        if (!isUrlMatchingTitle(url, title)) {
            titleView.setText(title);
        }
    }

    private boolean isUrlMatchingTitle(String url, String title) {
        boolean urlEqualTitle = false;
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            if (isImageUrl(url)) {
                //url是图片地址，不需要修改标题
                urlEqualTitle = true;
            } else {
                if (url.startsWith("http://")) {
                    url = url.replace("http://", "");
                } else if (url.startsWith("https://")) {
                    url = url.replace("https://", "");
                }

                try {
                    // If decoding throws, the flag stays false, so the title is shown.
                    urlEqualTitle = title.equals(URLDecoder.decode(url, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

        }
        return urlEqualTitle;
    }

    /**
     * A case-sensitive suffix check: ".JPG", or an image url followed by a query string, is not
     * treated as an image.
     */
    private boolean isImageUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".gif"));
    }

    /**
     * Its methods are called from page JavaScript on a thread owned by the WebView rather than the
     * main thread. That is why consulting and inShare post their UI work with runOnUiThread.
     */
    public class JsBridge {

        /**
         * Does nothing unless both the code and the token are non-empty. Before starting playback,
         * it fills the global AppConfig user fields, using the fixed guest name when the display
         * name is empty and the device IMEI when there is no student id.
         */
        @JavascriptInterface
        public void watchVideo(String videoCode, String videoToken, String title) {
            //传直播间号和密码
            if (TextUtils.isEmpty(videoCode) || TextUtils.isEmpty(videoToken)) {
                return;
            }
            AppConfig.userName = TextUtils.isEmpty(UserSession.getInstance().getDisplayName()) ? "游客" : UserSession.getInstance().getDisplayName();
            AppConfig.userId = TextUtils.isEmpty(UserSession.getInstance().getStudentId()) ? PhoneInfomation.getIMEI(getApplicationContext()) : UserSession.getInstance().getStudentId();

            BeanLiveInfo liveInfo = new BeanLiveInfo();
            liveInfo.setVIDEOJOINURL("http://live.example/training/site/v/" + videoCode);
            liveInfo.setVIDEOTOKEN(videoToken);

            Intent intent = new Intent(getApplicationContext(), LiveVodActivity.class);
            intent.putExtra("data", liveInfo);
            intent.putExtra("title", title);
            intent.putExtra("mobile", UserSession.getInstance().getPhone());

            //Hybrid交互，启动Activity，需要设置FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);
        }

        /**
         * Same checks and AppConfig setup as watchVideo. The room data travels in a Bundle under
         * "LiveInfo", with the title and phone number alongside, and the live tutoring screen is
         * started.
         */
        @JavascriptInterface
        public void joinLive(String joinCode, String clientToken, String title) {
            //传直播间号和密码
            if (TextUtils.isEmpty(joinCode) || TextUtils.isEmpty(clientToken)) {
                return;
            }
            AppConfig.userName = TextUtils.isEmpty(UserSession.getInstance().getDisplayName()) ? "游客" : UserSession.getInstance().getDisplayName();
            AppConfig.userId = TextUtils.isEmpty(UserSession.getInstance().getStudentId()) ? PhoneInfomation.getIMEI(getApplicationContext()) : UserSession.getInstance().getStudentId();


            Intent intent = new Intent(getApplicationContext(), LiveTutoringLiveActivity.class);

            Bundle bundle = new Bundle();
            BeanLiveInfo liveInfo = new BeanLiveInfo();
            liveInfo.setSTUDENTJOINURL("http://live.example/training/site/s/" + joinCode);
            liveInfo.setSTUDENTCLIENTTOKEN(clientToken);
            bundle.putParcelable("LiveInfo", liveInfo);

            bundle.putString("title", title);
            bundle.putString("mobile", UserSession.getInstance().getPhone());
            intent.putExtras(bundle);
            //Hybrid交互，启动Activity，需要设置FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(intent);

        }

        /**
         * Exceptions are caught and printed, so a failure here does not crash the page's script
         * call.
         */
        @JavascriptInterface
        public void consulting() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventTracker.getInstance().trackEvent("app_teacher_consult_button");
                        CustomerService.getInstance().initCustomerService(OucCustomWebActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * The dialog is created once and reused. Its listener is replaced on every call, so the
         * share uses this call's text, title and url with whichever platform the user picks. The
         * platformName argument is not used.
         */
        @JavascriptInterface
        public void inShare(final String text, final String title, final String platformName, final String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (shareDialog == null) {
                            shareDialog = new GridShareDialog(OucCustomWebActivity.this);
                        }
                        shareDialog.setOnShareSelectedListener(new BaseShareDialog.OnShareSelectedListener() {
                            @Override
                            public void onShareSelected(String platform) {
                                ShareContent.Builder builder = new ShareContent.Builder();
                                builder.setTitle(title).setPlatformName(platform).setText(text).setUrl(url);
                                shareContent(builder.build());
                            }

                        });
                        shareDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void paySuccess() {
            Intent intent = new Intent(getApplicationContext(), LearnTextBookNewActivity.class);
            // With CLEAR_TOP and SINGLE_TOP, an existing textbook screen in the task is brought
            // forward and every activity above it, this one included, is removed, rather than a
            // new copy being started.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        @JavascriptInterface
        public void OADataCollection() {
            EventTracker.getInstance().trackEvent("app_index_oa_button");
        }

        @JavascriptInterface
        public void schoolRoll() {
            Intent intent = new Intent(getApplicationContext(), LearnSchoolRollInfoActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void rollService() {
            // Opens a new instance of this activity with the customer-service button shown,
            // appending the current student id to the page address. certificate does the same for
            // its page.
            OucCustomWebActivity.startWithoutTitle(getApplicationContext(), "http://topics.example/2018/qxym/xueji.html?tag=0&studentId=" + UserSession.getInstance().getStudentId(), true);
        }

        @JavascriptInterface
        public void certificate() {
            OucCustomWebActivity.startWithoutTitle(getApplicationContext(), "http://topics.example/2018/qxym/zhengshu.html?tag=0&studentId=" + UserSession.getInstance().getStudentId(), true);
        }

        /**
         * Starts the app for the fixed package name only if it is installed; otherwise
         * getLaunchIntentForPackage returns null and nothing happens.
         */
        @JavascriptInterface
        public void weixi() {
            PackageManager packageManager = getPackageManager();
            Intent intent;
            try {
                intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                if (intent != null) {
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void questions() {
            // Users who still need to log in are sent to role selection instead of the question
            // screen.
            if (UserSession.getInstance().isLoginRequired()) {
                Intent intent = new Intent(getApplicationContext(), OucLoginRoleSelectionActivity.class);

                startActivity(intent);
            } else {
                Intent intent = new Intent(getApplicationContext(), OucClassQuestionActivity.class);

                startActivity(intent);
            }
        }

        /**
         * Opens the url in a new instance, without the customer-service button, and closes this
         * one, so the new page replaces this one in the task.
         */
        @JavascriptInterface
        public void goToSeePoliticCourse(String url) {
            OucCustomWebActivity.startWithoutTitle(getApplicationContext(), url, false);
            finish();
        }

        /**
         * The download runs on a new thread and saves the resulting bitmap to the gallery, showing
         * a toast for success or failure. The student id comes from LearnConstants, not
         * UserSession.
         */
        @JavascriptInterface
        public void download() {
            new Thread(new DownLoadImage(getApplicationContext(), "http://api.example/api/student/getTongzhishu.do?studentId=" + LearnConstants.studentId,
                    new DownLoadImage.ImageDownLoadCallBack() {
                        @Override
                        public void onDownLoadSuccess(Bitmap bitmap) {
                            // 在这里执行图片保存方法
                            if (ImageBase64.saveImageToGallery(bitmap)) {
                                ToastTool.showToast("保存成功", 1);
                            } else {
                                ToastTool.showToast("保存失败", 0);
                            }

                        }

                        @Override
                        public void onDownLoadFailed() {
                            ToastTool.showToast("保存失败", 0);
                        }
                    })).start();
        }

        @JavascriptInterface
        public void toLogin() {
            // Opens login only when login is required and no user is loaded yet; otherwise the
            // call does nothing.
            if (UserSession.getInstance().isLoginRequired() && UserSession.getInstance().getNewUser() == null) {
                Intent intent = new Intent(getApplicationContext(), OucLoginRoleSelectionActivity.class);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void toSpace() {
            // Closes this page and posts OucChangeStudyEvent so a listener elsewhere can switch
            // the study view.
            finish();
            EventBus.getDefault().post(new OucChangeStudyEvent());
        }
    }

    ;

    /**
     * Delegates to newPresenter, so subclasses can supply a different SignedPresenter while the
     * cast in the timer still holds.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected SignedPresenter newPresenter() {
        return new SignedPresenter(this);
    }

    @Override
    public void showLoading() {
        //nothing to do
    }

    @Override
    public void hideLoading() {
        //nothing to do
    }

    @Override
    public void getDataFail(String string) {
        //nothing to do
    }


    /**
     * setContentView must run before initViews, because initViews looks up views from this layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        initViews();
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps submits from firing after the activity is gone. The event is
        // posted only in course-study mode.
        if (moduleCourseStudy) {
            EventBus.getDefault().post(new NoticeStudentSpaceEvent());
            if (countDownTimer != null) {
                countDownTimer.stop();
            }
        }

        // Passes destroy on to AgentWeb before the activity is torn down.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always consumes the back key, going back in the web history or finishing, so the default
        // back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (agentWeb != null) {
                if (agentWeb.getWebCreator().get().canGoBack()) {
                    agentWeb.getWebCreator().get().goBack();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    /**
     * Reports the outcome of the share with a toast for cancel, error or completion.
     */
    private void shareContent(ShareContent shareContent) {
        ShareHelper.share(this, shareContent, new ShareActionListener() {
            @Override
            public void onCancel(Platform platform, int requestCode) {
                ToastTool.showToast("分享取消", 2);
            }

            @Override
            public void onError(Platform platform, int requestCode, Throwable throwable) {
                ToastTool.showToast("分享失败", 0);
            }

            @Override
            public void onComplete(Platform platform, int requestCode, HashMap<String, Object> hashMap) {
                ToastTool.showToast("分享成功", 1);
            }
        });
    }

    /**
     * Dismisses the share dialog when the activity is no longer visible, so it is not left
     * attached to a stopped window.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }
}
