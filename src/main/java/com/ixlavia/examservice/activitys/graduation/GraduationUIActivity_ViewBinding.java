/*
 * Binds the graduation screen's layout views to fields of a GraduationUIActivity and sends clicks
 * on the share button and the four grad buttons to the activity's onClick. The constructor finds
 * each view by id inside the given source view. It keeps the clickable views in its own fields so
 * that unbind can later detach their listeners. unbind may run only once, and afterwards every
 * bound field on the activity is null.
 */
package com.ixlavia.examservice.activitys.graduation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class GraduationUIActivity_ViewBinding<T extends GraduationUIActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a second unbind call is detected and rejected.
   */
  protected T target;

  /**
   * The five View fields below hold the clickable views so their listeners can be removed in
   * unbind without going back through the activity's fields, which unbind nulls first.
   */
  private View shareBtnView;

  private View gradBtn1View;

  private View gradBtn2View;

  private View gradBtn3View;

  private View gradBtn4View;

  public GraduationUIActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description if the id is not found under source
    // or if the view is not of the requested type.
    target.backgoroudLinearLayout = Utils.findRequiredViewAsType(source, R.id.backgoroudLinearLayout, "field 'backgoroudLinearLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.backgroudImageView, "field 'imageView'", ImageView.class);
    View view;
    // Looked up as a plain View because the activity field is untyped, and kept in the local
    // variable so the same reference can go to both the target field and this binding's field.
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = view;
    shareBtnView = view;
    // A debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled. Each accepted click passes the clicked view on, so the single onClick can tell the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.grad11 = Utils.findRequiredViewAsType(source, R.id.grad11, "field 'grad11'", LinearLayout.class);
    target.grad12 = Utils.findRequiredViewAsType(source, R.id.grad12, "field 'grad12'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gradBtn1, "field 'gradBtn1' and method 'onClick'");
    target.gradBtn1 = view;
    gradBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gradBtn2, "field 'gradBtn2' and method 'onClick'");
    target.gradBtn2 = view;
    gradBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gradBtn3, "field 'gradBtn3' and method 'onClick'");
    target.gradBtn3 = view;
    gradBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gradBtn4, "field 'gradBtn4' and method 'onClick'");
    target.gradBtn4 = view;
    gradBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's view fields are cleared before the listeners are detached, but the local
    // fields of this binding still hold the views, so the detach steps below keep working.
    target.backgoroudLinearLayout = null;
    target.imageView = null;
    target.shareBtn = null;
    target.grad11 = null;
    target.grad12 = null;
    target.gradBtn1 = null;
    target.gradBtn2 = null;
    target.gradBtn3 = null;
    target.gradBtn4 = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    gradBtn1View.setOnClickListener(null);
    gradBtn1View = null;
    gradBtn2View.setOnClickListener(null);
    gradBtn2View = null;
    gradBtn3View.setOnClickListener(null);
    gradBtn3View = null;
    gradBtn4View.setOnClickListener(null);
    gradBtn4View = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
