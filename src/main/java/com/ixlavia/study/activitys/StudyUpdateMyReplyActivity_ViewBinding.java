/*
 * Wires StudyUpdateMyReplyActivity to its layout. The constructor looks up five views by id into
 * the activity's fields and routes clicks on the back layout and the right button to onClick
 * through debouncing listeners. unbind nulls those fields, detaches both listeners, and throws if
 * run a second time.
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

public class StudyUpdateMyReplyActivity_ViewBinding<T extends StudyUpdateMyReplyActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  /**
   * Held only so that unbind can clear the listener on the exact view it was set on.
   */
  private View rightBtnView;

  public StudyUpdateMyReplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is absent from source or the view is of
    // another type.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    rightBtnView = view;
    // Fast repeated taps are filtered, so one double tap on the button calls onClick, and so
    // validation and submit, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.replyTitle = Utils.findRequiredViewAsType(source, R.id.replyTitle, "field 'replyTitle'", EditText.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.replyContent, "field 'replyContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.rightBtn = null;
    target.replyTitle = null;
    target.replyContent = null;

    // Listeners are removed before the view references are dropped, because each anonymous
    // listener captures target and would otherwise keep the activity reachable from its view.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;

    this.target = null;
  }
}
