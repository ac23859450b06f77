/*
 * Finds each view the call activity declares by ID and stores it in the matching field; a missing
 * view fails with the quoted field name. The refuse and answer views get debouncing click
 * listeners that forward to the activity's onClick, and both views are kept so unbind can detach
 * those listeners. unbind nulls every bound field and listener.
 */
package com.ixlavia.eeim.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;
import com.ixlavia.eeim.widget.CallMemberView;
import com.ixlavia.eeim.widget.callAnimation.ControllersView;
import com.tencent.ilivesdk.view.AVRootView;

public class EeImCallActivity_ViewBinding<T extends EeImCallActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for viewTvAnswered.
   */
  private View viewTvRefuse;

  private View viewTvAnswered;

  public EeImCallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mImgBackground'", ImageView.class);
    target.mCallMemberView = Utils.findRequiredViewAsType(source, R.id.callMemberView, "field 'mCallMemberView'", CallMemberView.class);
    target.mAvRootView = Utils.findRequiredViewAsType(source, R.id.av_root_view, "field 'mAvRootView'", AVRootView.class);
    target.mControllersView = Utils.findRequiredViewAsType(source, R.id.controllersView, "field 'mControllersView'", ControllersView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mLayoutReply = Utils.findRequiredViewAsType(source, R.id.layout_reply, "field 'mLayoutReply'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onClick'");
    viewTvRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_answered, "method 'onClick'");
    viewTvAnswered = view;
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgBackground = null;
    target.mCallMemberView = null;
    target.mAvRootView = null;
    target.mControllersView = null;
    target.mTvHint = null;
    target.mLayoutReply = null;

    viewTvRefuse.setOnClickListener(null);
    viewTvRefuse = null;
    viewTvAnswered.setOnClickListener(null);
    viewTvAnswered = null;

    this.target = null;
  }
}
