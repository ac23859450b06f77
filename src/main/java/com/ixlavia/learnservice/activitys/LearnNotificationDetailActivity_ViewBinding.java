/*
 * Fills the title bar and the two text views of a LearnNotificationDetailActivity from its layout,
 * with no click handlers. unbind clears them once.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.learnservice.R;

public class LearnNotificationDetailActivity_ViewBinding<T extends LearnNotificationDetailActivity> implements Unbinder {
  protected T target;

  public LearnNotificationDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookups: a missing id fails here with the quoted field description.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title'", TitleBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
