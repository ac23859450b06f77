/*
 * Connects ExamHomeExamListActivity's annotated fields and handlers to the views under a given
 * root. The constructor looks up each id, stores the view into the activity's field and attaches
 * listeners that forward item clicks to onItemClick and button clicks to onClick. unbind reverses
 * this by nulling every field it set and detaching every listener; the view references kept here
 * exist so unbind can still reach them, including the study button, which has no field.
 */
package com.ixlavia.examservice.activitys.exam.home;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamHomeExamListActivity_ViewBinding<T extends ExamHomeExamListActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  protected T target;

  /**
   * Views that received listeners, kept only so unbind can detach them.
   */
  private View viewExamList;

  private View viewCourseList;

  private View viewExamPlan;

  private View viewBk;

  private View viewStudy;

  /**
   * Each required lookup throws if the id is absent under source, with the quoted description
   * naming the field and method in the error.
   */
  public ExamHomeExamListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lists forward to the same onItemClick, which tells them apart by the parent argument.
    view = Utils.findRequiredView(source, R.id.lv_examListView, "field 'lv_examListView' and method 'onItemClick'");
    target.lv_examListView = Utils.castView(view, R.id.lv_examListView, "field 'lv_examListView'", ListView.class);
    viewExamList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_courseListView, "field 'lv_courseListView' and method 'onItemClick'");
    target.lv_courseListView = Utils.castView(view, R.id.lv_courseListView, "field 'lv_courseListView'", ListView.class);
    viewCourseList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.ptf_courseContent = Utils.findRequiredViewAsType(source, R.id.ptf_courseContent, "field 'ptf_courseContent'", SmartRefreshLayout.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_examTitle = Utils.findRequiredViewAsType(source, R.id.tv_examTitle, "field 'tv_examTitle'", TextView.class);
    target.tv_examEndTime = Utils.findRequiredViewAsType(source, R.id.tv_examEndTime, "field 'tv_examEndTime'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_daysUnit = Utils.findRequiredViewAsType(source, R.id.tv_daysUnit, "field 'tv_daysUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_examPlan, "field 'btn_examPlan' and method 'onClick'");
    target.btn_examPlan = Utils.castView(view, R.id.btn_examPlan, "field 'btn_examPlan'", Button.class);
    viewExamPlan = view;
    // The debouncing listener drops a repeat click posted before the previous one has been
    // released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bkText = Utils.findRequiredViewAsType(source, R.id.tv_bkText, "field 'tv_bkText'", TextView.class);
    target.tv_ybkCount = Utils.findRequiredViewAsType(source, R.id.tv_ybkCount, "field 'tv_ybkCount'", TextView.class);
    target.tv_dbkCount = Utils.findRequiredViewAsType(source, R.id.tv_dbkCount, "field 'tv_dbkCount'", TextView.class);
    target.tv_kbkCount = Utils.findRequiredViewAsType(source, R.id.tv_kbkCount, "field 'tv_kbkCount'", TextView.class);
    target.tv_maxCount = Utils.findRequiredViewAsType(source, R.id.tv_maxCount, "field 'tv_maxCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bk, "field 'btn_bk' and method 'onClick'");
    target.btn_bk = Utils.castView(view, R.id.btn_bk, "field 'btn_bk'", Button.class);
    viewBk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sv_courseContent = Utils.findRequiredViewAsType(source, R.id.sv_courseContent, "field 'sv_courseContent'", ScrollView.class);
    target.ll_courseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_courseEmpty, "field 'll_courseEmpty'", LinearLayout.class);
    target.ll_bkLayout = Utils.findRequiredViewAsType(source, R.id.ll_bkLayout, "field 'll_bkLayout'", LinearLayout.class);
    target.ll_courseInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_courseInfoLayout, "field 'll_courseInfoLayout'", LinearLayout.class);
    target.ll_courseDayLayout = Utils.findRequiredViewAsType(source, R.id.ll_courseDayLayout, "field 'll_courseDayLayout'", LinearLayout.class);
    // The study button is bound only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_study, "method 'onClick'");
    viewStudy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_examListView = null;
    target.lv_courseListView = null;
    target.ptf_courseContent = null;
    target.tv_distance = null;
    target.tv_examTitle = null;
    target.tv_examEndTime = null;
    target.tv_days = null;
    target.tv_daysUnit = null;
    target.btn_examPlan = null;
    target.tv_bkText = null;
    target.tv_ybkCount = null;
    target.tv_dbkCount = null;
    target.tv_kbkCount = null;
    target.tv_maxCount = null;
    target.btn_bk = null;
    target.sv_courseContent = null;
    target.ll_courseEmpty = null;
    target.ll_bkLayout = null;
    target.ll_courseInfoLayout = null;
    target.ll_courseDayLayout = null;

    ((AdapterView<?>) viewExamList).setOnItemClickListener(null);
    viewExamList = null;
    ((AdapterView<?>) viewCourseList).setOnItemClickListener(null);
    viewCourseList = null;
    viewExamPlan.setOnClickListener(null);
    viewExamPlan = null;
    viewBk.setOnClickListener(null);
    viewBk = null;
    viewStudy.setOnClickListener(null);
    viewStudy = null;

    // Clearing target last is what makes a later unbind call throw.
    this.target = null;
  }
}
