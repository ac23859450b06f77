/*
 * Fills StudyTeacherFragment's recycler view, back layout and title from a root view and sends
 * back-layout clicks, debounced, to the fragment's onClick. unbind nulls those fields, removes the
 * listener and clears target; a second call throws IllegalStateException.
 */
package com.ixlavia.study.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyTeacherFragment_ViewBinding<T extends StudyTeacherFragment> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the click listener set in the constructor.
   */
  private View backLayoutView;

  public StudyTeacherFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.backLayout = null;
    target.title = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
