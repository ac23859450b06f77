/*
 * Assigns StudyIntroductionFragment's six view fields from its layout and clears them again in
 * unbind. The fragment's ButterKnife.bind call creates it, passing the fragment and the inflated
 * root view.
 */
package com.ixlavia.study.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyIntroductionFragment_ViewBinding<T extends StudyIntroductionFragment> implements Unbinder {
    protected T target;


    /**
     * Each lookup finds the view by id under source and casts it to the field's type. A missing
     * view makes findRequiredViewAsType throw, with the quoted field text in its message. The
     * fields are package-private, which is what lets this class, in the same package, assign them.
     */
    public StudyIntroductionFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.requirement = Utils.findRequiredViewAsType(source, R.id.requirement, "field 'requirement'", TextView.class);
        target.requirementLayout = Utils.findRequiredViewAsType(source, R.id.requirementLayout, "field 'requirementLayout'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
        target.teacherDescribe = Utils.findRequiredViewAsType(source, R.id.teacherDescribe, "field 'teacherDescribe'", TextView.class);
        target.teacherDescribeLayout = Utils.findRequiredViewAsType(source, R.id.teacherDescribeLayout, "field 'teacherDescribeLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.requirement = null;
        target.requirementLayout = null;
        target.content = null;
        target.contentLayout = null;
        target.teacherDescribe = null;
        target.teacherDescribeLayout = null;

        this.target = null;
    }
}
