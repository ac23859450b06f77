/*
 * ButterKnife view binding for LearnTextBookActivity: the constructor looks up eight views by id
 * and stores them in the activity's fields. It also attaches debounced click listeners to the back
 * layout, the tv_all view and the tv_address view, each calling the activity's onClick(View).
 * unbind clears every field, detaches the three listeners and then the target, and a second unbind
 * throws.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.learnservice.R;

public class LearnTextBookActivity_ViewBinding<T extends LearnTextBookActivity> implements Unbinder {
  protected T target;

  /**
   * The three views are kept here as well as in the activity's fields so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View backLayoutView;

  private View allView;

  private View addressView;

  public LearnTextBookActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view as a plain View for the listener, and castView then checks
    // its type before assigning the field; either call throws if the id or type does not match.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Each listener passes the clicked view to onClick, which tells the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.tvCourse = null;
    target.tvSchool = null;
    target.tvAll = null;
    target.tvAddress = null;
    target.tabs = null;
    target.mViewPager = null;

    // Listeners are removed after the fields are cleared, using this class's own references, so
    // the views no longer hold the activity.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    allView.setOnClickListener(null);
    allView = null;
    addressView.setOnClickListener(null);
    addressView = null;

    this.target = null;
  }
}
