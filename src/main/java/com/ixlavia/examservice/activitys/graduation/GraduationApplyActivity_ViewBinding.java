/*
 * Wires GraduationApplyActivity's map and contact buttons to its onClick through debouncing
 * listeners, without assigning any activity fields, and detaches both listeners on unbind. Both
 * ids are required, so binding fails if the layout lacks either button. unbind checks the target
 * field directly and throws once it has been cleared, so it succeeds only once.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class GraduationApplyActivity_ViewBinding<T extends GraduationApplyActivity> implements Unbinder {
  protected T target;

  private View mapButtonView;

  private View contactButtonView;

  public GraduationApplyActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View view1;
    view1 = Utils.findRequiredView(view, R.id.btn_map, "method 'onClick'");
    mapButtonView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.btn_contact, "method 'onClick'");
    contactButtonView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    mapButtonView.setOnClickListener(null);
    mapButtonView = null;
    contactButtonView.setOnClickListener(null);
    contactButtonView = null;

    this.target = null;
  }
}
