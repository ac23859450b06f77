/*
 * Binds the bookmark screen's search field, list, refresh layout, title and back layout onto the
 * activity's fields. A required view that is missing or of the wrong type fails with an exception
 * naming the field. Only the back layout gets a click listener, which calls the activity's onClick
 * to close it. unbind nulls every bound field and detaches that listener; a second call throws
 * because target is already cleared.
 */
package com.ixlavia.study.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyMarkerActivity_ViewBinding<T extends StudyMarkerActivity> implements Unbinder {
  protected T target;

  private View viewBackLayout;

  public StudyMarkerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtSearchStr = Utils.findRequiredViewAsType(source, R.id.txt_seachStr, "field 'txtSearchStr'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    // The raw view is kept so unbind can still remove its listener after the typed field on the
    // target has been nulled.
    viewBackLayout = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtSearchStr = null;
    target.recyclerView = null;
    target.refresh = null;
    target.backLayout = null;
    target.title = null;

    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;

    this.target = null;
  }
}
