/*
 * Binds the views of a course comment screen to the fields of a StudyCourseCommentActivity and
 * wires its reply and back views to the activity's onClick, passing along the clicked view. The
 * constructor looks up every view by id in the source hierarchy and fails at once if a view is
 * missing or has the wrong type. unbind clears the same six fields and both listeners, and it may
 * run only once per binding.
 */
package com.ixlavia.study.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyCourseCommentActivity_ViewBinding<T extends StudyCourseCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so that unbind can still remove the listener after it has
   * set target.txtReply to null.
   */
  private View txtReplyView;

  private View backLayoutView;

  public StudyCourseCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.edtReply = Utils.findRequiredViewAsType(source, R.id.edt_reply, "field 'edtReply'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_reply, "field 'txtReply' and method 'onClick'");
    target.txtReply = Utils.castView(view, R.id.txt_reply, "field 'txtReply'", TextView.class);
    txtReplyView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share one handler. The view passed in lets the activity tell reply
        // from back by its id.
        target.onClick(v);
      }
    });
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refresh = null;
    target.edtReply = null;
    target.txtReply = null;
    target.backLayout = null;
    target.title = null;

    txtReplyView.setOnClickListener(null);
    txtReplyView = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
