/*
 * Assigns LearnTextBookNewFragment's seven annotated view fields from the source view by id,
 * casting each one to its declared type. A missing view or a view of the wrong type raises an
 * error that names the field. No click listeners are set here. unbind clears every field and
 * throws if it is called again.
 */
package com.ixlavia.learnservice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnTextBookNewFragment_ViewBinding<T extends LearnTextBookNewFragment> implements Unbinder {
  protected T target;

  public LearnTextBookNewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.termName = Utils.findRequiredViewAsType(source, R.id.termName, "field 'termName'", TextView.class);
    target.bookTotalNum = Utils.findRequiredViewAsType(source, R.id.bookTotalNum, "field 'bookTotalNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The stub fields keep pointing at the ViewStub even after it inflates and leaves the
    // hierarchy, which is why the fragment checks getParent before inflating.
    target.stubTwoBtn = Utils.findRequiredViewAsType(source, R.id.stubTwoBtn, "field 'stubTwoBtn'", ViewStub.class);
    target.stubOneBtn = Utils.findRequiredViewAsType(source, R.id.stubOneBtn, "field 'stubOneBtn'", ViewStub.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.termName = null;
    target.bookTotalNum = null;
    target.recyclerView = null;
    target.stubTwoBtn = null;
    target.stubOneBtn = null;
    target.emptyLayout = null;
    target.viewLayout = null;

    // Dropping target releases the fragment and marks this binding as cleared.
    this.target = null;
  }
}
