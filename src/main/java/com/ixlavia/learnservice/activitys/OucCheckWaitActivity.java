/*
 * Shows a waiting-for-review screen: it binds the title, sets the header text and styles the
 * status bar white with dark icons. The only action is the back layout, which closes the screen,
 * and analytics page timing runs between onResume and onPause under the same name.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.learnservice.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class OucCheckWaitActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_check_wait);
        // Binding must come before mTitle's text is set.
        ButterKnife.bind(this);


        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        mTitle.setText("待审核");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onResume, so the start and end calls pair up.
        MobclickAgent.onPageEnd("待审核");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("待审核");
        MobclickAgent.onResume(this);
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
