/*
 * Binds EeImGroupCreateActivity's back layout, title, confirm button and recycler view from the
 * given view. The back layout and the confirm button each get a debouncing listener that forwards
 * the clicked view to the shared onClick, which tells them apart by id. unbind nulls every bound
 * field and detaches both listeners, and throws if called a second time.
 */
package com.ixlavia.eeim.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeImGroupCreateActivity_ViewBinding<T extends EeImGroupCreateActivity> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * The confirm button's view is kept alongside backView so unbind can detach its listener too.
   */
  private View sendView;

  public EeImGroupCreateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view variable is reused here; backView already holds the previous lookup for unbind.
    view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler view has no click handler, so only its field is bound.
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.sendBtn = null;
    target.recylerView = null;

    // Both listeners are cleared so neither view keeps calling into the released activity.
    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;

    this.target = null;
  }
}
