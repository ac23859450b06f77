/*
 * Splash screen: as the task root it fades its layout in over three seconds, then opens the guide
 * or the main screen and finishes; in any other case it finishes at once. Before the fade it sets
 * SnsConstant.isCompany for two specific app names and starts location updates through
 * LocationHelper. onResume and onPause report the page to the analytics agent.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.mobile.sns.extend.SnsConstant;
import com.evrivio.mobile.LocationHelper;
import com.evrivio.mobile.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/** 闪屏页 */
public class OucSplashActivity extends BaseActivity {
    @BindView(R.id.splash)
    LinearLayout splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A splash started on top of an existing task closes at once instead of opening another
        // main screen.
        if (!isTaskRoot()) {
            finish();
        } else {
            setContentView(R.layout.activity_splash);
            StatusBarUtil.setColor(this, Color.parseColor("#E43E2C"), 0);
            ButterKnife.bind(this);
            // The shared SnsConstant.isCompany flag is set when the app_name resource equals
            // either of two fixed names, before any later screen reads it.
            if (getResources().getString(R.string.app_name).equals("企业圆梦大学") || getResources().getString(R.string.app_name).equals("国开实验学院")) {
                SnsConstant.isCompany = true;
            }
            LocationHelper.getInstance().startLocation(this);
            // Alpha goes from 0.1 to 1.0 over 3000 ms, and the next screen opens only when the
            // animation ends.
            AlphaAnimation anim = new AlphaAnimation(0.1f, 1.0f);
            anim.setDuration(3000);
            splash.startAnimation(anim);

            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    PreferencesUtils.getBoolean(getContext(), "isVerify");
                    // The guide opens only when the Guide preference is false and the app_id
                    // resource is "81"; in every other case OucMainActivity opens.
                    if (!PreferencesUtils.getBoolean(getContext(), "Guide") && getResources().getString(R.string.app_id).equals("81")) {
                        startActivity(OucGuidingActivity.class);
                    } else {
                        startActivity(OucMainActivity.class);
                    }
                    // Finishing means back from the next screen does not return to the splash.
                    finish();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
