/*
 * Login host screen that pages between a teacher login fragment (page 0) and a student login
 * fragment (page 1). The tab texts and their layouts move the pager to a page.
 * `PageChangeListener` restyles the tab texts, the indicator images and the background whenever
 * the selected page changes. Analytics page tracking runs on pause and resume. When the
 * `isCompany` resource is set, Back returns to `OucMainActivity`.
 */
package com.evrivio.mobile.activites;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.analytics.EventTracker;
import com.ixlavia.androidbase.widget.CustomScrollViewPager;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.TabPagerAdapter;
import com.evrivio.mobile.fragments.OucStudentLoginFragment;
import com.evrivio.mobile.fragments.OucTeacherLoginFragment;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class OucLoginTotalControlActivity extends BaseActivity {

    @BindView(R.id.pagers)
    CustomScrollViewPager mPagers;

    @BindView(R.id.img_bg)
    ImageView             mImgBg;
    @BindView(R.id.tv_close)
    TextView              mTvClose;
    @BindView(R.id.tv_teacher)
    TextView              mTvTeacher;
    @BindView(R.id.img_teacher)
    ImageView             mImgTeacher;
    @BindView(R.id.tv_student)
    TextView              mTvStudent;
    @BindView(R.id.img_student)
    ImageView             mImgStudent;


    private void setupPager() {
        //创建viewpager的Fragment
        OucTeacherLoginFragment fragmentA = new OucTeacherLoginFragment();
        // The order the fragments are added sets their page index: teacher is 0 and student is 1.
        // Both `onClick` and `onPageSelected` rely on those numbers.
        OucStudentLoginFragment fragmentB = new OucStudentLoginFragment();
        //Fragment添加到viewpager里面
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(fragmentA);
        fragments.add(fragmentB);

        //为viewpager配置已经装了Fragment的Adapter
        TabPagerAdapter mAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter must be set before `setCurrentItem`, since the pager has no pages to select
        // without it.
        mPagers.setAdapter(mAdapter);
        mPagers.setCurrentItem(0);
        // 滑动监听
        mPagers.addOnPageChangeListener(new PageChangeListener());
        // Page 0 is selected both before and after the listener is registered, so the teacher page
        // is the starting page.
        mPagers.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_total_control);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        EventTracker.getInstance().onEvent("app_login_login_span");
        ButterKnife.bind(this);

        // Runs after `ButterKnife.bind` because `setupPager` uses `mPagers`, which is null until
        // binding.
        setupPager();

    }

    /**
     * The text id and the layout id of a role both select the same page: teacher is 0 and student
     * is 1.
     */
    @OnClick({R.id.tv_close, R.id.tv_teacher, R.id.tv_student, R.id.layout_teacher, R.id.layout_student})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.layout_student:
                mPagers.setCurrentItem(1);
                break;
            case R.id.layout_teacher:
                mPagers.setCurrentItem(0);
                break;
            case R.id.tv_teacher:
                mPagers.setCurrentItem(0);
                break;
            case R.id.tv_student:
                mPagers.setCurrentItem(1);
                break;
        }
    }

    /**
     * Only `onPageSelected` acts; the scroll callbacks are left empty.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // The selected tab gets white text, a visible indicator and its own background image,
            // and the other tab gets grey text. `INVISIBLE` keeps the hidden indicator's layout
            // space, so the tabs do not shift. Positions other than 0 and 1 leave the styling
            // unchanged.
            if (position == 0) {
                mTvTeacher.setTextColor(Color.parseColor("#ffffff"));
                mTvStudent.setTextColor(Color.parseColor("#AABED8"));

                mImgTeacher.setVisibility(View.VISIBLE);
                mImgStudent.setVisibility(View.INVISIBLE);

                mImgBg.setBackgroundResource(R.mipmap.bg_teacher);

            } else if (position == 1) {
                mTvTeacher.setTextColor(Color.parseColor("#AABED8"));
                mTvStudent.setTextColor(Color.parseColor("#ffffff"));

                mImgTeacher.setVisibility(View.INVISIBLE);
                mImgStudent.setVisibility(View.VISIBLE);
                mImgBg.setBackgroundResource(R.mipmap.bg_student);

            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the same named page that `onResume` starts, so each visit is counted as one
        // start/end pair.
        MobclickAgent.onPageEnd("\u767b\u5f55\u754c\u9762");
        MobclickAgent.onPause(this);
    }

    /**
     * 友盟统计用户进入页面
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("\u767b\u5f55\u754c\u9762");
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the `isCompany` boolean resource is true, Back pops to `OucMainActivity`, finishes
        // this screen and consumes the key. Otherwise the default Back handling runs.
        if (getResources().getBoolean(R.bool.isCompany)) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                getTack().popToActivity(OucMainActivity.class);
                finish();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
