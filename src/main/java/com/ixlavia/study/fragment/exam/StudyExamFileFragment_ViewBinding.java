/*
 * Connects a StudyExamFileFragment to its inflated layout: the constructor looks up each required
 * view by id, stores it in the target's fields, and wires previousBtn, nextBtn and rl_file to the
 * target's onClick through debouncing listeners. The three clickable views are also kept here so
 * unbind can detach their listeners. unbind then nulls every target field and the target itself,
 * so it can run only once per binding.
 */
package com.ixlavia.study.fragment.exam;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyExamFileFragment_ViewBinding<T extends StudyExamFileFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the target's own field is nulled
   * separately.
   */
  private View previousBtnView;

  private View nextBtnView;

  private View rlFileView;

  public StudyExamFileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout change fails at bind time rather than as a null later.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.topicContent = Utils.findRequiredViewAsType(source, R.id.topicContent, "field 'topicContent'", TextView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.leftIcon, "field 'leftIcon'", IconTextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'rightIcon'", IconTextView.class);
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    // All three clickable views call the same target.onClick, which must tell them apart by view
    // id; the debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_file, "field 'rlFile' and method 'onClick'");
    target.rlFile = Utils.castView(view, R.id.rl_file, "field 'rlFile'", RelativeLayout.class);
    rlFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.file = Utils.findRequiredViewAsType(source, R.id.file, "field 'file'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.type = null;
    target.topicContent = null;
    target.leftIcon = null;
    target.rightIcon = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.rlFile = null;
    target.file = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    rlFileView.setOnClickListener(null);
    rlFileView = null;

    this.target = null;
  }
}
