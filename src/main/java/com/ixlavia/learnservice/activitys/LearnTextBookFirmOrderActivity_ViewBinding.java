/*
 * Connects the bound fields of LearnTextBookFirmOrderActivity to the views in its layout and
 * releases them again. The constructor fills each field from source by id, and unbind sets the
 * same fields back to null and drops the target.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomRecyclerScrollView;
import com.ixlavia.learnservice.R;

public class LearnTextBookFirmOrderActivity_ViewBinding<T extends LearnTextBookFirmOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Each Utils.findRequiredViewAsType lookup throws an exception naming the field when the id is
   * absent from source or the view is not of the expected class, so a layout edit that drops or
   * retypes one of these views makes binding fail as soon as it runs.
   */
  public LearnTextBookFirmOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.backLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.stubHaveAddress = Utils.findRequiredViewAsType(source, R.id.stubHaveAddress, "field 'stubHaveAddress'", ViewStub.class);
    target.stubNoAddress = Utils.findRequiredViewAsType(source, R.id.stubNoAddress, "field 'stubNoAddress'", ViewStub.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
    target.freightPrice = Utils.findRequiredViewAsType(source, R.id.freightPrice, "field 'freightPrice'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.payBtn = Utils.findRequiredViewAsType(source, R.id.payBtn, "field 'payBtn'", Button.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", CustomRecyclerScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.stubHaveAddress = null;
    target.stubNoAddress = null;
    target.recyclerView = null;
    target.goodsNum = null;
    target.goodsPrice = null;
    target.freightPrice = null;
    target.total = null;
    target.payBtn = null;
    target.payLayout = null;
    target.confirmBtn = null;
    target.mScrollview = null;

    // Clearing target last is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
