/*
 * Binds ImagePagerActivity's views for ButterKnife. The constructor looks up each view by id in
 * the source view, casts it and stores it in the target's fields. It also wires the exit button to
 * target.onClick. unbind reverses this by nulling the fields and removing the click listener, and
 * it may run only once.
 */
package com.evrivio.mobile.activites;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.rd.PageIndicatorView;

public class ImagePagerActivity_ViewBinding<T extends ImagePagerActivity> implements Unbinder {
  protected T target;

  private View photoBtExitView;

  public ImagePagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // The description string names the field and method in the error thrown when the id is missing
    // from the layout. The raw view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.photo_bt_exit, "field 'photoBtExit' and method 'onClick'");
    target.photoBtExit = Utils.castView(view, R.id.photo_bt_exit, "field 'photoBtExit'", ImageView.class);
    photoBtExitView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so only one click reaches target.onClick
    // and finish is not called several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.photoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.photo_relativeLayout, "field 'photoRelativeLayout'", RelativeLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks a finished unbind, so a second call fails fast instead of running
    // over nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.viewPager = null;
    target.photoBtExit = null;
    target.photoRelativeLayout = null;
    target.pageIndicatorView = null;

    photoBtExitView.setOnClickListener(null);
    photoBtExitView = null;

    this.target = null;
  }
}
