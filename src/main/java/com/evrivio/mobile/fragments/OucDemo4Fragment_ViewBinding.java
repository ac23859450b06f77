/*
 * Connects an OucDemo4Fragment's scroll view and two course views to views found in a source view,
 * and routes clicks on the two course views to the fragment's onClick. The constructor looks each
 * view up by id and fails if one is missing. It keeps the clickable views so that unbind can
 * remove their listeners after clearing the target's fields, and then it releases the target.
 */
package com.evrivio.mobile.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.evrivio.mobile.widget.ObserverNestedScrollView;

public class OucDemo4Fragment_ViewBinding<T extends OucDemo4Fragment> implements Unbinder {
  protected T target;

  private View viewCourse1View;

  private View viewCourse2View;

  public OucDemo4Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mObserverNestedScrollView = Utils.findRequiredViewAsType(source, R.id.observer_scroll, "field 'mObserverNestedScrollView'", ObserverNestedScrollView.class);
    // One reference serves as the field, the listener host and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.view_course1, "field 'mViewCourse1' and method 'onClick'");
    target.mViewCourse1 = view;
    viewCourse1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_course2, "field 'mViewCourse2' and method 'onClick'");
    target.mViewCourse2 = view;
    viewCourse2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; repeating it throws rather than touching the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mObserverNestedScrollView = null;
    target.mViewCourse1 = null;
    target.mViewCourse2 = null;

    viewCourse1View.setOnClickListener(null);
    viewCourse1View = null;
    viewCourse2View.setOnClickListener(null);
    viewCourse2View = null;

    this.target = null;
  }
}
