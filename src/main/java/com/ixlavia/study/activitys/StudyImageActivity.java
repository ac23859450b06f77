/*
 * Displays one image, taken from the "url" launch extra, under a translucent top bar whose back
 * button closes the screen. Page views are tracked from onResume to onPause.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.ImageLoader2;
import com.ixlavia.study.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class StudyImageActivity extends BaseActivity {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgShow)
    ImageView imgShow;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_image);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);

        loadImage();
    }

    private void loadImage() {
        // 0x70000000 is black with alpha 0x70, about 44 percent opaque, so the image shows through
        // the top bar.
        rlTop.setBackgroundColor(0x70000000);
        // Without extras, imageUrl stays null and is still passed to the loader.
        if(getIntent().getExtras()!=null){
            imageUrl=getIntent().getExtras().getString("url");
        }
        ImageLoader2.displayImage(imageUrl,imgShow);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("查看图片");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("查看图片");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.imgBack)
    public void onClick() {
        finish();
    }
}
