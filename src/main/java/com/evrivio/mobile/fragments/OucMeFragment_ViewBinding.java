/*
 * Binds the avatar, the name and three clickable rows of OucMeFragment, and sends clicks on the
 * rows to its onClick. unbind clears the fields, detaches the listeners and then nulls target, so
 * a second call throws.
 */
package com.evrivio.mobile.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.evrivio.mobile.R;

public class OucMeFragment_ViewBinding<T extends OucMeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener set in the constructor; the same holds for
   * the other two View fields.
   */
  private View woView;

  private View homepageView;

  private View settingView;

  public OucMeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.woIcon = Utils.findRequiredViewAsType(source, R.id.woIcon, "field 'woIcon'", CircleImageView.class);
    target.woName = Utils.findRequiredViewAsType(source, R.id.woName, "field 'woName'", TextView.class);
    // Found once as a View, then cast into the field and given a debounced listener that forwards
    // to target.onClick. target is final so the anonymous listener can capture it.
    woView = Utils.findRequiredView(source, R.id.wo, "field 'wo' and method 'onClick'");
    target.wo = Utils.castView(woView, R.id.wo, "field 'wo'", RelativeLayout.class);
    woView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    homepageView = Utils.findRequiredView(source, R.id.homepage, "field 'homepage' and method 'onClick'");
    target.homepage = Utils.castView(homepageView, R.id.homepage, "field 'homepage'", RelativeLayout.class);
    homepageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    settingView = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(settingView, R.id.setting, "field 'setting'", RelativeLayout.class);
    settingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes a repeat unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.woIcon = null;
    target.woName = null;
    target.wo = null;
    target.homepage = null;
    target.setting = null;

    // Removing the listeners drops each view's reference to the fragment, which is held by the
    // anonymous listener.
    woView.setOnClickListener(null);
    woView = null;
    homepageView.setOnClickListener(null);
    homepageView = null;
    settingView.setOnClickListener(null);
    settingView = null;

    this.target = null;
  }
}
