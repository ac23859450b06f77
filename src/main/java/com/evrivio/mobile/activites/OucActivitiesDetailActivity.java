/*
 * Shows one event's detail page. launch puts the id into the intent, and onCreate asks the
 * presenter for that event's detail and for the current student's learn info. The presenter
 * answers through showActivityDetail and showLearnInfo: the first fills the header, image, price
 * and web page, and the second only stores the result. Tapping apply sends the request only after
 * both results have arrived. A success message from the presenter appears in a slide-in dialog,
 * and failures appear as toasts.
 */
package com.evrivio.mobile.activites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.bean.LearnInfoBean;
import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.animation.SlideExit.SlideTopExit;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.activity.ActivityPresenter;
import com.evrivio.mobile.activity.ActivityView;
import com.evrivio.mobile.bean.OucActivitiesDetailDataBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.utils.OucTimeUtils;
import com.evrivio.mobile.widget.dialog.OucApplySuccessDialog;

public class OucActivitiesDetailActivity extends MvpActivity implements ActivityView {

    @BindView(R.id.imageview)
    ImageView mImageview;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.apply)
    TextView mApply;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    private String activityId;
    private OucActivitiesDetailDataBean detailData;
    private OucUserBean user;
    private LearnInfoBean learnInfo;
    private OucApplySuccessDialog successDialog;
    private WaitDialog loadingDialog;

    /**
     * The extra key "activity_id" must match the key that loadData reads.
     */
    public static void launch(Context context, String activityId) {
        Intent intent = new Intent(context, OucActivitiesDetailActivity.class);
        intent.putExtra("activity_id", activityId);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_detail);
        ButterKnife.bind(this);
        loadData();
        initWebView();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        if (Build.VERSION.SDK_INT >= 16) {
            mWebView.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWebView.getSettings().setLoadsImagesAutomatically(false);
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUserAgentString(mWebView.getSettings().getUserAgentString() + " ");
        webSettings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= 16) {
            mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        }
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // A wide viewport combined with overview mode scales the loaded page so it fits the screen
        // width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.requestFocus();
    }

    private void renderDetail(OucActivitiesDetailDataBean detailData) {
        mTvTitle.setText(detailData.getActivity_name());
        // Both times are formatted with the same Chinese date pattern and then joined with a dash.
        String strStartTime = OucTimeUtils.transferTime(detailData.getStart_time(), "yyyy年MM月dd日 HH:mm:ss");
        String strEndTime = OucTimeUtils.transferTime(detailData.getEnd_time(), "yyyy年MM月dd日 HH:mm:ss");
        mTvTime.setText("时间：" + strStartTime + "—" + strEndTime);
        mTvAddress.setText("地点：" + detailData.getAddress());
        // The image takes the full display width and two-thirds of it as height; for example, 1080
        // px wide gives 1080 * 2 / 3 = 720 px high.
        ViewGroup.LayoutParams params = mImageview.getLayoutParams();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        params.width = width;
        int height = params.width * 2 / 3;
        params.height = height;
        ImageLoader2.displayImage(detailData.getActivity_pic(), mImageview);
        // Only the exact string "0.00" shows the free label; any other value, such as "12.50", is
        // shown after a yuan sign.
        if ("0.00".equals(detailData.getPrice())) {
            mPrice.setText("免费");
        } else {
            mPrice.setText("￥" + detailData.getPrice());
        }

        mWebView.loadUrl(detailData.getDetail_url());
    }

    private void showSuccessDialog(String msg) {
        // The dialog is built once, with the message from the first call, and later calls show
        // that same instance again.
        if (successDialog == null) {
            successDialog = new OucApplySuccessDialog(msg, this);
            successDialog.showAnim(new SlideTopEnter())
                .dismissAnim(new SlideTopExit())
                .setCanceledOnTouchOutside(true);
        }
        successDialog.show();
    }

    private void loadData() {
        // This local variable hides the field of the same name; the field is set only in
        // showActivityDetail, from the returned detail.
        String activityId = getIntent().getStringExtra("activity_id");
        // A logged-in session is required, because user is dereferenced on the very next call and
        // is later used to build the apply request.
        this.user = UserSession.getInstance().getUserBean();
        ((ActivityPresenter) mvpPresenter).loadActivityDetail(activityId);
        ((ActivityPresenter) mvpPresenter).loadLearnInfo(user.getStudentId());
    }

    /**
     * Override this hook to supply a different ActivityPresenter; mvpPresenter is cast to that
     * type throughout this class.
     */
    protected ActivityPresenter createDetailPresenter() {
        return new ActivityPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return createDetailPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showMessage(String msg) {
        showSuccessDialog(msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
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
    public void showLearnInfo(LearnInfoBean info) {
        // The info is only stored here; the apply handler reads the ID number, grade, specialty
        // and centre code from it.
        OucActivitiesDetailActivity.this.learnInfo = info;
    }

    @Override
    public void showActivityDetail(OucActivitiesDetailDataBean detailData) {
        // Appending "" turns the id into a string, so an id of 42 becomes "42".
        OucActivitiesDetailActivity.this.activityId = detailData.getActivity_id() + "";
        OucActivitiesDetailActivity.this.detailData = detailData;
        mTitleBar.setTitle(detailData.getActivity_name());
        renderDetail(detailData);
    }

    @OnClick(R.id.apply)
    public void onClick() {
        // Taps are ignored until both presenter callbacks have delivered data. The request then
        // sends the event id, an empty second argument, the user name, the learn-info fields and
        // the event's education level as a string.
        if (learnInfo == null || detailData == null) {
            return;
        }
        //请求报名接口
        ((ActivityPresenter) mvpPresenter).applyActivity(activityId, "", user.getUsername(), learnInfo.getSfzh(), learnInfo.getGradeId(), detailData.getEdu_level() + "", learnInfo.getGradeSpecialtyId(), learnInfo.getXxzxCode());
    }
}
