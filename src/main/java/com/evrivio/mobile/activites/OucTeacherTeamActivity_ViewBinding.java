/*
 * Binds OucTeacherTeamActivity's views from a root view and wires its two click handlers, and
 * unbind undoes that. The constructor looks up each required view by id, failing when it is
 * missing or of the wrong type, and routes clicks on the back and team-set views into
 * target.onClick. unbind clears fields and listeners so the activity can be released.
 */
package com.evrivio.mobile.activites;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucTeacherTeamActivity_ViewBinding<T extends OucTeacherTeamActivity> implements Unbinder {
  protected T target;

  private View backView;
  private View teamSetView;

  public OucTeacherTeamActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backView = view;
    // Both click views call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
    target.llay_head = Utils.findRequiredViewAsType(source, R.id.llay_head, "field 'llay_head'", LinearLayout.class);
    // team_set has no field on the activity; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.team_set, "method 'onClick'");
    teamSetView = view;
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
    // unbind can run once; after the first call target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.recView = null;
    target.refresh = null;
    target.llay_head = null;

    backView.setOnClickListener(null);
    backView = null;
    teamSetView.setOnClickListener(null);
    teamSetView = null;

    this.target = null;
  }
}
