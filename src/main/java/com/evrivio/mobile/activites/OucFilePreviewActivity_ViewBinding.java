/*
 * Binds the file-preview activity's back layout, title and two container layouts from the inflated
 * view, and routes back-layout clicks to onViewClicked. unbind nulls each field, detaches the
 * click listener and throws if the bindings were already cleared.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucFilePreviewActivity_ViewBinding<T extends OucFilePreviewActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  public OucFilePreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back layout is both a bound field and the click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    // Kept so unbind can remove the click listener.
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLayout = null;
    target.mTitle = null;
    target.mRlTitle = null;
    target.mRlRoot = null;

    // Detaching the listener stops the view from keeping the activity reachable.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
