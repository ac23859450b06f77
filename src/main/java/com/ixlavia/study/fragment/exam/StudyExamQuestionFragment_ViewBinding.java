/*
 * Connects StudyExamQuestionFragment's view fields to the views of an inflated layout and sends
 * taps on the previous, next and add-photo controls to the fragment's onClick. The constructor
 * looks up each view by id and stores it in the fragment. It also keeps the three clickable views
 * so that unbind can later detach their listeners and null every reference. Each binding supports
 * exactly one unbind.
 */
package com.ixlavia.study.fragment.exam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyGridImageView;

public class StudyExamQuestionFragment_ViewBinding<T extends StudyExamQuestionFragment> implements Unbinder {
  protected T target;

  /**
   * Held here as well as in the fragment, because unbind nulls the fragment's fields first and
   * still needs these views afterwards to remove their click listeners.
   */
  private View previousBtnView;

  private View nextBtnView;

  private View rlAddPhotoView;

  public StudyExamQuestionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.questionType, "field 'questionType'", TextView.class);
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", TextView.class);
    target.questionEdit = Utils.findRequiredViewAsType(source, R.id.questionEdit, "field 'questionEdit'", EditText.class);
    // The view is fetched as a plain View so the same reference can be cached and given a
    // listener. castView then checks that it is a Button and fails with the description text if
    // the layout declares another type.
    view = Utils.findRequiredView(source, R.id.previousBtn, "field 'previousBtn' and method 'onClick'");
    target.previousBtn = Utils.castView(view, R.id.previousBtn, "field 'previousBtn'", Button.class);
    previousBtnView = view;
    // The debouncing wrapper filters rapid repeat taps before forwarding them to doClick. Each of
    // the three controls calls the same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMultiImagView = Utils.findRequiredViewAsType(source, R.id.multiImagView, "field 'mMultiImagView'", StudyGridImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_photo, "field 'mRlAddPhoto' and method 'onClick'");
    target.mRlAddPhoto = Utils.castView(view, R.id.rl_add_photo, "field 'mRlAddPhoto'", RelativeLayout.class);
    rlAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }});
    target.mLayoutPhoto = Utils.findRequiredViewAsType(source, R.id.layout_photo, "field 'mLayoutPhoto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once the first unbind has nulled target, a second call throws, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionType = null;
    target.questionContent = null;
    target.questionEdit = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.mMultiImagView = null;
    target.mRlAddPhoto = null;
    target.mLayoutPhoto = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping the fragment reachable after its fields are cleared.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    rlAddPhotoView.setOnClickListener(null);
    rlAddPhotoView = null;

    this.target = null;
  }
}
