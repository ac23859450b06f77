/*
 * Binds the PinchImageView with id img_showImage into LearnImageFragment's field and sets it to
 * null on unbind. A second unbind throws IllegalStateException.
 */
package com.ixlavia.learnservice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.PinchImageView;
import com.ixlavia.learnservice.R;

public class LearnImageFragment_ViewBinding<T extends LearnImageFragment> implements Unbinder {
    protected T target;

    public LearnImageFragment_ViewBinding(T target, View source) {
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
