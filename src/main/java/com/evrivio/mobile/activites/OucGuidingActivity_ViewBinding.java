/*
 * Wires the guide activity's three view fields from the inflated layout and routes debounced taps
 * on the join button to onClick. unbind clears those fields and the join listener, and calling it
 * a second time throws because target is already null.
 */
package com.evrivio.mobile.activites;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucGuidingActivity_ViewBinding<T extends OucGuidingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View viewBtnJoin;

  public OucGuidingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // One lookup serves both the mBtnJoin field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'mBtnJoin' and method 'onClick'");
    target.mBtnJoin = Utils.castView(view, R.id.btn_join, "field 'mBtnJoin'", Button.class);
    viewBtnJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'mViewGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewpager = null;
    target.mBtnJoin = null;
    target.mViewGroup = null;

    viewBtnJoin.setOnClickListener(null);
    viewBtnJoin = null;

    this.target = null;
  }
}
