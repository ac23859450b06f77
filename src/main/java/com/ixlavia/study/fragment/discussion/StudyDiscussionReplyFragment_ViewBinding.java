/*
 * Looks up three required views in the source view and assigns them to the fragment's
 * recyclerView, addEdit and addComment fields. Each lookup fails with an exception naming the
 * missing field. unbind sets all three fields and the target to null, so calling it again throws
 * IllegalStateException.
 */
package com.ixlavia.study.fragment.discussion;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyDiscussionReplyFragment_ViewBinding<T extends StudyDiscussionReplyFragment> implements Unbinder {
  protected T target;

  public StudyDiscussionReplyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.addEdit = Utils.findRequiredViewAsType(source, R.id.addEdit, "field 'addEdit'", EditText.class);
    target.addComment = Utils.findRequiredViewAsType(source, R.id.addComment, "field 'addComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.addEdit = null;
    target.addComment = null;

    this.target = null;
  }
}
