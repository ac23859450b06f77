/*
 * Hosts OucCourseFragment in a container under a status bar tinted a fixed colour, and reports the
 * screen to Umeng analytics under one page name for each span from resume to pause.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;

import com.ixlavia.androidbase.BaseActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.fragments.OucCourseFragment;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class OucCourseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.course_container, OucCourseFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume, and both must use the same page name.
        MobclickAgent.onPageEnd("课程学习");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("课程学习");
        MobclickAgent.onResume(this);
    }
}
