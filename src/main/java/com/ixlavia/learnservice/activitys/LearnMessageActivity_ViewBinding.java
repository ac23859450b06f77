/*
 * Connects a LearnMessageActivity to its inflated layout. The constructor looks up the back layout
 * and title views, stores them in the activity's fields, and sends debounced taps on the back
 * layout to the activity's no-argument onClick. unbind undoes this once by clearing the fields and
 * detaching the listener.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnMessageActivity_ViewBinding<T extends LearnMessageActivity> implements Unbinder {
  protected T target;

  private View backLayoutView;

  public LearnMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    // Kept so unbind can detach the click listener after the activity's own field has been
    // cleared.
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of failing on the cleared view
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;

    this.target = null;
  }
}
