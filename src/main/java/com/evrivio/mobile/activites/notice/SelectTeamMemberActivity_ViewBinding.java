/*
 * Connects a SelectTeamMemberActivity to its layout by filling its three view fields and sending
 * clicks on the back and confirm views to target.onClick. DebouncingOnClickListener wraps each
 * click. unbind undoes all of this: it clears the fields, detaches both listeners and drops the
 * target.
 */
package com.evrivio.mobile.activites.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.ixlavia.androidbase.widget.SideBar;

public class SelectTeamMemberActivity_ViewBinding<T extends SelectTeamMemberActivity> implements Unbinder {
  protected T target;

  /**
   * These click views are kept so that unbind can detach their listeners.
   */
  private View viewBackLayout;

  private View viewTeamSelect;

  public SelectTeamMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_select, "method 'onClick'");
    viewTeamSelect = view;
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
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.sideBar = null;
    target.dialog = null;

    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewTeamSelect.setOnClickListener(null);
    viewTeamSelect = null;

    this.target = null;
  }
}
