/*
 * Connects a LearnNewSchoolRollActivity to its layout. The constructor fills the pager, back
 * button and left title fields and sends debounced back-button clicks to the activity's
 * no-argument onClick. unbind clears all three fields and the listener, and only one unbind is
 * allowed.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnNewSchoolRollActivity_ViewBinding<T extends LearnNewSchoolRollActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after the activity's mIbBack field is cleared.
   */
  private View backButtonView;

  public LearnNewSchoolRollActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without this id makes construction fail with the quoted
    // description.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onClick'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mTvTitleleft = Utils.findRequiredViewAsType(source, R.id.tv_titleleft, "field 'mTvTitleleft'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of dereferencing the cleared button reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mIbBack = null;
    target.mTvTitleleft = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    this.target = null;
  }
}
