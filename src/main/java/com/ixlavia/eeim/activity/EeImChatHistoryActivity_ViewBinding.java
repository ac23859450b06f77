/*
 * Binds EeImChatHistoryActivity's back button, title and list from an inflated view, and routes
 * back-button clicks through a debouncing listener to onClick; unbind undoes all of this and may
 * run only once.
 */
package com.ixlavia.eeim.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeImChatHistoryActivity_ViewBinding<T extends EeImChatHistoryActivity> implements Unbinder {
  protected T target;

  private View backView;

  public EeImChatHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no back_iv view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is null the bindings are already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIv = null;
    target.titleTv = null;
    target.list = null;

    // The listener is detached so the button no longer calls into the released activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
