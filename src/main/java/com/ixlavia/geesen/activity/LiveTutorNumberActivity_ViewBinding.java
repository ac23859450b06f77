/*
 * Binds LiveTutorNumberActivity's views from a source view. It looks up each required id, casts
 * the view and stores it in the target's field, and sends clicks on the back icon to
 * target.onClick() through a debouncing listener. unbind() undoes this once: it nulls the fields,
 * detaches the click listener and drops the target, so a second call throws IllegalStateException.
 */
package com.ixlavia.geesen.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.geesen.R;

public class LiveTutorNumberActivity_ViewBinding<T extends LiveTutorNumberActivity> implements Unbinder {
  protected T target;

  private View backIconView;

  public LiveTutorNumberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'backIcon' and method 'onClick'");
    target.backIcon = Utils.castView(view, R.id.ll_back_icon, "field 'backIcon'", LinearLayout.class);
    // The view is kept here so unbind() can still remove its click listener after target.backIcon
    // has been nulled.
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rlVideoTitle = Utils.findRequiredViewAsType(source, R.id.rl_video_title, "field 'rlVideoTitle'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIcon = null;
    target.rlVideoTitle = null;
    target.tvNumber = null;
    target.recyclerView = null;

    backIconView.setOnClickListener(null);
    backIconView = null;

    this.target = null;
  }
}
