/*
 * Connects a LearnOucApplyInfoFragment to its layout by setting its nine view fields from views
 * looked up by id, and sends clicks on btn_next to the fragment's onClick. Every lookup is
 * required, so a missing id or a view of the wrong type makes construction fail. unbind sets the
 * fields to null, removes the click listener and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.ixlavia.learnservice.fragment.info;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.widght.GroupTextView;

public class LearnOucApplyInfoFragment_ViewBinding<T extends LearnOucApplyInfoFragment> implements Unbinder {
    protected T target;
    /**
     * Kept so that unbind can remove the listener it set.
     */
    private View nextButton;

    public LearnOucApplyInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;
        target.mEtGrade = Utils.findRequiredViewAsType(source, R.id.et_grade, "field 'mEtGrade'", GroupTextView.class);
        target.mEtMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'mEtMajor'", GroupTextView.class);
        target.mEtLevel = Utils.findRequiredViewAsType(source, R.id.et_level, "field 'mEtLevel'", GroupTextView.class);
        target.mEtLearnMethod = Utils.findRequiredViewAsType(source, R.id.et_learn_method, "field 'mEtLearnMethod'", GroupTextView.class);
        target.mEtSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'mEtSchool'", GroupTextView.class);
        target.mEtCless = Utils.findRequiredViewAsType(source, R.id.et_cless, "field 'mEtCless'", GroupTextView.class);
        target.mEtStudyCenter = Utils.findRequiredViewAsType(source, R.id.et_study_center, "field 'mEtStudyCenter'", GroupTextView.class);
        target.mSchoolrollState = Utils.findRequiredViewAsType(source, R.id.schoolroll_state, "field 'mSchoolrollState'", GroupTextView.class);
        target.mLlSchoolrollState = Utils.findRequiredViewAsType(source, R.id.ll_schoolroll_state, "field 'mLlSchoolrollState'", LinearLayout.class);
        nextButton = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        // The debouncing listener passes on only the first of several rapid clicks.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtGrade = null;
        target.mEtMajor = null;
        target.mEtLevel = null;
        target.mEtLearnMethod = null;
        target.mEtSchool = null;
        target.mEtCless = null;
        target.mEtStudyCenter = null;
        target.mSchoolrollState = null;
        target.mLlSchoolrollState = null;

        // Removing the listener stops the button from keeping a reference to the fragment through
        // the anonymous class.
        nextButton.setOnClickListener(null);
        nextButton = null;

        this.target = null;
    }
}
