/*
 * Connects an ExamSchoolChooseActivity to its layout. The constructor finds the refresh layout,
 * the list and the area label by id, stores them on the activity, and sends taps on the area row
 * to the activity's onClick. unbind clears the fields and the listener, and can run once only.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamSchoolChooseActivity_ViewBinding<T extends ExamSchoolChooseActivity> implements Unbinder {
  protected T target;

  private View rlAreaView;

  public ExamSchoolChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ptf_refreshLayout = Utils.findRequiredViewAsType(source, R.id.ptf_refreshLayout, "field 'ptf_refreshLayout'", SmartRefreshLayout.class);
    target.dataListView = Utils.findRequiredViewAsType(source, R.id.dataListView, "field 'dataListView'", ListView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    rlAreaView = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // on the area row calls onClick once.
    rlAreaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptf_refreshLayout = null;
    target.dataListView = null;
    target.tv_area = null;

    rlAreaView.setOnClickListener(null);
    rlAreaView = null;

    this.target = null;
  }
}
