/*
 * Titled message screen that holds one LearnMessageFragment in R.id.container. The title comes
 * from the "type_source" preference rather than the intent. Tapping back_layout finishes the
 * activity.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.fragment.LearnMessageFragment;
import com.jaeger.library.StatusBarUtil;

public class LearnMessageActivity extends BaseActivity {
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_message);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // If the preference is absent the title is the empty string.
        String strTitle = PreferencesUtils.getString(getApplicationContext(), "type_source", "");
        title.setText(strTitle);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding another would put a second instance in the
        // container.
        if (savedInstanceState == null) {
            showMessageFragment();
        }

    }

    private void showMessageFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever is already in the container before adding the new fragment.
        fragmentTransaction.replace(R.id.container, new LearnMessageFragment());
        fragmentTransaction.commit();
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
