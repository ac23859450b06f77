/*
 * Shows one live session: its cover, title, state badge, start time and a web page for the
 * session, with actions to share it or enter the live room or replay. onCreate binds the views,
 * arms the scroll listener once layout has measured the cover, fills the header from the list item
 * in the intent if there is one, asks LiveDetailPresenter for the full detail, and then configures
 * the WebView. The presenter answers through showLiveDetail, which stores the detail in a field
 * that both sharing and entering depend on; until then those buttons do nothing. Scrolling fades a
 * title bar in over the cover's height, and the loading dialog closes when the page reaches full
 * progress.
 */
package com.evrivio.mobile.activites;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomGradationScrollView;
import com.ixlavia.androidbase.widget.ScaleImageView;
import com.ixlavia.geesen.LiveLauncher;
import com.ixlavia.geesen.activity.LiveTutoringLiveActivity;
import com.ixlavia.geesen.activity.LiveVodActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.bean.OucCLiveBean;
import com.evrivio.mobile.bean.OucCLiveDetailBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.presenter.live.LiveDetailPresenter;
import com.evrivio.mobile.presenter.live.LiveDetailView;
import com.evrivio.mobile.share.BaseShareDialog;
import com.evrivio.mobile.share.GridShareDialog;
import com.evrivio.mobile.share.ShareActionListener;
import com.evrivio.mobile.share.ShareContent;
import com.evrivio.mobile.share.ShareHelper;
import com.evrivio.mobile.utils.TraceUtils;
import com.evrivio.mobile.widget.dialog.CustomProgressDialog;
import com.ixlavia.androidbase.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播详情
 */
public class OucLiveDetailActivity extends MvpActivity implements CustomGradationScrollView.ScrollViewListener, LiveDetailView {

    @BindView(R.id.back_layout)
    RelativeLayout mBackLayout;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.share)
    RelativeLayout mShare;

    @BindView(R.id.rl_title_back)
    RelativeLayout mRlTitleBack;

    @BindView(R.id.img_live)
    ScaleImageView mImgLive;

    @BindView(R.id.txt_state)
    TextView mTxtState;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.txt_time)
    TextView mTxtTime;

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.scrollview)
    CustomGradationScrollView mScrollview;

    @BindView(R.id.btn_live)
    Button mBtnLive;

    //返回按钮背景
    @BindView(R.id.left_back_bg)
    View mBackBackground;

    //分享按钮背景
    @BindView(R.id.right_share_bg)
    View mShareBackground;

    /**
     * Set only by showLiveDetail with non-null data; while it is null, showShareDialog and
     * enterLive return without doing anything.
     */
    private OucCLiveDetailBean detail;

    /**
     * Created on the first share tap and reused for later taps; onStop dismisses it but keeps the
     * instance.
     */
    private BaseShareDialog shareDialog;

    /**
     * Cover height in pixels, read once after the first layout; it is the scroll distance over
     * which the title bar fades in, and stays 0 until then.
     */
    private int imageHeight;

    /**
     * Passes the whole list item under "data", so loadData can fill the header at once and take
     * the id for the detail request.
     */
    public static void start(Context context, OucCLiveBean detail) {
        Intent intent = new Intent(context, OucLiveDetailActivity.class);
        intent.putExtra("data", detail);
        context.startActivity(intent);
    }

    /**
     * Passes only an id under "live_id"; the header stays as laid out until the presenter answers.
     */
    public static void startById(Context context, String detailId) {
        Intent intent = new Intent(context, OucLiveDetailActivity.class);
        intent.putExtra("live_id", detailId);
        context.startActivity(intent);
    }

    /**
     * 分享直播
     * @param mContent
     */
    private void share(ShareContent mContent) {
        // Every share outcome only shows a toast; no state in the activity changes.
        ShareHelper.share(this, mContent, new ShareActionListener() {
            @Override
            public void onCancel(Platform arg0, int arg1) {
                ToastTool.showToast("分享取消", 2);
            }

            @Override
            public void onError(Platform arg0, int errno, Throwable arg2) {
                ToastTool.showToast("分享失败", 0);
            }

            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> stringObjectHashMap) {
                ToastTool.showToast("分享成功", 1);
            }
        });
    }

    /**
     * 显示直播详情
     */
    private void showLiveInfo(String cover, String name, String startTime, int status) {
        //设置封面
        if (TextUtils.isEmpty(cover)) {
            // A null or empty cover falls back to the bundled default image instead of a network
            // load.
            mImgLive.setImageResource(R.mipmap.default_live);
        } else {
            ImageLoader2.displayImage(cover, mImgLive,R.drawable.bg_default_image );
        }

        //设置直播标题
        mTxtTitle.setText(name);

        //设置直播状态
        if (status == 0) {
            // Status 0, 1 and 2 mean not started, live and replay; any other value leaves the
            // badge and button as the layout or an earlier call set them. This method runs twice
            // when opened from the list, first with intent data and then with server data, and the
            // second call overwrites the first.
            mTxtState.setBackgroundResource(R.drawable.bg_fillet_orange);
            mTxtState.setText("未开始");
            mBtnLive.setText("直播未开始");
            mBtnLive.setBackgroundColor(Color.parseColor("#ffa302"));
        } else if (status == 1) {
            mTxtState.setBackgroundResource(R.drawable.bg_fillet_green);
            mTxtState.setText("直播中");
            mBtnLive.setText("进入直播");
            mBtnLive.setBackgroundColor(Color.parseColor("#1bbd17"));
        } else if (status == 2) {
            mTxtState.setBackgroundResource(R.drawable.bg_fillet_pink);
            mTxtState.setText("回放中");
            mBtnLive.setText("观看录播");
            mBtnLive.setBackgroundColor(Color.parseColor("#e639cc"));
        }

        //设置直播时间
        mTxtTime.setText("直播时间：" + startTime);

        //设置标题
        mTitle.setText(name);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Present only when opened through start(); startById leaves it null and the else branch
        // uses the bare id.
        OucCLiveBean detail = getIntent().getParcelableExtra("data");
        if (detail != null) {
            showLiveInfo(detail.getCover(), detail.getName(), detail.getStartTime(), detail.getStatus());
            // The detail is requested only when no login is required; otherwise detail stays null
            // and share and enter stay inert.
            if (!UserSession.getInstance().isLoginRequired()) {
                ((LiveDetailPresenter) mvpPresenter).loadLiveDetail(UserSession.getInstance().getUserBean().getStudentId(), detail.getId());
            }
        } else {
            if (!UserSession.getInstance().isLoginRequired()) {
                ((LiveDetailPresenter) mvpPresenter).loadLiveDetail(UserSession.getInstance().getUserBean().getStudentId(), getIntent().getStringExtra("live_id"));
            }
        }
    }

    /**
     * 配置WebView
     */
    private void setupWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }

        //获取webview配置
        WebSettings settings = mWebView.getSettings();

        //设置跟网页交互
        settings.setJavaScriptEnabled(true);

        settings.setLoadsImagesAutomatically(true);

        settings.setDefaultTextEncodingName("utf-8");

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setBuiltInZoomControls(false);

        settings.setSupportZoom(false);

        /* 使 WebView 支持内部缓存，这样加载的网页第二次才会加快 */
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        /* 文件访问 */
        settings.setAllowFileAccess(false);

        // These two file-URL setters exist from API 16, so they are only called there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { //API 16以上
            mWebView.getSettings().setAllowFileAccessFromFileURLs(false); // API 16及以上关闭
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }

        //启用web缓存
        settings.setAppCacheEnabled(true);

        //Web开启本地存储权限
        settings.setDomStorageEnabled(true);

        //数据库
        settings.setDatabaseEnabled(true);

        //js 打开window时是否可以打开
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置可以自动适应
        settings.setUseWideViewPort(true);

        // Together with the wide viewport setting, the page is laid out at its own width and then
        // zoomed out to fit the screen.
        settings.setLoadWithOverviewMode(true);

        //网页帮助类
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // 加载完成
                super.onPageFinished(view, url);
            }

            // Both overloads load every link in this same WebView and return true, so navigation
            // never leaves the activity; newer platforms call the request-based one and older ones
            // the string one.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });

        //网页加载过程
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // 网页加载进度监听
                super.onProgressChanged(view, progress);
                // The dialog is only closed at full progress; hideLoading ignores calls when
                // nothing is showing.
                if (progress == 100) {
                    hideLoading();
                }
            }

        });

        // 获取焦点
        mWebView.requestFocus();
    }

    /**
     * 设置滚动监听
     */
    private void setupScrollListener() {
        //在OnGlobalLayoutListener里获取图片高度，才能获取正确的高度
        ViewTreeObserver vto = mImgLive.getViewTreeObserver();
        // The cover's height is 0 before layout, so it is read inside the first global layout
        // callback.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the height is read only once; the scroll listener is attached
                // only after that, so fades never use an unmeasured height.
                mImgLive.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = mImgLive.getHeight();
                mScrollview.setScrollViewListener(OucLiveDetailActivity.this);
            }
        });
    }

    @Override
    public void getDataFail(String message) {

    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is protected and can be overridden, but loadData casts mvpPresenter to
        // LiveDetailPresenter, so any replacement must be that type.
        return newPresenter();
    }

    /**
     * 创建Presenter
     */
    protected LiveDetailPresenter newPresenter() {
        return new LiveDetailPresenter(this);
    }

    @Override
    public void showLiveDetail(OucCLiveDetailBean data) {
        // A null answer is ignored and the previous header and detail stay.
        if (data != null) {
            detail = data;
            showLiveInfo(data.getCover(), data.getName(), data.getStartTime(), data.getStatus());
            //显示直播详情
            if (mWebView != null) {
                mWebView.loadUrl(data.getUrl());
            }
        }
    }

    @OnClick({R.id.back_layout, R.id.share, R.id.btn_live})
    public void onClick(View v) {
        // Back finishes, share opens the dialog, and the live button tries to enter the room or
        // replay.
        switch (v.getId()) {
            case R.id.back_layout : //返回
                finish();
                break;
            case R.id.share:
                showShareDialog();
                break;

            case R.id.btn_live:
                enterLive();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must happen before the listener setup
        // and data calls touch any field.
        setContentView(R.layout.layout_live_detail);
        ButterKnife.bind(this);
        setupScrollListener();
        loadData();
        setupWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TraceUtils.onDestory(mWebView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TraceUtils.onPause(mWebView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TraceUtils.onResume(mWebView);
    }

    @Override
    public void onScrollChanged(CustomGradationScrollView scrollView, int x, int y, int oldx, int oldy) {
        // With imageHeight 400 and y 100, scale is 0.25 and alpha 63.75, so the bar gets alpha 63
        // and the round button backgrounds 191, fading out as the bar fades in; at y 400 the bar
        // is opaque.
        if (y <= 0) { //滑动到顶部
            mRlTitleBack.setBackgroundColor(Color.argb(0, 51, 146, 255));
            mBackBackground.getBackground().setAlpha(255);
            mShareBackground.getBackground().setAlpha(255);
            mTitle.setVisibility(View.INVISIBLE);
        } else if (y > 0 && y <= imageHeight) { //滑动中
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            mRlTitleBack.setBackgroundColor(Color.argb((int) alpha, 51, 146, 255));
            mBackBackground.getBackground().setAlpha( (int) (255 - alpha));
            mShareBackground.getBackground().setAlpha( (int) (255 - alpha));
            mTitle.setVisibility(View.INVISIBLE);
        } else { //滑过了
            // Past the cover the bar is fully opaque, the button backgrounds vanish and the title
            // appears; while imageHeight is still 0, every positive y lands here.
            mRlTitleBack.setBackgroundColor(Color.argb(255, 51, 146, 255));
            mBackBackground.getBackground().setAlpha( 0);
            mShareBackground.getBackground().setAlpha(0);
            mTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * 显示分享的界面
     */
    private void showShareDialog() {
        // Tapping share before the detail has loaded does nothing.
        if (detail != null) {
            if (shareDialog == null) {
                //分享直播
                shareDialog = new GridShareDialog(this);
                // The listener reads the detail field on each selection, so a dialog created once
                // still shares the latest detail.
                shareDialog.setOnShareSelectedListener(new BaseShareDialog.OnShareSelectedListener() {
                    @Override
                    public void onShareSelected(String platform) {

                        ShareContent.Builder builder = new ShareContent.Builder();
                        // Each platform gets the detail name as title, a fixed invitation text, a
                        // link ending in the detail id, and the cover as image.
                        builder.setTitle(detail.getName())
                                .setPlatformName(platform)
                                .setText("一起来参加示例学院的直播吧！")
                                .setUrl("http://live.school.example/wx/weixin/live-broadcast/live-broadcast-details.html?id=" + detail.getId())
                                .setImageUrl(detail.getCover());

                        share(builder.build());
                    }
                });
            }

            shareDialog.show();
        }
    }

    /**
     * 进入直播
     */
    private void enterLive() {
        if (detail != null) {
            // Not-started sessions and a missing user bean both make the button do nothing.
            if (detail.getStatus() != 0) {
                OucUserBean user = UserSession.getInstance().getUserBean();
                if (user != null) {

                    Map<String, String> map = new HashMap<>();

                    Class cls = null;
                    // Live uses the room number and live token with LiveTutoringLiveActivity;
                    // replay uses the record token and record room number with LiveVodActivity;
                    // other statuses leave cls null and nothing launches.
                    if (detail.getStatus() == 1) {  //直播中
                        map.put("room_number", detail.getRoomNumber());
                        map.put("room_token", detail.getLiveToken());
                        cls = LiveTutoringLiveActivity.class;
                    } else if (detail.getStatus() == 2) { //回放
                        map.put("room_token", detail.getRecordToken());
                        map.put("room_number", detail.getRecordRoomNumber());
                        cls = LiveVodActivity.class;
                    }

                    if (cls != null) {
                        //标题
                        map.put("title", detail.getName());
                        //用户名
                        map.put("user_name", UserSession.getInstance().getDisplayName());
                        //用户学号
                        map.put("user_id", user.getStudentId());
                        //用户手机号
                        map.put("mobile", user.getPhone());
                        //进入直播
                        LiveLauncher.launch(this, map, cls);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // Built once and reused; a touch outside does not close it, so only hideLoading does.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this, R.style.ProgressDialog);
            progressDialog.setText("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }

        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shared by showLoading and hideLoading; null until the first showLoading call.
     */
    private CustomProgressDialog progressDialog;
}
