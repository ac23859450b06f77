/*
 * Wires the four clickable views of OucPublicActiveSelectActivity's layout to its single onClick,
 * which tells them apart by view id. No fields of the activity are set. unbind detaches every
 * listener and may be called only once.
 */
package com.evrivio.mobile.activites.active;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucPublicActiveSelectActivity_ViewBinding<T extends OucPublicActiveSelectActivity>
        implements Unbinder {
  protected T target;

  private View backLayoutView;

  private View livingView;

  private View meetingView;

  private View tuwenView;

  public OucPublicActiveSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so all four views must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backLayoutView = view;
    // The debounced listener drops a rapid repeated tap, which helps keep a double tap from
    // starting the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLay_living, "method 'onClick'");
    livingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLay_meeting, "method 'onClick'");
    meetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLay_tuwen, "method 'onClick'");
    tuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    livingView.setOnClickListener(null);
    livingView = null;
    meetingView.setOnClickListener(null);
    meetingView = null;
    tuwenView.setOnClickListener(null);
    tuwenView = null;

    this.target = null;
  }
}
