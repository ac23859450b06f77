/*
 * Connects StudySituationFragment's fields to the views in a given root. ButterKnife.bind creates
 * it from the fragment's onCreateView. The constructor looks up each id, checks its type, stores
 * the view in the matching field and wires the back layout's click to the fragment's onClick.
 * unbind reverses this by nulling every field, removing the click listener and dropping the
 * target, so a second unbind throws IllegalStateException.
 */
package com.ixlavia.study.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudySituationFragment_ViewBinding<T extends StudySituationFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener the constructor set on back_layout.
   */
  private View backLayoutView;

  public StudySituationFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source or the
    // view has another type, so a layout mismatch shows up at bind time rather than as a later
    // null.
    target.stateIcon = Utils.findRequiredViewAsType(source, R.id.stateIcon, "field 'stateIcon'", IconTextView.class);
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.mark = Utils.findRequiredViewAsType(source, R.id.mark, "field 'mark'", TextView.class);
    target.markIcon = Utils.findRequiredViewAsType(source, R.id.markIcon, "field 'markIcon'", IconTextView.class);
    target.markText = Utils.findRequiredViewAsType(source, R.id.markText, "field 'markText'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.speedHint = Utils.findRequiredViewAsType(source, R.id.speedHint, "field 'speedHint'", TextView.class);
    target.speedIcon = Utils.findRequiredViewAsType(source, R.id.speedIcon, "field 'speedIcon'", IconTextView.class);
    target.speedText = Utils.findRequiredViewAsType(source, R.id.speedText, "field 'speedText'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.durationHint = Utils.findRequiredViewAsType(source, R.id.durationHint, "field 'durationHint'", TextView.class);
    target.durationIcon = Utils.findRequiredViewAsType(source, R.id.durationIcon, "field 'durationIcon'", IconTextView.class);
    target.durationText = Utils.findRequiredViewAsType(source, R.id.durationText, "field 'durationText'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    View view;
    // back_layout is looked up once and serves both the backLayout field and the click handler,
    // which is why the description names both.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stateIcon = null;
    target.stateText = null;
    target.score = null;
    target.mark = null;
    target.markIcon = null;
    target.markText = null;
    target.speed = null;
    target.speedHint = null;
    target.speedIcon = null;
    target.speedText = null;
    target.duration = null;
    target.durationHint = null;
    target.durationIcon = null;
    target.durationText = null;
    target.stateLayout = null;
    target.tips = null;
    target.backLayout = null;
    target.title = null;

    // Removing the listener drops the anonymous listener's reference to the fragment held by the
    // view.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
