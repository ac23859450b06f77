/*
 * Binds the views of LearnStudentStatusChangesActivity and sends clicks on five of them to its
 * onClick. Each clickable view is kept in a field so unbind can remove its listener. The
 * constructor fills the target's fields; unbind clears those fields and listeners and then drops
 * the target, so the binding works once.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnStudentStatusChangesActivity_ViewBinding<T extends LearnStudentStatusChangesActivity> implements Unbinder {
  protected T target;

  /**
   * Each View field below keeps one clicked view for unbind, which removes its listener and nulls
   * the field.
   */
  private View backLayoutView;

  private View informationCorrectLayoutView;

  private View applyTransferLayoutView;

  private View applyLeaveSchoolLayoutView;

  private View applySuspensionLayoutView;

  public LearnStudentStatusChangesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast for the target field, stored,
    // then given a listener.
    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
    // castView fails unless the view is a LinearLayout, so the layout and field types must agree.
    target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    backLayoutView = view;
    // The debouncing listener drops clicks that arrive while one is still being handled, so a
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and title bar are not clickable, so they are only looked up and typed.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.information_correct_Layout, "field 'mInformationCorrectLayout' and method 'onClick'");
    // All four request entries must be RelativeLayouts in the layout for these casts to succeed.
    target.mInformationCorrectLayout = Utils.castView(view, R.id.information_correct_Layout, "field 'mInformationCorrectLayout'", RelativeLayout.class);
    informationCorrectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_transfer_Layout, "field 'mApplyTransferLayout' and method 'onClick'");
    target.mApplyTransferLayout = Utils.castView(view, R.id.apply_transfer_Layout, "field 'mApplyTransferLayout'", RelativeLayout.class);
    applyTransferLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_leave_school_Layout, "field 'mApplyLeaveSchoolLayout' and method 'onClick'");
    target.mApplyLeaveSchoolLayout = Utils.castView(view, R.id.apply_leave_school_Layout, "field 'mApplyLeaveSchoolLayout'", RelativeLayout.class);
    applyLeaveSchoolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_suspension_Layout, "field 'mApplySuspensionLayout' and method 'onClick'");
    target.mApplySuspensionLayout = Utils.castView(view, R.id.apply_suspension_Layout, "field 'mApplySuspensionLayout'", RelativeLayout.class);
    applySuspensionLayoutView = view;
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
    // A second unbind throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the target's hold on the views, and any later use fails fast.
    target.mBackLayout = null;
    target.mTitle = null;
    target.mRlTitle = null;
    target.mInformationCorrectLayout = null;
    target.mApplyTransferLayout = null;
    target.mApplyLeaveSchoolLayout = null;
    target.mApplySuspensionLayout = null;

    // Listeners are detached before the views are dropped, so no click reaches the target once
    // unbinding is done.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    informationCorrectLayoutView.setOnClickListener(null);
    informationCorrectLayoutView = null;

    applyTransferLayoutView.setOnClickListener(null);
    applyTransferLayoutView = null;

    applyLeaveSchoolLayoutView.setOnClickListener(null);
    applyLeaveSchoolLayoutView = null;

    applySuspensionLayoutView.setOnClickListener(null);
    applySuspensionLayoutView = null;

    // Cleared last, which marks this binding as used for the check at the top.
    this.target = null;
    }
  }
