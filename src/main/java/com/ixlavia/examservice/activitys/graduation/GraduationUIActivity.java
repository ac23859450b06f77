/*
 * Lays out the graduation page by sizing a full-width image to a fixed aspect ratio. A share
 * button and two button rows are placed at fixed fractions of that image's size, so they land on
 * the same spots of the picture at any screen width. Clicks on share and the first two task
 * buttons only show a toast. The third and fourth open WapPreviewActivity with a page address
 * passed in its "url" extra.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.examservice.R;
import com.ixlavia.examservice.activitys.base.BaseRootActivity;
import com.ixlavia.examservice.activitys.graduation.wap.WapPreviewActivity;
import com.ixlavia.examservice.util.StringUtils2;

public class GraduationUIActivity extends BaseRootActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.shareBtn)
    public View shareBtn;
    @BindView(R.id.gradBtn1)
    public View gradBtn1;
    @BindView(R.id.gradBtn2) public View gradBtn2;
    @BindView(R.id.gradBtn3) public View gradBtn3;
    @BindView(R.id.gradBtn4) public View gradBtn4;
    @BindView(R.id.grad11) public LinearLayout grad11;
    @BindView(R.id.grad12) public LinearLayout grad12;
    @BindView(R.id.gradientLinearLayout) public LinearLayout backgoroudLinearLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graduation_ui);

        ButterKnife.bind(this);

        // The screen width becomes the image width, and the height follows as width × 2000 / 750.
        // For example, a 1080 px screen gives a height of 2880.
        int imgWidth = (int) StringUtils2.getScreenWidth(this);
        int imgHeight = (int)(imgWidth / 750.0f * 2000.0f);
        // This cast requires imageView's parent to be a LinearLayout. The casts below require the
        // other three views to sit in a RelativeLayout.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)imageView.getLayoutParams();
        layoutParams1.height = imgHeight;
        Log.i(""+imgHeight, ""+imgHeight);
        imageView.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)shareBtn.getLayoutParams();
        // Offsets scale with the image. At 1080 × 2880, the share button sits 1578 px down and 362
        // px in, after truncation.
        layoutParams.topMargin = (int) (imgHeight * 0.548);
        layoutParams.leftMargin = (int) (imgWidth * 0.336);
        shareBtn.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)grad11.getLayoutParams();
        // With a 2880 px image, the two rows start at 1928 px and 2433 px.
        layoutParams2.topMargin = (int) (imgHeight * 0.6695);
        grad11.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams)grad12.getLayoutParams();
        layoutParams3.topMargin = (int) (imgHeight * 0.845);
        grad12.setLayoutParams(layoutParams3);

        setNavTitle("毕业");
    }

    @OnClick({R.id.shareBtn, R.id.gradBtn1, R.id.gradBtn2, R.id.gradBtn3, R.id.gradBtn4})
    public void onClick(View v) {
        if (v.getId() == R.id.shareBtn) {
            Toast.makeText(this, "分享", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.gradBtn1) {
            Toast.makeText(this, "毕业任务-1", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.gradBtn2) {
            Toast.makeText(this, "毕业任务-2", Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.gradBtn3) {
            // Both buttons reuse the preview screen and differ only in the address put under the
            // "url" key.
            Intent intent = new Intent(this, WapPreviewActivity.class);
            intent.putExtra("url", "http://news.example/2018/portal/news_details.html?d_id=6470");
            startActivity(intent);
        } else if (v.getId() == R.id.gradBtn4) {
            Intent intent = new Intent(this, WapPreviewActivity.class);
            intent.putExtra("url", "http://news.example/2018/portal/news_details.html?d_id=6471");
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
    }
}
