/*
 * Binds the note detail screen's seven views onto the activity's fields. The back layout and the
 * right button get debounced click listeners that both call the activity's onClick with the
 * clicked view, which tells them apart by id. unbind nulls the fields and detaches both listeners;
 * it throws if the bindings were already cleared.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyNoteDetailActivity_ViewBinding<T extends StudyNoteDetailActivity> implements Unbinder {
  protected T target;

  private View viewBackLayout;

  private View viewRightBtn;

  public StudyNoteDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local view variable is reused for both clickable views; each is copied into its own
    // field before being overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    viewRightBtn = view;
    // Both views share one target method, so the listener passes the clicked view through rather
    // than a fixed id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noteTitle = Utils.findRequiredViewAsType(source, R.id.notetitle, "field 'noteTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.rightBtn = null;
    target.noteTitle = null;
    target.content = null;
    target.name = null;
    target.date = null;

    // Listeners are removed through the retained view references, which are still set even though
    // the target's fields were nulled above.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;

    this.target = null;
  }
}
