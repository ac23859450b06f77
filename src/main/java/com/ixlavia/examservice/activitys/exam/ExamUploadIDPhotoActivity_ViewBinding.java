/*
 * Fills the upload activity's three view fields from a layout root and routes clicks on both
 * buttons to its single onClick, which branches on the view id. The constructor does all the
 * binding. unbind clears the fields and listeners and throws if called a second time.
 */
package com.ixlavia.examservice.activitys.exam;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

public class ExamUploadIDPhotoActivity_ViewBinding<T extends ExamUploadIDPhotoActivity> implements Unbinder {
  protected T target;

  private View selectPhotoView;

  private View returnView;

  public ExamUploadIDPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.selectPhotoBtn, "field 'selectPhotoBtn' and method 'onClick'");
    target.selectPhotoBtn = Utils.castView(view, R.id.selectPhotoBtn, "field 'selectPhotoBtn'", Button.class);
    // The button views are kept here so unbind can detach their listeners after the target fields
    // are nulled.
    selectPhotoView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs, so a quick
    // double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnBtn, "field 'returnBtn' and method 'onClick'");
    target.returnBtn = Utils.castView(view, R.id.returnBtn, "field 'returnBtn'", Button.class);
    returnView = view;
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
    // A null target means unbind already ran, so a second call fails instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_photo = null;
    target.selectPhotoBtn = null;
    target.returnBtn = null;

    selectPhotoView.setOnClickListener(null);
    selectPhotoView = null;
    returnView.setOnClickListener(null);
    returnView = null;

    this.target = null;
  }
}
