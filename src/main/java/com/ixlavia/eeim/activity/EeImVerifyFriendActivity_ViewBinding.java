/*
 * Wires the friend-request activity's fields to its layout and routes clicks on back_layout and
 * sendBtn to the same onClick, which tells them apart by view id. unbind nulls the fields,
 * detaches both listeners and marks the binding cleared, so it can run once.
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

public class EeImVerifyFriendActivity_ViewBinding<T extends EeImVerifyFriendActivity> implements Unbinder {
  protected T target;

  private View viewBackLayout;

  private View viewSendBtn;

  public EeImVerifyFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This id serves both a field and a click handler, so the view is fetched once, cast for the
    // field and kept for the listener; a missing view throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    // Stored so unbind can remove the listener later.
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
    // Same debouncing listener as the back button, so both buttons feed onClick and a rapid second
    // tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editProving = Utils.findRequiredViewAsType(source, R.id.edit_proving, "field 'editProving'", EditText.class);
    target.editCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'editCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.sendBtn = null;
    target.editProving = null;
    target.editCount = null;

    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewSendBtn.setOnClickListener(null);
    viewSendBtn = null;

    this.target = null;
  }
}
