/*
 * Exam page: a ViewPager with one LearnExamNewFragment, added through the adapter's addFragment,
 * under a white light-mode status bar. Like the credits page, it reports the stored "type"
 * preference as its category, or "1" when none is stored, for the inherited notification loading.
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
import com.ixlavia.learnservice.fragment.LearnExamNewFragment;
import com.jaeger.library.StatusBarUtil;

public class LearnExamActivity extends LearnCategoryActivity {
  @BindView(R.id.pager)
  ViewPager mPager;

  private boolean isShow = false;
  private String categoryType = "1";

  @Override
  protected void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.learn_activity_exam_new );
    // Must follow setContentView, since the pager is looked up in the layout set just before.
    ButterKnife.bind( this );
    //状态栏白色
    StatusBarUtil.setColor( this, Color.parseColor( "#ffffff" ), 0 );
    StatusBarUtil.setLightMode( this );
    initPager();
  }

  @Override
  protected void setNotificationVisible( boolean isVisible ) {

  }

  private void initPager(){
    isShow = getIntent().getBooleanExtra( "isShow", false );
    // Only a non-empty stored value replaces the default "1".
    if(!TextUtils.isEmpty( PreferencesUtils.getString( getContext(),"type"))){
      categoryType = PreferencesUtils.getString( getContext(),"type");
    }
    MutableFragmentPagerAdapter adapter = new MutableFragmentPagerAdapter( getSupportFragmentManager() );
    adapter.addFragment( new LearnExamNewFragment() );
    // The count is read after addFragment, so it is 1 and keeps the single page attached.
    mPager.setOffscreenPageLimit( adapter.getCount() );
    mPager.setAdapter( adapter );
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
