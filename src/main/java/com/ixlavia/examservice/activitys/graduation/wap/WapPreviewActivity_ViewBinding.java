/*
 * Binds a WapPreviewActivity to its layout: the constructor finds the progress bar and close
 * button in the source view, stores them on the target, and sends close-button taps through a
 * debouncing listener to target.onClick. unbind undoes all of this, and calling it a second time
 * throws.
 */
package com.ixlavia.examservice.activitys.graduation.wap;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class WapPreviewActivity_ViewBinding<T extends WapPreviewActivity> implements Unbinder {
  protected T target;

  private View closeButtonView;

  public WapPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "field 'closeButton' and method 'onClick'");
    target.closeButton = Utils.castView(view, R.id.closeBtn, "field 'closeButton'", ImageView.class);
    // The view is kept here so that unbind can remove its click listener after the target's field
    // has been cleared.
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingProgressBar = null;
    target.closeButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    this.target = null;
  }
}
