/*
 * Binds the FAQ activity's gallery field, and findRequiredViewAsType throws if the layout lacks
 * it. unbind clears the field and throws when called twice.
 */
package com.ixlavia.examservice.activitys.exam.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.examservice.R;

import us.feras.ecogallery.EcoGallery;

public class ExamFAQGalleryActivity_ViewBinding<T extends ExamFAQGalleryActivity> implements Unbinder {
  protected T target;

  public ExamFAQGalleryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", EcoGallery.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gallery = null;

    this.target = null;
  }
}
