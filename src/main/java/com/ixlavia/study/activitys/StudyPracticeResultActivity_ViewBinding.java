/*
 * Binds StudyPracticeResultActivity's layout views to its fields and sends clicks on the back
 * layout and the two buttons to its onClick. The constructor looks up each required view in source
 * and assigns it to the target; unbind nulls those fields and removes the listeners. The three
 * clickable views are also kept in private fields so their listeners can be removed after the
 * target's fields are cleared. A second unbind call throws because target is cleared at the end.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CustomGridView;
import com.ixlavia.study.R;

public class StudyPracticeResultActivity_ViewBinding<T extends StudyPracticeResultActivity> implements Unbinder {
  protected T target;

  private View viewBackLayout;

  private View viewSeeanlsBtn;

  private View viewDoaginBtn;

  /**
   * ivBack, title and the two grids are plain field bindings with no listener. The back layout,
   * seeanlsBtn and doaginBtn each get a listener that forwards to target.onClick, which chooses
   * the action by view id. A missing id fails here, with the field name in the message.
   */
  public StudyPracticeResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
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
    target.rightGridView = Utils.findRequiredViewAsType(source, R.id.rightGridView, "field 'rightGridView'", CustomGridView.class);
    target.warnGridView = Utils.findRequiredViewAsType(source, R.id.warnGridView, "field 'warnGridView'", CustomGridView.class);
    view = Utils.findRequiredView(source, R.id.seeanlsBtn, "field 'seeanlsBtn' and method 'onClick'");
    target.seeanlsBtn = Utils.castView(view, R.id.seeanlsBtn, "field 'seeanlsBtn'", Button.class);
    viewSeeanlsBtn = view;
    // Each button gets its own listener instance, but all of them call the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doaginBtn, "field 'doaginBtn' and method 'onClick'");
    target.doaginBtn = Utils.castView(view, R.id.doaginBtn, "field 'doaginBtn'", Button.class);
    viewDoaginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so this check turns a repeated unbind into a clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.backLayout = null;
    target.title = null;
    target.rightGridView = null;
    target.warnGridView = null;
    target.seeanlsBtn = null;
    target.doaginBtn = null;

    // The private references are used here because the target's button fields were already set to
    // null above.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewSeeanlsBtn.setOnClickListener(null);
    viewSeeanlsBtn = null;
    viewDoaginBtn.setOnClickListener(null);
    viewDoaginBtn = null;

    // Clearing target marks this binding as released.
    this.target = null;
  }
}
