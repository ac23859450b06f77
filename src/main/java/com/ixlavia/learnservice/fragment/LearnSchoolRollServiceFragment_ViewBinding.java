/*
 * Binds LearnSchoolRollServiceFragment's views. The constructor looks up the roll-state text view
 * and the ask-question layout into the fragment's fields. It routes clicks on four views to the
 * fragment's onClick through debouncing listeners, and keeps each clickable view so unbind can
 * detach its listener. unbind clears the fragment fields, the listeners and the target, and may
 * run only once.
 */
package com.ixlavia.learnservice.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnSchoolRollServiceFragment_ViewBinding<T extends LearnSchoolRollServiceFragment> implements Unbinder {
  protected T target;

  private View schoolRollInfoView;

  private View admissionNoticeView;

  private View documentDataView;

  private View askQuestionView;

  public LearnSchoolRollServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing from source, and the quoted text names
    // the field or method in that error.
    target.mTvRollState = Utils.findRequiredViewAsType(source, R.id.tv_rollstate, "field 'mTvRollState'", TextView.class);
    // The ask-question view is both a bound field and a click target, so it is looked up once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_ask_question, "field 'llAuestion' and method 'onClick'");
    target.llAuestion = Utils.castView(view, R.id.ll_ask_question, "field 'llAuestion'", LinearLayout.class);
    askQuestionView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.schoolroll_info, "method 'onClick'");
    schoolRollInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.admission_notice, "method 'onClick'");
    admissionNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.document_data, "method 'onClick'");
    documentDataView = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRollState = null;
    target.llAuestion = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that refer to target.
    askQuestionView.setOnClickListener(null);
    askQuestionView = null;
    schoolRollInfoView.setOnClickListener(null);
    schoolRollInfoView = null;
    admissionNoticeView.setOnClickListener(null);
    admissionNoticeView = null;
    documentDataView.setOnClickListener(null);
    documentDataView = null;

    this.target = null;
  }
}
