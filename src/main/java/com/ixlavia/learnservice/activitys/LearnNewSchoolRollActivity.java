/*
 * Hosts one LearnSchoolRollServiceFragment in a ViewPager inside a LearnCategoryActivity. The
 * category type reported to the base class comes from the stored "type" preference and defaults to
 * "1". The back button closes the screen.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.MutableFragmentPagerAdapter;
import com.ixlavia.learnservice.fragment.LearnSchoolRollServiceFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class LearnNewSchoolRollActivity extends LearnCategoryActivity {
  @BindView(R.id.viewPager)
  ViewPager mViewPager;
  @BindView(R.id.ib_back)
  ImageButton mIbBack;
  @BindView(R.id.tv_titleleft)
  TextView mTvTitleleft;

  private ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * Set from the "isShow" launch extra; false when the extra is absent.
   */
  private boolean showHistory = false;
  /**
   * Value returned by getCategoryType. It is replaced by the stored preference only when that
   * preference is non-empty.
   */
  private String rollType = "1";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.learn_activity_schoolroll);
    ButterKnife.bind(this);
    StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
    StatusBarUtil.setLightMode(this);
    initPager();
    initExtras();
  }

  private void initExtras() {

  }

  private void initPager() {
    showHistory = getIntent().getBooleanExtra("isShow", false);
    // A missing or empty preference keeps the default "1".
    if (!TextUtils.isEmpty(PreferencesUtils.getString(getContext(), "type")))
      rollType = PreferencesUtils.getString(getContext(), "type");
    Fragment mFragment = new LearnSchoolRollServiceFragment();
    fragments.add(mFragment);
    MutableFragmentPagerAdapter mMutableFragmentPagerAdapter = new MutableFragmentPagerAdapter(getSupportFragmentManager(), fragments);
    // The offscreen limit equals the page count, so all pages stay alive, which here is the single
    // fragment.
    mViewPager.setOffscreenPageLimit(mMutableFragmentPagerAdapter.getCount());
    mViewPager.setAdapter(mMutableFragmentPagerAdapter);
  }

  /**
   * Reflects the preference only after initPager has run in onCreate; before that it returns the
   * default.
   */
  @Override
  protected String getCategoryType() {
    return rollType;
  }

  @OnClick({R.id.ib_back})
  public void onClick() {
    finish();
  }

  @Override
  protected void setNotificationVisible(boolean visible) {
  }
}
