/*
 * Shows the detailed student-record screen by putting LearnSchoolRollFragment into the frame of a
 * plain layout with a white, light-mode status bar.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.fragment.schoolroll.LearnSchoolRollFragment;
import com.jaeger.library.StatusBarUtil;

public class LearnSchoolRollInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_schoolroll_info);
        //设置状态栏
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // When the activity is recreated, the fragment manager restores the fragment itself.
        // Adding it again there would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frameLayout, new LearnSchoolRollFragment())
                    .commit();
        }
    }
}
