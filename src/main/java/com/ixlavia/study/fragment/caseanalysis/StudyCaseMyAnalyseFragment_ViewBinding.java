/*
 * Assigns the list and release button of a StudyCaseMyAnalyseFragment from the inflated layout,
 * failing on a missing id, and routes debounced button clicks to onClick. unbind detaches the
 * listener and clears both fields.
 */
package com.ixlavia.study.fragment.caseanalysis;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyCaseMyAnalyseFragment_ViewBinding<T extends StudyCaseMyAnalyseFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can take its click listener off again.
   */
  private View releaseBtnView;

  public StudyCaseMyAnalyseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.releaseBtn, "field 'releaseBtn' and method 'onClick'");
    target.releaseBtn = Utils.castView(view, R.id.releaseBtn, "field 'releaseBtn'", Button.class);
    releaseBtnView = view;
    // Repeated taps that arrive before the current one is handled are dropped.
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
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.releaseBtn = null;

    releaseBtnView.setOnClickListener(null);
    releaseBtnView = null;

    this.target = null;
  }
}
