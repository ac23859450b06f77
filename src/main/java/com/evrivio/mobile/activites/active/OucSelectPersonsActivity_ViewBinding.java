/*
 * Wires the four clickable views of the participant-choice screen to the activity's onClick(View)
 * using ButterKnife helpers. None of the views is stored in an activity field, so the binding
 * keeps its own references only so unbind can remove the listeners. The constructor must run
 * before unbind, and unbind throws on a second call.
 */
package com.evrivio.mobile.activites.active;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucSelectPersonsActivity_ViewBinding<T extends OucSelectPersonsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is the guard against unbinding twice.
   */
  protected T target;

  private View backLayoutView;

  private View rLayLiebiaoView;

  private View rLayTeamView;

  private View rLayAllView;

  /**
   * Each findRequiredView fails if the id is absent from source, so the layout must contain all
   * four ids. Each listener is debounced, so a rapid double tap calls target.onClick only once.
   */
  public OucSelectPersonsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLay_liebiao, "method 'onClick'");
    rLayLiebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLay_team, "method 'onClick'");
    rLayTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLay_all, "method 'onClick'");
    rLayAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Detaches each listener before dropping its view reference, because the listeners capture
   * target and a surviving view would keep the activity reachable.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rLayLiebiaoView.setOnClickListener(null);
    rLayLiebiaoView = null;
    rLayTeamView.setOnClickListener(null);
    rLayTeamView = null;
    rLayAllView.setOnClickListener(null);
    rLayAllView = null;

    // Cleared last, after all listeners are gone, so a failure part-way through still leaves
    // target set.
    this.target = null;
  }
}
