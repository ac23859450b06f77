/*
 * Binds LearnSubsidyServiceFragment's container layout and ask-question text view, and routes
 * debounced clicks on that text view to the fragment's onClick. The clicked view is kept so unbind
 * can remove its listener before clearing the fields and the target. unbind may run only once.
 */
package com.ixlavia.learnservice.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnSubsidyServiceFragment_ViewBinding<T extends LearnSubsidyServiceFragment> implements Unbinder {
  protected T target;

  private View askQuestionView;

  public LearnSubsidyServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Looked up once because the same view backs both the tvQuestion field and the click handler.
    // The quoted text names both in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_ask_question, "field 'tvQuestion' and method 'onClick'");
    target.tvQuestion = Utils.castView(view, R.id.tv_ask_question, "field 'tvQuestion'", TextView.class);
    askQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.tvQuestion = null;

    // Removing the listener breaks the link from the view back to target through the anonymous
    // listener.
    askQuestionView.setOnClickListener(null);
    askQuestionView = null;

    this.target = null;
  }
}
