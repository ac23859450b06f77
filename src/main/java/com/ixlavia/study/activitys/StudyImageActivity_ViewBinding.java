/*
 * Binds the image screen's views onto the activity's fields and makes the back image call the
 * activity's onClick. unbind undoes both the field binding and the click listener. unbind may run
 * only once: a second call finds target already null and throws.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyImageActivity_ViewBinding<T extends StudyImageActivity> implements Unbinder {
  protected T target;

  private View viewImgBack;

  public StudyImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgShow = Utils.findRequiredViewAsType(source, R.id.imgShow, "field 'imgShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores repeated taps that arrive
    // before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgShow = null;
    target.imgBack = null;
    target.rlTop = null;

    // The listener is detached from the kept view reference, so a later tap on that view cannot
    // reach the cleared activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;

    this.target = null;
  }
}
