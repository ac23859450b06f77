/*
 * Shows a school-roll page by placing LearnOucNewSchoolRollFragment, created with true, into
 * frameLayout, under a white light-mode status bar.
 */
package com.ixlavia.learnservice.activitys;

import android.graphics.Color;
import android.os.Bundle;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.fragment.info.LearnOucNewSchoolRollFragment;
import com.jaeger.library.StatusBarUtil;

public class LearnDocumentDataActivity extends BaseActivity{

  @Override
  protected void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.learn_activity_document_data );

    //状态栏白色
    StatusBarUtil.setColor( this, Color.parseColor( "#ffffff" ), 0 );
    StatusBarUtil.setLightMode( this );

    // Runs only on a fresh start: after recreation the FragmentManager restores the earlier
    // fragment, and adding it again would stack a second copy.
    if ( savedInstanceState == null ) {
      getSupportFragmentManager().beginTransaction().add( R.id.frameLayout, LearnOucNewSchoolRollFragment.newInstance( true ) ).commit();
    }
  }
}
