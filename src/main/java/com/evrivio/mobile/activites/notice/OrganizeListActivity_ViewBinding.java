/*
 * Binds the organisation list screen's recycler and refresh views into its activity's fields and
 * sends clicks on the back layout and the team settings view to the activity's onClick, then
 * removes all of it in unbind. Each view must exist in the source view with the expected type, or
 * construction fails.
 */
package com.evrivio.mobile.activites.notice;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OrganizeListActivity_ViewBinding<T extends OrganizeListActivity> implements Unbinder {
  protected T target;

  private View viewBackLayout;

  private View viewTeamSet;

  public OrganizeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
    // These two views only take clicks, so the private references are kept just so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_set, "method 'onClick'");
    viewTeamSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here rather than touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recView = null;
    target.refresh = null;

    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewTeamSet.setOnClickListener(null);
    viewTeamSet = null;

    this.target = null;
  }
}
