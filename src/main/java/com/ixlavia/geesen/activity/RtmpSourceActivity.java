/*
 * Shows a static layout under a white, light-mode status bar, adds an options menu from its menu
 * resource, and reports each pause and resume to Umeng analytics for session tracking.
 */
package com.ixlavia.geesen.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;

import com.ixlavia.geesen.R;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class RtmpSourceActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtmp_source);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.rtmp_source, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each onPause call pairs with the onResume call below, which lets Umeng measure how long
        // the page was in view.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
