/*
 * Fills LearnExamRegistrationActivity's eight view fields from the source view. Taps on the back,
 * check, know and question views go to its single onClick, with the tapped view as the argument.
 * The four clickable views are kept in fields so unbind can detach their listeners after clearing
 * the target's fields. A second unbind throws.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnExamRegistrationActivity_ViewBinding<T extends LearnExamRegistrationActivity> implements Unbinder {
  protected T target;

  private View backView;

  public LearnExamRegistrationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so that onClick can tell the four sources apart by id.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // checkView, knowView and questionView are declared at the end of the class. Field order makes
    // no difference to these assignments.
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.tvRealAddress = Utils.findRequiredViewAsType(source, R.id.tv_real_address, "field 'tvRealAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onClick'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onClick'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    questionView = view;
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
    // Since the target is nulled at the end of unbind, a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLayout = null;
    target.title = null;
    target.ivPhoto = null;
    target.tvCheck = null;
    target.tvExamName = null;
    target.tvRealAddress = null;
    target.tvKnow = null;
    target.tvQuestion = null;

    // Each anonymous listener captures the constructor's target, so removing the listeners drops
    // those references along with the views.
    backView.setOnClickListener(null);
    backView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    knowView.setOnClickListener(null);
    knowView = null;
    questionView.setOnClickListener(null);
    questionView = null;

    this.target = null;
  }

  private View checkView;

  private View knowView;

  private View questionView;
}
