/*
 * Binds the notice detail screen's four text views and image grid into its activity's fields and
 * sends clicks on the back layout to the activity's onClick, then clears all of it in unbind. Each
 * view must exist in the source view with the expected type, or construction fails.
 */
package com.evrivio.mobile.activites.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.mobile.sns.widget.GridViewNoScroll;
import com.evrivio.mobile.R;

public class OucNoticeDetailActivity_ViewBinding<T extends OucNoticeDetailActivity> implements Unbinder {
  protected T target;

  private View viewBackLayout;

  public OucNoticeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.detail_title = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detail_title'", TextView.class);
    target.detail_time = Utils.findRequiredViewAsType(source, R.id.detail_time, "field 'detail_time'", TextView.class);
    target.detail_author = Utils.findRequiredViewAsType(source, R.id.detail_author, "field 'detail_author'", TextView.class);
    target.detail_content = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detail_content'", TextView.class);
    target.weibo_grid = Utils.findRequiredViewAsType(source, R.id.weibo_grid, "field 'weibo_grid'", GridViewNoScroll.class);
    // The back layout is only a click source, so this private reference is the only handle unbind
    // has for removing its listener.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    viewBackLayout = view;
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
    // target is nulled at the end of unbind, so a second call throws here instead of reaching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detail_title = null;
    target.detail_time = null;
    target.detail_author = null;
    target.detail_content = null;
    target.weibo_grid = null;

    // Clearing the listener stops later clicks from reaching an activity that is no longer bound.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;

    this.target = null;
  }
}
