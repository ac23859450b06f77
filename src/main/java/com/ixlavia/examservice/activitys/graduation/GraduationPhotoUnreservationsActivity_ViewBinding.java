/*
 * Binds the single book button of a GraduationPhotoUnreservationsActivity and forwards its clicks
 * to the activity's onClick. The button is also kept here, so unbind can still detach its listener
 * after clearing the activity's field. unbind may run only once per binding and then releases the
 * activity.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class GraduationPhotoUnreservationsActivity_ViewBinding<T extends GraduationPhotoUnreservationsActivity> implements Unbinder {
  protected T target;

  private View bookButtonView;

  public GraduationPhotoUnreservationsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bookButton, "field 'bookButton' and method 'onClick'");
    // The field is a plain View, so the found view is stored without a cast.
    target.bookButton = view;
    bookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind throws on a second call because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bookButton = null;

    bookButtonView.setOnClickListener(null);
    bookButtonView = null;

    this.target = null;
  }
}
