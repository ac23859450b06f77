/*
 * Credits page: a ViewPager holding one LearnGradeFragment, under a white status bar with light
 * mode set. Its category type starts as "1" and is replaced by the stored "type" preference when
 * that is non-empty. The inherited loadData sends this type to the presenter.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.adapter.MutableFragmentPagerAdapter;
import com.ixlavia.learnservice.fragment.LearnGradeFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class LearnCreditActivity extends LearnCategoryActivity {

  private ArrayList<Fragment> fragments = new ArrayList<>();

  @BindView(R.id.viewPager)
  ViewPager mViewPager;

  private boolean isShow;

  private String categoryType = "1";


  @Override
  protected void onCreate( Bundle savedInstanceState ) {
    // super.onCreate runs first, so the EventBus registration in LearnCategoryActivity happens
    // before the layout is set. ButterKnife.bind must follow setContentView so the viewPager can
    // be found.
    super.onCreate( savedInstanceState );
    setContentView( R.layout.learn_activity_credit );
    ButterKnife.bind( this );
    StatusBarUtil.setColor( this, Color.parseColor( "#ffffff" ), 0 );
    StatusBarUtil.setLightMode( this );
    //初始化界面控件
    initViewPager();
    initViews();
  }

  private void initViews() {
  }

  @Override
  protected void setNotificationVisible( boolean isVisible ) {

  }

  /**
   * 初始化ViewPager
   */
  private void initViewPager() {
    isShow = getIntent().getBooleanExtra( "isShow", false );
    // An empty or missing stored type keeps the default "1"; any other value, such as "2", becomes
    // the category passed to loadNotifications.
    if(!TextUtils.isEmpty( PreferencesUtils.getString( getContext(),"type"))){
      categoryType = PreferencesUtils.getString( getContext(),"type");
    }

    LearnGradeFragment fragment = new LearnGradeFragment();

    fragments.add( fragment );
    MutableFragmentPagerAdapter madapter = new MutableFragmentPagerAdapter( getSupportFragmentManager(), fragments );
    // The off-screen limit equals the page count, so with this single page every fragment stays
    // attached as the user pages.
    mViewPager.setOffscreenPageLimit( madapter.getCount() );
    mViewPager.setAdapter( madapter );
  }

  @Override
  protected String getCategoryType() {
    return categoryType;
  }

  @OnClick(R.id.ib_back)
  public void onClick(){
    finish();
  }
}
