/*
 * Binds the download screen's views into its activity's fields and sends clicks from three views
 * to the activity's onClick, then undoes all of it in unbind. The constructor finds each view by
 * id in the source view and fails if one is missing or has the wrong type. It keeps its own
 * references to the clickable views so their listeners can be removed later. unbind may run once
 * after construction; a second call throws.
 */
package com.evrivio.mobile.activites.cloud;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucCloudDownLoadActivity_ViewBinding<T extends OucCloudDownLoadActivity> implements Unbinder {
  protected T target;

  private View viewBtnDown;

  private View viewLlayBack;

  private View viewIvCancle;

  public OucCloudDownLoadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The progress bar, count text, icon and name are fields only and get no click listener.
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The download button is both a field and a click source, so it is found once as a plain View,
    // cast for the field, and kept untyped so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_down, "field 'btn_down' and method 'onClick'");
    target.btn_down = Utils.castView(view, R.id.btn_down, "field 'btn_down'", Button.class);
    viewBtnDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The back layout and cancel icon only take clicks, so no activity field holds them; these
    // private references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.llay_back, "method 'onClick'");
    viewLlayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onClick'");
    viewIvCancle = view;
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
    // target also serves as the bound flag: it is nulled at the end, so a repeated unbind fails
    // here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pb_progress = null;
    target.tv_num = null;
    target.btn_down = null;
    target.iv_icon = null;
    target.tv_name = null;

    viewBtnDown.setOnClickListener(null);
    viewBtnDown = null;
    viewLlayBack.setOnClickListener(null);
    viewLlayBack = null;
    viewIvCancle.setOnClickListener(null);
    viewIvCancle = null;

    this.target = null;
  }
}
