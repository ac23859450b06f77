/*
 * Shows a single page, LearnTeacherbookServiceFragment, inside a pager, with a back button that
 * closes the screen. Like the subsidy screen, it reads a "type" value from preferences, defaulting
 * to "1", and returns it to LearnCategoryActivity through getCategoryType. onCreate binds views
 * before initPager, since initPager uses the bound pager.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.MutableFragmentPagerAdapter;
import com.ixlavia.learnservice.fragment.LearnTeacherbookServiceFragment;
import com.jaeger.library.StatusBarUtil;

public class LearnTeacherbookActivity extends LearnCategoryActivity {


    @BindView(R.id.pager)
    ViewPager mPager;
    private boolean isShow = false;
    private String type= "1";

    private void initPager() {

        isShow = getIntent().getBooleanExtra("isShow", false);
        // A null or empty stored value keeps the default "1".
        if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "type"))) {
            type = PreferencesUtils.getString(getContext(), "type");
        }

        // The adapter starts empty and is filled with addFragment, so getCount on the next line is
        // 1 and only the one fragment is kept offscreen.
        final MutableFragmentPagerAdapter adapter = new MutableFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new LearnTeacherbookServiceFragment());
        mPager.setOffscreenPageLimit(adapter.getCount());
        mPager.setAdapter(adapter);
    }

    @Override
    protected void setNotificationVisible(boolean isVisible) {

    }

    @Override
    protected String getCategoryType() {
        return type;
    }

    @OnClick(R.id.ib_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_teacherbook);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);//设置白底黑字
        StatusBarUtil.setLightMode(this);
        initPager();
    }

}
