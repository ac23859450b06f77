/*
 * Wires the fourteen bound views of LiveTutorDeatilActivity by id. Clicks on the back area,
 * participant row and watch button all go to its single onClick(View), which tells them apart by
 * id. The constructor fills every field and sets the three listeners. unbind nulls the fields,
 * removes the listeners through kept view references and marks itself cleared.
 */
package com.ixlavia.geesen.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.geesen.R;

public class LiveTutorDeatilActivity_ViewBinding<T extends LiveTutorDeatilActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners after the target's fields are cleared.
   */
  private View backIconView;

  private View rlNumberView;

  private View btTutoringView;

  public LiveTutorDeatilActivity_ViewBinding(final T target, View source) {
    // The target is stored first so that unbind can later detect a repeated call.
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView, so the listener goes on the plain
    // View and the typed reference goes into the field; the string names the field and method for
    // the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_back_icon, "field 'llBackIcon' and method 'onClick'");
    target.llBackIcon = Utils.castView(view, R.id.ll_back_icon, "field 'llBackIcon'", LinearLayout.class);
    backIconView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    // Views that are not clickable are looked up and cast in one step, and a missing or mistyped
    // view throws.
    target.rlVideoTitle = Utils.findRequiredViewAsType(source, R.id.rl_video_title, "field 'rlVideoTitle'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvCourseDetail = Utils.findRequiredViewAsType(source, R.id.tv_course_detail, "field 'tvCourseDetail'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvStarTime = Utils.findRequiredViewAsType(source, R.id.tv_starTime, "field 'tvStarTime'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_overTime, "field 'tvOverTime'", TextView.class);
    target.tvCounts = Utils.findRequiredViewAsType(source, R.id.tv_counts, "field 'tvCounts'", TextView.class);
    target.ivIn = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'ivIn'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_number, "field 'rlNumber' and method 'onClick'");
    target.rlNumber = Utils.castView(view, R.id.rl_number, "field 'rlNumber'", RelativeLayout.class);
    rlNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_tutoring, "field 'btTutoring' and method 'onClick'");
    target.btTutoring = Utils.castView(view, R.id.bt_tutoring, "field 'btTutoring'", Button.class);
    btTutoringView = view;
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
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBackIcon = null;
    target.rlVideoTitle = null;
    target.ivLogo = null;
    target.tvLogo = null;
    target.tvCourse = null;
    target.tvCourseDetail = null;
    target.tvTeacherName = null;
    target.tvStarTime = null;
    target.tvOverTime = null;
    target.tvCounts = null;
    target.ivIn = null;
    target.textView = null;
    target.rlNumber = null;
    target.btTutoring = null;

    // Listeners are removed so the views no longer call into the finished activity.
    backIconView.setOnClickListener(null);
    backIconView = null;
    rlNumberView.setOnClickListener(null);
    rlNumberView = null;
    btTutoringView.setOnClickListener(null);
    btTutoringView = null;

    this.target = null;
  }
}
