/*
 * Shows one image, named by the "filename" extra, full screen in a pinch-zoom view with a back
 * button, and reports the page to Umeng analytics between resume and pause.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.androidbase.widget.PinchImageView;
import com.ixlavia.eeim.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class EeImImageViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView so the layout is measured without the
        // status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.eeim_activity_image_view);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        TextView backIv = (TextView) findViewById(R.id.back_iv);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String fileName = getIntent().getStringExtra("filename");
        PinchImageView imageView = (PinchImageView) findViewById(R.id.image);
        ImageLoader2.displayImage(fileName, imageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name passed here must match the one given to onPageStart for the session to
        // pair up.
        MobclickAgent.onPageEnd("查看图片");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("查看图片");
        MobclickAgent.onResume(this);
    }
}
