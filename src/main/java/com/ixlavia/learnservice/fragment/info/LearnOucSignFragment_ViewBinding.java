/*
 * ButterKnife binding for LearnOucSignFragment. It looks up the pad, button and checkbox by id,
 * where a missing view or wrong type throws. It routes button clicks through a debouncing listener
 * to the fragment's onClick, and unbind reverses each assignment.
 */
package com.ixlavia.learnservice.fragment.info;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.LinePathView;

public class LearnOucSignFragment_ViewBinding<T extends LearnOucSignFragment> implements Unbinder {
  protected T target;

  /**
   * This keeps its own reference to the button so unbind can remove the listener after the
   * fragment's field has been cleared.
   */
  private View btnRollNextView;

  public LearnOucSignFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lpvSign = Utils.findRequiredViewAsType(source, R.id.lpv_sign, "field 'lpvSign'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.btn_roll_next, "field 'btnRollNext' and method 'onClick'");
    target.btnRollNext = Utils.castView(view, R.id.btn_roll_next, "field 'btnRollNext'", Button.class);
    btnRollNextView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not submit the
    // signature twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbPromise = Utils.findRequiredViewAsType(source, R.id.cb_promise, "field 'cbPromise'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings may be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lpvSign = null;
    target.btnRollNext = null;
    target.cbPromise = null;

    btnRollNextView.setOnClickListener(null);
    btnRollNextView = null;

    this.target = null;
  }
}
