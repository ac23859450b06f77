/*
 * Runs a ZXing camera scanner: the camera starts in onStart and stops in onStop. Each decoded
 * result arrives in onScanQRCodeSuccess, which opens http or https links in OucCustomWebActivity
 * and closes, or shows any other text and scans again.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 扫一扫：扫到网址就在应用内打开（OucCustomWebActivity），其它内容直接提示出来
 */
public class OucQRcodeActivity extends BaseActivity implements QRCodeView.Delegate {

    private ZXingView mZXingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        ((android.widget.TextView) findViewById(R.id.title)).setText("扫一扫");
        mZXingView = (ZXingView) findViewById(R.id.zxingview);
        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mZXingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A camera that fails to open throws here, and the failure goes to the same toast the
        // delegate's error callback shows.
        try {
            mZXingView.startCamera();
            mZXingView.startSpotAndShowRect();
        } catch (RuntimeException e) {
            onScanQRCodeOpenCameraError();
        }
    }

    @Override
    protected void onStop() {
        // The camera is released before super.onStop, so it is not held while the screen is
        // hidden.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty decode is ignored and scanning resumes.
        if (TextUtils.isEmpty(result)) {
            mZXingView.startSpot();
            return;
        }
        if (result.startsWith("http://") || result.startsWith("https://")) {
            OucCustomWebActivity.start(this, result);
            finish();
        } else {
            // Text that is not a link is shown, and scanning restarts so another code can be read.
            ToastTool.showToast(result, 1);
            mZXingView.startSpot();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastTool.showToast("打开相机出错，请检查相机权限", 2);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("扫一扫");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("扫一扫");
        MobclickAgent.onResume(this);
    }
}
