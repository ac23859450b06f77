/*
 * Binds the cache manager screen's views into the activity fields and sends back-layout clicks to
 * its no-argument onClick. The constructor looks up each view and fails if one is missing. unbind
 * clears the fields and the single listener, and a second call throws.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

/**
 * The type parameter lets the binding fill any subclass of the manager activity.
 */
public class StudyOfflineCacheManagerActivity_ViewBinding<T extends StudyOfflineCacheManagerActivity>
        implements Unbinder {

  protected T target;

  /**
   * The only click view here, kept so unbind can detach its listener.
   */
  private View viewBackLayout;

  /**
   * Each lookup names the field it fills, which goes into the error when the view is missing from
   * the layout.
   */
  public StudyOfflineCacheManagerActivity_ViewBinding(final T target, View view) {
    this.target = target;

    View clickView;
    target.employSize = Utils.findRequiredViewAsType(view, R.id.employSize, "field 'employSize'", TextView.class);
    target.offlineCacheList = Utils.findRequiredViewAsType(view, R.id.offlineCacheList, "field 'offlineCacheList'", ExpandableListView.class);
    target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The back layout is looked up once and used both for the field and for the click listener.
    clickView = Utils.findRequiredView(view, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(clickView, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = clickView;
    // The debouncing listener drops clicks that arrive too close together, so a fast double tap
    // closes only once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view argument is dropped because the target's handler takes none.
        target.onClick();
      }
    });
    // These two views have no listener, so only their fields are filled.
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.rlTitleBack = Utils.findRequiredViewAsType(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");

    target.employSize = null;
    target.offlineCacheList = null;
    target.ivBack = null;
    target.backLayout = null;
    target.title = null;
    target.rlTitleBack = null;

    // Removing the listener stops the back view from holding a reference to the target.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;

    this.target = null;
  }
}
