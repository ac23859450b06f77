/*
 * Binds OucVideoActivity's player field to R.id.studyVideoPlayer in the source view and fails if
 * that view is missing or of another type; unbind nulls the field and the target.
 */
package com.evrivio.mobile.activites;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.widget.StudyVideoPlayerStandard;
import com.evrivio.mobile.R;

public class OucVideoActivity_ViewBinding<T extends OucVideoActivity> implements Unbinder {
    protected T target;

    public OucVideoActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mStudyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.studyVideoPlayer, "field 'mStudyVideoPlayer'", StudyVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mStudyVideoPlayer = null;

        this.target = null;
    }
}
