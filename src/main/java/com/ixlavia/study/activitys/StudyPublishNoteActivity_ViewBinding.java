/*
 * Binds the note-publishing activity's views by ID into its fields. Clicks on the back layout,
 * right button, secret and communion views are routed to the activity's single onClick(View)
 * through ButterKnife's debouncing listener. Each lookup is required, so the constructor only
 * works once the layout holding all these IDs has been set. unbind reverses the work: it nulls the
 * activity fields, detaches the four click listeners and drops the target, and a second call
 * throws.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyPublishNoteActivity_ViewBinding<T extends StudyPublishNoteActivity> implements Unbinder {

  protected T target;

  /**
   * These four views are kept here, apart from the activity's typed fields, so unbind can still
   * reach them to remove their click listeners after those fields are nulled.
   */
  private View backLayoutView;
  private View rightBtnView;
  private View secretView;
  private View communionView;

  public StudyPublishNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the ID is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // All four listeners pass the clicked view on, so the activity's onClick must branch on the
      // view's ID to tell them apart.
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noteTitle = Utils.findRequiredViewAsType(source, R.id.noteTitle, "field 'noteTitle'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.secret, "field 'secret' and method 'onClick'");
    target.secret = Utils.castView(view, R.id.secret, "field 'secret'", TextView.class);
    secretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.communion, "field 'communion' and method 'onClick'");
    target.communion = Utils.castView(view, R.id.communion, "field 'communion'", TextView.class);
    communionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.rightBtn = null;
    target.noteTitle = null;
    target.content = null;
    target.secret = null;
    target.communion = null;

    // Removing the listeners drops the anonymous listener objects, which capture the activity as
    // target, from views that may outlive it.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    secretView.setOnClickListener(null);
    secretView = null;
    communionView.setOnClickListener(null);
    communionView = null;

    this.target = null;
  }
}
