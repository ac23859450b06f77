/*
 * Connects an ExamSchoolModifyActivity to its layout. The constructor finds the list, the next
 * button and the refresh layout by id, stores them on the activity, and sends taps on the button
 * to the activity's onClick. unbind clears the fields and the listener, and can run once only.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamSchoolModifyActivity_ViewBinding<T extends ExamSchoolModifyActivity> implements Unbinder {
  protected T target;

  private View bt_nextView;

  public ExamSchoolModifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.dataListView = Utils.findRequiredViewAsType(source, R.id.dataListView, "field 'dataListView'", ListView.class);
    // One lookup serves both the bt_next field and the click hook, so the stored button and the
    // view with the listener are the same object.
    View bt_next = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onClick'");
    target.bt_next = Utils.castView(bt_next, R.id.bt_next, "field 'bt_next'", Button.class);
    bt_nextView = bt_next;
    // The debouncing listener drops rapid repeat taps, so a fast double tap does not run onClick
    // twice.
    bt_nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.ptf_courseContent = Utils.findRequiredViewAsType(source, R.id.ptf_courseContent, "field 'ptf_courseContent'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dataListView = null;
    target.bt_next = null;
    target.ptf_courseContent = null;

    bt_nextView.setOnClickListener(null);
    bt_nextView = null;

    this.target = null;
  }
}
