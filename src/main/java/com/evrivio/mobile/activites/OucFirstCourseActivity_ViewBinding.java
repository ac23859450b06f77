/*
 * Fills OucFirstCourseActivity's player, tab indicator and view pager fields from the source view
 * and nulls them in unbind; it attaches no click listeners. Each lookup is required and
 * type-checked, so a missing or wrong-typed view fails during binding.
 */
package com.evrivio.mobile.activites;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.widget.StudyVideoPlayerStandard;
import com.evrivio.mobile.R;

public class OucFirstCourseActivity_ViewBinding<T extends OucFirstCourseActivity> implements Unbinder {
  protected T target;

  public OucFirstCourseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mStudyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.studyVideoPlayer, "field 'mStudyVideoPlayer'", StudyVideoPlayerStandard.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tabs'", TabPageIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mStudyVideoPlayer = null;
    target.tabs = null;
    target.mViewPager = null;

    this.target = null;
  }
}
