/*
 * Shows one reading item in a WebView and records that it was read. onCreate configures the
 * WebView, then loadArguments stores the ids from the extras and asks ReadPresenter for the
 * content. showReadInfo either shows the server's error and closes, loads CONTENT as a URL or as
 * inline HTML, and then, unless the Progress extra is "Y", asks the presenter to checkRead.
 * showReadStatus posts a refresh event chosen by openType on success, or offers a retry dialog on
 * failure. onDestroy hides the loading dialog and destroys the WebView.
 */
package com.ixlavia.study.activitys;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyReadBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.presenter.read.ReadPresenter;
import com.ixlavia.study.presenter.read.ReadView;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class StudyReadActivity extends MvpActivity implements ReadView{

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Kept in fields because the retry in showReadStatus reuses them after loadArguments has
     * returned.
     */
    private String actId;
    private String actType;
    private String taskId;
    /**
     * 1 posts StudyRefreshEvent and 2 posts StudyVideoActFinishEvent after a successful checkRead;
     * other values post nothing.
     */
    private int openType;

    private WaitDialog loadingDialog;

    private void initWebView() {
        // The screen title comes straight from the "Title" extra.
        title.setText(getIntent().getExtras().getString("Title"));

        // Whatever this branch sets, the later call on webSetting sets image loading to true, so
        // images load automatically on every API level.
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }

        WebSettings webSetting = webView.getSettings();

        //允许JavaScript执行
        webSetting.setJavaScriptEnabled(true);
        //允许显示网络图片
        webSetting.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSetting.setDefaultTextEncodingName("gbk");
        // NARROW_COLUMNS narrows text columns to fit the screen width where possible.
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //缩放
        webSetting.setBuiltInZoomControls(false);
        webSetting.setSupportZoom(false);
        // LOAD_DEFAULT uses cached copies only as the HTTP cache headers allow.
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Appends one space to the default user agent and keeps the rest unchanged.
        webSetting.setUserAgentString(webView.getSettings().getUserAgentString() + " ");
        //允许WebView使用File协议
        webSetting.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 16) {
            // On API 16 and up, file URLs may not read other files or other origins, while
            // setAllowFileAccess above still lets the WebView open file URLs.
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        }
        //缓存
        webSetting.setAppCacheEnabled(true);
        //开启DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        //开启database storage API功能
        webSetting.setDatabaseEnabled(true);
        //支持通过JS打开新的windows
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        // Wide viewport plus overview mode fit the page width to the screen on first load.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // Text is drawn at 150 percent of its normal size.
        webSetting.setTextZoom(150);

        webView.requestFocus();
    }

    private void loadArguments(){
        // getExtras() is assumed non-null; getInt below yields 0 when OpenType is absent, which
        // matches neither branch in showReadStatus.
        actId = getIntent().getExtras().getString("ActId");
        actType = getIntent().getExtras().getString("ActType");
        taskId = getIntent().getExtras().getString("TaskId");
        openType = getIntent().getExtras().getInt("OpenType");

        ((ReadPresenter) mvpPresenter).loadReadInfo(actId, taskId, actType);
    }

    protected ReadPresenter buildPresenter() {
        return new ReadPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_read);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // The WebView is configured before loadArguments starts the request, so the settings are
        // in place when content arrives.
        initWebView();
        loadArguments();
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String msg){
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showReadInfo(StudyReadBean readBean) {
        // A non-empty ERROR_MSG wins: a one-button dialog whose button closes the screen, with no
        // content loaded and no checkRead.
        if(!TextUtils.isEmpty(readBean.getERROR_MSG())){
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.content(readBean.getERROR_MSG()).btnNum(1).btnText("返回").show();
            dialog.setOnBtnClickL(new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    finish();
                }
            });
        }
        else{
            // Writing the constant first means a null ADD_TYPE simply falls into the inline-HTML
            // branch.
            if ("1".equals(readBean.getADD_TYPE())) {//1 URL，否则为源码
                // The match is by substring anywhere in the URL, so an address ending in .pdf or
                // .zip is refused with a dialog and the screen closes.
                if(readBean.getCONTENT().contains("zip") || readBean.getCONTENT().contains("pdf")){
                    final NormalDialog dialog = new NormalDialog(StudyReadActivity.this);
                    dialog.content("因阅读材料格式APP暂不支持,请移步PC端查看,谢谢").btnNum(1).
                            btnText("返回").
                            show();
                    dialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    // Returning here also skips checkRead, so unsupported material is never marked
                    // as read.
                    return;
                }
                webView.loadUrl(readBean.getCONTENT());
                // The client shows the loading dialog on each page start and hides it on finish,
                // covering links followed inside the page as well.
                webView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        hideLoading();
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        showLoading();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loading the link here and returning true keeps navigation inside this
                        // WebView rather than handing it to another app.
                        view.loadUrl(url);
                        return true;
                    }

                });

            } else {
                // Empty HTML loads nothing, but control still reaches the progress check below.
                if (!TextUtils.isEmpty(readBean.getCONTENT())) {
                    // A null base URL is given and the markup is decoded as gbk, matching the
                    // default encoding set in initWebView.
                    webView.loadDataWithBaseURL(null, readBean.getCONTENT(), "text/html", "gbk", null);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            hideLoading();
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                            showLoading();
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url);
                            return true;
                        }
                    });

                }
            }
            // Any Progress value other than "Y" triggers checkRead; "Y" skips reporting.
            if (!getIntent().getExtras().getString("Progress").equals("Y")) {
                ((ReadPresenter) mvpPresenter).checkRead(actId, taskId, actType);
            }
        }
    }

    @Override
    public void showReadStatus(boolean result){
        if(result){
            if(openType == 1){
                EventBus.getDefault().post(new StudyRefreshEvent());
            }
            else if(openType == 2){
                EventBus.getDefault().post(new StudyVideoActFinishEvent());
            }
        }
        else {
            // This dialog has two buttons: the first listener only dismisses it, the second
            // dismisses and calls checkRead again with the stored ids, so the user can retry until
            // it succeeds or give up.
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.content("上传学习进度失败,请点击'确定'重新上传学习进度").show();

            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();

                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            ((ReadPresenter) mvpPresenter).checkRead(actId, taskId, actType);
                        }
                    }
            );
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("阅读学习");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("阅读学习");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        hideLoading();
        super.onDestroy();
        if (webView != null) {
            // Child views are removed before destroy, and the field is nulled so the destroyed
            // WebView is not reached again.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
