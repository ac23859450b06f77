/*
 * Binds LiveTutoringLiveActivity's seven required views from a source view. Each id is looked up,
 * cast to the field's declared type and stored in the matching field of the target. The
 * description string names that field for the failure report when an id is absent or has the wrong
 * type. No listeners are attached, so unbind() only nulls the fields and the target reference.
 * Calling unbind() again after that throws IllegalStateException.
 */
package com.ixlavia.geesen.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.widget.CustomLinearLayout;
import com.ixlavia.geesen.widget.LiveLoadingView;
import com.ixlavia.geesen.widget.keyboard.EmoticonsKeyboard;

public class LiveTutoringLiveActivity_ViewBinding<T extends LiveTutoringLiveActivity> implements Unbinder {
  protected T target;

  public LiveTutoringLiveActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.llVideoView = Utils.findRequiredViewAsType(source, R.id.ll_video_view, "field 'llVideoView'", LinearLayout.class);
    target.mLiveContentView = Utils.findRequiredViewAsType(source, R.id.live_content_view, "field 'mLiveContentView'", CustomLinearLayout.class);
    target.mLiveLoading = Utils.findRequiredViewAsType(source, R.id.live_loading, "field 'mLiveLoading'", LiveLoadingView.class);
    target.mLiveContainer = Utils.findRequiredViewAsType(source, R.id.top3_rl, "field 'mLiveContainer'", RelativeLayout.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboard'", EmoticonsKeyboard.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target is the only sign that bindings were cleared, so this check stops a second
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabs = null;
    target.mViewPager = null;
    target.llVideoView = null;
    target.mLiveContentView = null;
    target.mLiveLoading = null;
    target.mLiveContainer = null;
    target.mKeyboard = null;

    this.target = null;
  }
}
