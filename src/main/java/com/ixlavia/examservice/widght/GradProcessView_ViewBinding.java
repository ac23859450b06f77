/*
 * Fills and clears the six circle fields of a GradProcessView. The constructor looks each one up
 * in source by id and assigns it to target; unbind sets them back to null and drops target, so a
 * second unbind throws IllegalStateException.
 */
package com.ixlavia.examservice.widght;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class GradProcessView_ViewBinding<T extends GradProcessView> implements Unbinder {
  protected T target;

  public GradProcessView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or its view is not an ImageView; the quoted
    // field name identifies which field in the error.
    target.v_circular_1 = Utils.findRequiredViewAsType(source, R.id.v_circular_1, "field 'v_circular_1'", ImageView.class);
    target.v_circular_2 = Utils.findRequiredViewAsType(source, R.id.v_circular_2, "field 'v_circular_2'", ImageView.class);
    target.v_circular_3 = Utils.findRequiredViewAsType(source, R.id.v_circular_3, "field 'v_circular_3'", ImageView.class);
    target.v_circular_4 = Utils.findRequiredViewAsType(source, R.id.v_circular_4, "field 'v_circular_4'", ImageView.class);
    target.v_circular_5 = Utils.findRequiredViewAsType(source, R.id.v_circular_5, "field 'v_circular_5'", ImageView.class);
    target.v_circular_6 = Utils.findRequiredViewAsType(source, R.id.v_circular_6, "field 'v_circular_6'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_circular_1 = null;
    target.v_circular_2 = null;
    target.v_circular_3 = null;
    target.v_circular_4 = null;
    target.v_circular_5 = null;
    target.v_circular_6 = null;

    this.target = null;
  }
}
