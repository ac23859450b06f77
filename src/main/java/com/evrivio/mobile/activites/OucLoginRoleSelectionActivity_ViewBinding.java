/*
 * Binds the role selection screen's views onto its activity. The back layout and the two role
 * layouts are each found once. Each is stored on the target through `castView` and given a
 * listener that calls `target.onViewClicked(v)`. The title text and title bar are only stored.
 * `unbind()` nulls all five fields, detaches the three listeners and drops the target.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucLoginRoleSelectionActivity_ViewBinding<T extends OucLoginRoleSelectionActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are also kept here, so `unbind()` can remove their listeners after the
   * target fields have been set to null.
   */
  private View backLayoutView;

  private View layoutStudentView;

  private View layoutTeacherView;

  public OucLoginRoleSelectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A view that is both a field and a click source is looked up once. `castView` then converts
    // the same instance to the field type instead of searching again.
    backLayoutView = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onViewClicked'");
    target.mBackLayout = Utils.castView(backLayoutView, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
    // Every click goes through the target's single `onViewClicked`, which chooses the action by
    // the view's id.
    backLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    layoutStudentView = Utils.findRequiredView(source, R.id.layout_student, "field 'mLayoutStudent' and method 'onViewClicked'");
    target.mLayoutStudent = Utils.castView(layoutStudentView, R.id.layout_student, "field 'mLayoutStudent'", LinearLayout.class);
    layoutStudentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    layoutTeacherView = Utils.findRequiredView(source, R.id.layout_teacher, "field 'mLayoutTeacher' and method 'onViewClicked'");
    target.mLayoutTeacher = Utils.castView(layoutTeacherView, R.id.layout_teacher, "field 'mLayoutTeacher'", LinearLayout.class);
    layoutTeacherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // `target` becomes null only at the end of `unbind()`, so a repeated call fails here with a
    // clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackLayout = null;
    target.mTvTitle = null;
    target.mTitleBar = null;
    target.mLayoutStudent = null;
    target.mLayoutTeacher = null;

    // Listeners are removed before the references are dropped, so a later click cannot call into
    // the unbound activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    layoutStudentView.setOnClickListener(null);
    layoutStudentView = null;
    layoutTeacherView.setOnClickListener(null);
    layoutTeacherView = null;

    this.target = null;
  }
}
