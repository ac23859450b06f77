/*
 * Shows the splash layout under a red status bar and fades it in; when the fade ends it opens
 * OucWrapperActivity and closes itself.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.ixlavia.androidbase.BaseActivity;
import com.evrivio.mobile.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/** 企业版闪屏页：企业网址验证通过后显示，渐显结束后进入企业版主界面 OucWrapperActivity */
public class OucCompanySplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtil.setColor(this, Color.parseColor("#E43E2C"), 0);
        LinearLayout splash = (LinearLayout) findViewById(R.id.splash);
        // Fades from 10% to full opacity over 3000 ms; the screen stays only as long as the
        // animation, whose end moves on.
        AlphaAnimation anim = new AlphaAnimation(0.1f, 1.0f);
        anim.setDuration(3000);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startActivity(OucWrapperActivity.class);
                // finish takes the splash out of the back stack, so Back on the next screen does
                // not return here.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        splash.startAnimation(anim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume are reported as a pair in onPause and onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
