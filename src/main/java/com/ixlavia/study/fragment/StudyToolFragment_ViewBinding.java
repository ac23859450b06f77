/*
 * Connects a StudyToolFragment to its inflated layout for ButterKnife. The constructor looks up
 * the grid, back row and title by id, fails on any missing id, assigns them to the fragment and
 * routes back-row clicks to onClick. unbind removes the listener and clears every field again.
 */
package com.ixlavia.study.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyToolFragment_ViewBinding<T extends StudyToolFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View backLayoutView;

  public StudyToolFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolGridView = Utils.findRequiredViewAsType(source, R.id.toolGridView, "field 'toolGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debounced listener drops repeated taps that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolGridView = null;
    target.backLayout = null;
    target.title = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
