/*
 * Binds the swap title and ticket pager of LearnExamTicketActivity to views in the given layout;
 * unbind nulls both fields and clears the target so that a second unbind throws.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.CommonSwapTitle;

public class LearnExamTicketActivity_ViewBinding<T extends LearnExamTicketActivity> implements Unbinder {
  protected T target;

  public LearnExamTicketActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has the wrong type, so a layout
    // without swap_title or ticket_pager fails at bind time rather than later.
    target.mSwapTitle = Utils.findRequiredViewAsType(source, R.id.swap_title, "field 'mSwapTitle'", CommonSwapTitle.class);
    target.mTicketPager = Utils.findRequiredViewAsType(source, R.id.ticket_pager, "field 'mTicketPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwapTitle = null;
    target.mTicketPager = null;

    this.target = null;
  }
}
