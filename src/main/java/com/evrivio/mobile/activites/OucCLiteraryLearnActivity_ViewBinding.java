/*
 * Assigns OucCLiteraryLearnActivity's seven bound fields from the layout root and sends clicks on
 * tv_more, through a debouncing listener, to onClick. unbind nulls those fields, detaches the one
 * listener kept in viewTvMore, and throws if it is called a second time.
 */
package com.evrivio.mobile.activites;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TitleBar;
import com.evrivio.mobile.R;

public class OucCLiteraryLearnActivity_ViewBinding<T extends OucCLiteraryLearnActivity> implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a repeated call.
   */
  protected T target;

  private View viewTvMore;

  public OucCLiteraryLearnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    // tv_more is fetched as a plain view first so the same reference can be cast into the field
    // and also kept for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvInfotype = Utils.findRequiredViewAsType(source, R.id.tv_infotype, "field 'mTvInfotype'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mActivitiesRecyclerView = Utils.findRequiredViewAsType(source, R.id.activitiesRecyclerView, "field 'mActivitiesRecyclerView'", RecyclerView.class);
    target.mIncludeActivities = Utils.findRequiredViewAsType(source, R.id.include_activities, "field 'mIncludeActivities'", LinearLayout.class);
    target.mNews = Utils.findRequiredViewAsType(source, R.id.news, "field 'mNews'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvMore = null;
    target.mTvInfotype = null;
    target.mRecyclerView = null;
    target.mActivitiesRecyclerView = null;
    target.mIncludeActivities = null;
    target.mNews = null;

    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
