/*
 * Binds nineteen fields of LearnOucNewSchoolRollFragment to views in its layout and routes clicks
 * on eight of them to a single handler. Each clickable view is found once with findRequiredView,
 * cast into its typed field with castView, and kept in a private view field so unbind can detach
 * its listener later. Views with no click action use findRequiredViewAsType. Every listener passes
 * the clicked view to onViewClicked, so that method has to tell the sources apart by the view.
 * unbind reverses the bindings and throws if it is called twice.
 */
package com.ixlavia.learnservice.fragment.info;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnOucNewSchoolRollFragment_ViewBinding<T extends LearnOucNewSchoolRollFragment> implements Unbinder {
  protected T target;

  /**
   * One reference for each clickable view, kept apart from the target's fields so the listeners
   * can still be removed after unbind has nulled those fields.
   */
  private View viewBtnRollNext;

  private View viewHeaderLook;

  private View viewHeaderPhoto;

  private View viewIdcardLook;

  private View viewIdcardFrontPhoto;

  private View viewIdcardBackPhoto;

  private View viewIdcardOtherFrontPhoto;

  private View viewIdcardOtherBackPhoto;

  /**
   * target is final so the anonymous listeners can capture it. They keep calling through it, even
   * after this.target is cleared, until unbind removes them.
   */
  public LearnOucNewSchoolRollFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.btn_roll_next, "field \'mBtnRollNext\' and method \'onViewClicked\'");
    target.mBtnRollNext = Utils.castView(view, R.id.btn_roll_next, "field \'mBtnRollNext\'", Button.class);
    viewBtnRollNext = view;
    // p0 is the clicked view, here the roll-next button; every listener below forwards its own
    // view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, store and listen steps repeat for each clickable view below; only the
    // id, field name and field type change.
    view = Utils.findRequiredView(source, R.id.header_look, "field \'headerLook\' and method \'onViewClicked\'");
    target.headerLook = Utils.castView(view, R.id.header_look, "field \'headerLook\'", TextView.class);
    viewHeaderLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_photo, "field \'headerPhoto\' and method \'onViewClicked\'");
    target.headerPhoto = Utils.castView(view, R.id.header_photo, "field \'headerPhoto\'", ImageView.class);
    viewHeaderPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to the radio group or its two buttons here.
    target.idcard_radio = Utils.findRequiredViewAsType(source, R.id.idcard_radio, "field \'idcard_radio\'", RadioGroup.class);
    target.idcard_radio_f = Utils.findRequiredViewAsType(source, R.id.idcard_radio_f, "field \'idcard_radio_f\'", RadioButton.class);
    target.idcard_radio_s = Utils.findRequiredViewAsType(source, R.id.idcard_radio_s, "field \'idcard_radio_s\'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.idcard_look, "field \'idcardLook\' and method \'onViewClicked\'");
    target.idcardLook = Utils.castView(view, R.id.idcard_look, "field \'idcardLook\'", TextView.class);
    viewIdcardLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_front_photo, "field \'idcardFrontPhoto\' and method \'onViewClicked\'");
    target.idcardFrontPhoto = Utils.castView(view, R.id.idcard_front_photo, "field \'idcardFrontPhoto\'", ImageView.class);
    viewIdcardFrontPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_back_photo, "field \'idcardBackPhoto\' and method \'onViewClicked\'");
    target.idcardBackPhoto = Utils.castView(view, R.id.idcard_back_photo, "field \'idcardBackPhoto\'", ImageView.class);
    viewIdcardBackPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only, with no click action.
    target.layoutIdcardOne = Utils.findRequiredViewAsType(source, R.id.layout_idcard_one, "field \'layoutIdcardOne\'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.idcard_other_front_photo, "field \'idcardOtherFrontPhoto\' and method \'onViewClicked\'");
    target.idcardOtherFrontPhoto = Utils.castView(view, R.id.idcard_other_front_photo, "field \'idcardOtherFrontPhoto\'", ImageView.class);
    viewIdcardOtherFrontPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idcard_other_back_photo, "field \'idcardOtherBackPhoto\' and method \'onViewClicked\'");
    target.idcardOtherBackPhoto = Utils.castView(view, R.id.idcard_other_back_photo, "field \'idcardOtherBackPhoto\'", ImageView.class);
    viewIdcardOtherBackPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutIdcardTwo = Utils.findRequiredViewAsType(source, R.id.layout_idcard_two, "field \'layoutIdcardTwo\'", LinearLayout.class);
    // These stubs have to be bound before they are inflated, because an inflated ViewStub removes
    // itself from the hierarchy and the lookup would then fail. The fields keep pointing at the
    // stub objects, not at the layouts they inflate.
    target.eduSpecialty = Utils.findRequiredViewAsType(source, R.id.eduSpecialty, "field \'eduSpecialty\'", ViewStub.class);
    target.eduUnder = Utils.findRequiredViewAsType(source, R.id.eduUnder, "field \'eduUnder\'", ViewStub.class);
    target.undergraduate = Utils.findRequiredViewAsType(source, R.id.undergraduate, "field \'undergraduate\'", ViewStub.class);
    target.contined = Utils.findRequiredViewAsType(source, R.id.contined, "field \'contined\'", ViewStub.class);
    target.college = Utils.findRequiredViewAsType(source, R.id.college, "field \'college\'", ViewStub.class);
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field \'region\'", ViewStub.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: it is cleared last, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the fragment outlive its view without holding on to it.
    target.mBtnRollNext = null;
    target.headerLook = null;
    target.headerPhoto = null;
    target.idcard_radio = null;
    target.idcard_radio_f = null;
    target.idcard_radio_s = null;
    target.idcardLook = null;
    target.idcardFrontPhoto = null;
    target.idcardBackPhoto = null;
    target.layoutIdcardOne = null;
    target.idcardOtherFrontPhoto = null;
    target.idcardOtherBackPhoto = null;
    target.layoutIdcardTwo = null;
    target.eduSpecialty = null;
    target.eduUnder = null;
    target.undergraduate = null;
    target.contined = null;
    target.college = null;
    target.region = null;

    // Each listener is an anonymous class that captures target, so removing it breaks the link
    // from these views back to the fragment.
    viewBtnRollNext.setOnClickListener(null);
    viewBtnRollNext = null;
    viewHeaderLook.setOnClickListener(null);
    viewHeaderLook = null;
    viewHeaderPhoto.setOnClickListener(null);
    viewHeaderPhoto = null;
    viewIdcardLook.setOnClickListener(null);
    viewIdcardLook = null;
    viewIdcardFrontPhoto.setOnClickListener(null);
    viewIdcardFrontPhoto = null;
    viewIdcardBackPhoto.setOnClickListener(null);
    viewIdcardBackPhoto = null;
    viewIdcardOtherFrontPhoto.setOnClickListener(null);
    viewIdcardOtherFrontPhoto = null;
    viewIdcardOtherBackPhoto.setOnClickListener(null);
    viewIdcardOtherBackPhoto = null;

    this.target = null;
  }
}
