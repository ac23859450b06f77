/*
 * Assigns ImageFragment's imgShowImage from the img_showImage view under the given root. unbind
 * nulls that field and the target, so a second unbind throws IllegalStateException.
 */
package com.evrivio.mobile.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.PinchImageView;
import com.evrivio.mobile.R;

public class ImageFragment_ViewBinding<T extends ImageFragment> implements Unbinder {
  protected T target;

  public ImageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.imgShowImage = Utils.findRequiredViewAsType(source, R.id.img_showImage, "field 'imgShowImage'", PinchImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgShowImage = null;

    this.target = null;
  }
}
