/*
 * Binds the login host screen's views onto its activity. It stores the pager, background image,
 * close text, both tab texts and both indicator images on the target. The close text, the two tab
 * texts and the two role layouts get listeners that call `target.onClick(v)`. The role layouts get
 * only a listener, with no field. `unbind()` nulls the seven fields, detaches the five listeners
 * and drops the target, and throws if called again.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomScrollViewPager;
import com.evrivio.mobile.R;

public class OucLoginTotalControlActivity_ViewBinding<T extends OucLoginTotalControlActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so `unbind()` can detach their listeners. The two layout views
   * have no target field at all.
   */
  private View closeView;

  private View teacherView;

  private View studentView;

  private View layoutTeacherView;

  private View layoutStudentView;

  /**
   * Each required lookup fails at bind time if its id is missing from `source`. A layout without
   * one of these ids therefore cannot bind.
   */
  public OucLoginTotalControlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mPagers = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'mPagers'", CustomScrollViewPager.class);
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
    // The close text is found once, and the same instance is cast to `TextView` for the field and
    // given the listener.
    closeView = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClick'");
    target.mTvClose = Utils.castView(closeView, R.id.tv_close, "field 'mTvClose'", TextView.class);
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    teacherView = Utils.findRequiredView(source, R.id.tv_teacher, "field 'mTvTeacher' and method 'onClick'");
    target.mTvTeacher = Utils.castView(teacherView, R.id.tv_teacher, "field 'mTvTeacher'", TextView.class);
    teacherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgTeacher = Utils.findRequiredViewAsType(source, R.id.img_teacher, "field 'mImgTeacher'", ImageView.class);
    studentView = Utils.findRequiredView(source, R.id.tv_student, "field 'mTvStudent' and method 'onClick'");
    target.mTvStudent = Utils.castView(studentView, R.id.tv_student, "field 'mTvStudent'", TextView.class);
    studentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgStudent = Utils.findRequiredViewAsType(source, R.id.img_student, "field 'mImgStudent'", ImageView.class);
    // `layout_teacher` and `layout_student` only forward clicks. Through `onClick` they go to the
    // same pages as `tv_teacher` and `tv_student`.
    layoutTeacherView = Utils.findRequiredView(source, R.id.layout_teacher, "method 'onClick'");
    layoutTeacherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    layoutStudentView = Utils.findRequiredView(source, R.id.layout_student, "method 'onClick'");
    layoutStudentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because `target` is set to null last, a second `unbind()` stops here instead of failing on
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPagers = null;
    target.mImgBg = null;
    target.mTvClose = null;
    target.mTvTeacher = null;
    target.mImgTeacher = null;
    target.mTvStudent = null;
    target.mImgStudent = null;

    // Listeners are detached before the view references are cleared, so a later click cannot reach
    // the unbound activity.
    closeView.setOnClickListener(null);
    closeView = null;
    teacherView.setOnClickListener(null);
    teacherView = null;
    studentView.setOnClickListener(null);
    studentView = null;
    layoutTeacherView.setOnClickListener(null);
    layoutTeacherView = null;
    layoutStudentView.setOnClickListener(null);
    layoutStudentView = null;

    this.target = null;
  }
}
