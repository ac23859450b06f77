/*
 * Binds LearnOrderPaymentActivity's back button, two tab buttons and pager to the target's fields.
 * All three buttons get debounced listeners that send the clicked view to onViewClicked, which
 * tells them apart by id. unbind sets the fields to null, removes the three listeners and drops
 * the target, and it throws if it is called again.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnOrderPaymentActivity_ViewBinding<T extends LearnOrderPaymentActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept in these fields so unbind can remove their listeners after the
   * target's own fields are null.
   */
  private View ibBackView;

  private View imSwapLeftView;

  private View imSwapRightView;

  public LearnOrderPaymentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view fails here with this description; castView then checks that it is an
    // ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_swap_left, "field 'imSwapLeft' and method 'onViewClicked'");
    target.imSwapLeft = Utils.castView(view, R.id.im_swap_left, "field 'imSwapLeft'", TextView.class);
    imSwapLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_swap_right, "field 'imSwapRight' and method 'onViewClicked'");
    target.imSwapRight = Utils.castView(view, R.id.im_swap_right, "field 'imSwapRight'", TextView.class);
    imSwapRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no click handler, so only its field is set.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is set to null only at the end of unbind, so this check stops the bindings being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBack = null;
    target.imSwapLeft = null;
    target.imSwapRight = null;
    target.pager = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    imSwapLeftView.setOnClickListener(null);
    imSwapLeftView = null;
    imSwapRightView.setOnClickListener(null);
    imSwapRightView = null;

    this.target = null;
  }
}
