/*
 * Wires the image viewer's pager, background layout and page indicator fields from the inflated
 * layout, and routes debounced taps on the exit button to onClick. unbind clears the three fields
 * and the exit listener; a second call throws because target is already null.
 */
package com.evrivio.mobile.activites;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.rd.PageIndicatorView;

public class OucImagePagerActivity_ViewBinding<T extends OucImagePagerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the exit button has no field on the activity.
   */
  private View viewPhotoBtExit;

  public OucImagePagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.photoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.photo_relativeLayout, "field 'photoRelativeLayout'", RelativeLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    // Looked up for its click only, so no cast to a widget type is made.
    view = Utils.findRequiredView(source, R.id.photo_bt_exit, "method 'onClick'");
    viewPhotoBtExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.photoRelativeLayout = null;
    target.pageIndicatorView = null;

    viewPhotoBtExit.setOnClickListener(null);
    viewPhotoBtExit = null;

    this.target = null;
  }
}
