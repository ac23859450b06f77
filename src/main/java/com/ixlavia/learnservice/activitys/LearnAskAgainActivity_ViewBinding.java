/*
 * Binds the ask-again activity's views to its fields and sends clicks on the back row and the
 * confirm text to the activity's onClick. The title bar container and the input field are bound
 * without listeners. Required lookups throw when a view is missing or has another type. unbind
 * clears all five fields and both listeners, and a second call throws.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnAskAgainActivity_ViewBinding<T extends LearnAskAgainActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the back row's listener; changeAccountView below does the same
   * for the confirm text.
   */
  private View backLayoutView;

  private View changeAccountView;

  public LearnAskAgainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", android.widget.LinearLayout.class);
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeaccount, "field 'changeAccount' and method 'onClick'");
    target.changeAccount = Utils.castView(view, R.id.changeaccount, "field 'changeAccount'", TextView.class);
    changeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // These two views are bound as fields only, with no click listener.
    target.mRlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'mRlTitleBack'", RelativeLayout.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLayout = null;
    target.mTitle = null;
    target.changeAccount = null;
    target.mRlTitleBack = null;
    target.mEditContent = null;

    // Removing the listeners releases their captured reference to the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    changeAccountView.setOnClickListener(null);
    changeAccountView = null;

    this.target = null;
  }
}
