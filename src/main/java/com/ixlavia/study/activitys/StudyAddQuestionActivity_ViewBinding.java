/*
 * Connects StudyAddQuestionActivity's annotated fields to views found by id under source, and
 * routes clicks on back_layout, rightBtn and rl_add_photograph to its onClick(View). The three
 * clickable views are also kept here so unbind can detach their listeners; unbind then nulls every
 * field and the target, and a second unbind throws.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyGridImageView;

public class StudyAddQuestionActivity_ViewBinding<T extends StudyAddQuestionActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View viewBackLayout;

  private View viewRightBtn;

  private View viewAddPhotograph;

  public StudyAddQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in two steps because the same view is also stored and given a listener;
    // the text names the field and method in the error thrown if the id is missing or the type is
    // wrong.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the view, so
    // onClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.rightBtn, "field 'rightBtn'", Button.class);
    viewRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields with no click binding need only the typed lookup.
    target.txtAddUQTitle = Utils.findRequiredViewAsType(source, R.id.txt_addUQTitle, "field 'txtAddUQTitle'", EditText.class);
    target.txtAddUQContent = Utils.findRequiredViewAsType(source, R.id.txt_addUQContent, "field 'txtAddUQContent'", EditText.class);
    target.mMultiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'mMultiImagView'", StudyGridImageView.class);
    target.imgIconDayi = Utils.findRequiredViewAsType(source, R.id.img_icon_dayi, "field 'imgIconDayi'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_photograph, "field 'rlAddPhotograph' and method 'onClick'");
    target.rlAddPhotograph = Utils.castView(view, R.id.rl_add_photograph, "field 'rlAddPhotograph'", RelativeLayout.class);
    viewAddPhotograph = view;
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
    // Guards against a second unbind, since the listener views would be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.rightBtn = null;
    target.txtAddUQTitle = null;
    target.txtAddUQContent = null;
    target.mMultiImagView = null;
    target.imgIconDayi = null;
    target.imgRight = null;
    target.txtNumber = null;
    target.rlAddPhotograph = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewAddPhotograph.setOnClickListener(null);
    viewAddPhotograph = null;

    this.target = null;
  }
}
