/*
 * Wires the group-creation activity's fields to its layout and sends clicks on back_layout and
 * sendBtn to its onClick; unbind reverses this once, clearing the fields and both listeners.
 */
package com.ixlavia.eeim.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.eeim.R;

public class EeImVerifyGroupActivity_ViewBinding<T extends EeImVerifyGroupActivity> implements Unbinder {
  protected T target;

  private View viewBackLayout;

  private View viewSendBtn;

  public EeImVerifyGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is fetched once, cast for the field and
    // kept for the listener; a missing view throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = Utils.castView(view, R.id.sendBtn, "field 'sendBtn'", TextView.class);
    viewSendBtn = view;
    // A debouncing listener drops a click that arrives while the previous one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editProving = Utils.findRequiredViewAsType(source, R.id.edit_proving, "field 'editProving'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks the binding as already unbound; calling again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.sendBtn = null;
    target.editProving = null;

    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;

    this.target = null;
  }
}
