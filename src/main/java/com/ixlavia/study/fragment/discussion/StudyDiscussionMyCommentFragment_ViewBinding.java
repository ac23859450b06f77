/*
 * Sets the fragment's recyclerView field to the required R.id.recyclerView view inside the given
 * source view, and fails with an exception naming the field if it is absent. unbind clears that
 * field and the target, so a second unbind throws IllegalStateException.
 */
package com.ixlavia.study.fragment.discussion;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyDiscussionMyCommentFragment_ViewBinding<T extends StudyDiscussionMyCommentFragment> implements Unbinder {
  protected T target;

  public StudyDiscussionMyCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
