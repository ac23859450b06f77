/*
 * Connects an OucPublicRelationsActivity to its layout: the constructor fills four view fields on
 * the target and gives each id in CLICK_IDS a debouncing listener that calls target.onClick, and
 * unbind clears all of it.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.evrivio.mobile.R;

/**
 * Binds the course title and the tab buttons, and routes the clicks of the back, customer-service,
 * message and tab views to onClick.
 */
public class OucPublicRelationsActivity_ViewBinding<T extends OucPublicRelationsActivity> implements Unbinder {
  /**
   * Click targets; clickViews holds the found views at the same indexes, so unbind detaches
   * exactly these listeners.
   */
  private static final int[] CLICK_IDS = {R.id.llay_back, R.id.customer_service, R.id.tab_com, R.id.tab_index,
      R.id.school_work_message, R.id.tab_course, R.id.tab_sns};

  protected T target;

  private View[] clickViews = new View[CLICK_IDS.length];

  public OucPublicRelationsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The findRequired lookups fail at bind time if a view is missing or of another type, naming
    // the field or method in the message.
    target.tv_my_school_work = Utils.findRequiredViewAsType(source, R.id.tv_my_school_work, "field 'tv_my_school_work'", TextView.class);
    target.tabCom = Utils.findRequiredViewAsType(source, R.id.tab_com, "field 'tabCom'", BGABadgeRadioButton.class);
    target.tabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'tabCourse'", BGABadgeRadioButton.class);
    target.tabSns = Utils.findRequiredViewAsType(source, R.id.tab_sns, "field 'tabSns'", BGABadgeRadioButton.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_my_school_work = null;
    target.tabCom = null;
    target.tabCourse = null;
    target.tabSns = null;

    // The listeners are removed from the views as well as the references dropped, so a retained
    // view no longer calls back into the activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }

    this.target = null;
  }
}
