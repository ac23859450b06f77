/*
 * Connects the activity's annotated fields to views in its inflated layout. The constructor looks
 * up each view by id, casts it into the matching field and wires back_layout to the activity's
 * onClick. unbind reverses this by clearing every field and detaching that click listener.
 */
package com.ixlavia.study.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.autofittext.AutofitTextView;
import com.ixlavia.study.R;

public class StudyDiscussionReplyDetailActivity_ViewBinding<T extends StudyDiscussionReplyDetailActivity> implements Unbinder {
  /**
   * Stays non-null until unbind, and doubles as the flag that tells unbind whether the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View backLayoutView;

  public StudyDiscussionReplyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.detailIcon = Utils.findRequiredViewAsType(source, R.id.detailIcon, "field 'detailIcon'", CircleImageView.class);
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detailTitle, "field 'detailTitle'", TextView.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'detailContent'", TextView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detailName, "field 'detailName'", TextView.class);
    target.detailTime = Utils.findRequiredViewAsType(source, R.id.detailTime, "field 'detailTime'", TextView.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'detailLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.detailCommentLayout = Utils.findRequiredViewAsType(source, R.id.detailCommentLayout, "field 'detailCommentLayout'", LinearLayout.class);
    target.addEdit = Utils.findRequiredViewAsType(source, R.id.addEdit, "field 'addEdit'", EditText.class);
    target.addComment = Utils.findRequiredViewAsType(source, R.id.addComment, "field 'addComment'", LinearLayout.class);
    // back_layout is fetched first and then cast, because the same view is both stored in a field
    // and used as the click source.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AutofitTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.detailIcon = null;
    target.detailTitle = null;
    target.detailContent = null;
    target.detailName = null;
    target.detailTime = null;
    target.detailLayout = null;
    target.recyclerView = null;
    target.detailCommentLayout = null;
    target.addEdit = null;
    target.addComment = null;
    target.backLayout = null;
    target.title = null;

    // Removing the listener keeps the view from holding a reference back to the activity after
    // unbinding.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
