/*
 * Binds all seventeen view fields of LearnGradeDetailActivity from an inflated view tree and sends
 * taps on back_layout and btn_look_record to target.onClick(View). Each lookup is required, so a
 * layout missing any of these ids fails at bind time with a message naming the field. The two
 * clickable views are kept in their own fields so unbind can remove their listeners. unbind nulls
 * every field and listener and may run only once.
 */
package com.ixlavia.learnservice.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnGradeDetailActivity_ViewBinding<T extends LearnGradeDetailActivity> implements Unbinder {
    protected T target;
    private View viewBackLayout;
    private View viewBtnLookRecord;

    public LearnGradeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // back_layout is both a field and a click source, so it is found as a plain View, then
        // cast, and kept in viewBackLayout for unbind.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        viewBackLayout = view;
        // The listener passes the tapped view itself, and onClick tells the two sources apart by
        // getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling are found and type-checked in one step; a view of the wrong
        // class fails with the given description.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvAllGrade = Utils.findRequiredViewAsType(source, R.id.tv_all_grade, "field 'tvAllGrade'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
        target.mTvGainCredit = Utils.findRequiredViewAsType(source, R.id.tv_gainCredit, "field 'mTvGainCredit'", TextView.class);
        target.mTvXkpercent = Utils.findRequiredViewAsType(source, R.id.tv_xkpercent, "field 'mTvXkpercent'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvTestCredit = Utils.findRequiredViewAsType(source, R.id.tv_test_credit, "field 'tvTestCredit'", TextView.class);
        target.tvTestPass = Utils.findRequiredViewAsType(source, R.id.tv_test_pass, "field 'tvTestPass'", TextView.class);
        target.mTvTestNum = Utils.findRequiredViewAsType(source, R.id.tv_test_num, "field 'mTvTestNum'", TextView.class);
        // btn_look_record follows the same pattern as back_layout: a required lookup, a cast to
        // Button, and a saved reference for later listener removal.
        view = Utils.findRequiredView(source, R.id.btn_look_record, "field 'btnLookRecord' and method 'onClick'");
        target.btnLookRecord = Utils.castView(view, R.id.btn_look_record, "field 'btnLookRecord'", Button.class);
        viewBtnLookRecord = view;
        // A debounced listener ignores rapid repeat taps, so onClick is not called several times
        // in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvCourseModule = Utils.findRequiredViewAsType(source, R.id.tv_course_module, "field 'mTvCourseModule'", TextView.class);
        target.mTvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'mTvCourseType'", TextView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'mTvTotalScore'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so calling unbind again throws here
        // instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each bound field is nulled so the activity no longer holds its views after unbinding.
        target.backLayout = null;
        target.title = null;
        target.rlTitle = null;
        target.tvAllGrade = null;
        target.tvType = null;
        target.tvCredit = null;
        target.mTvGainCredit = null;
        target.mTvXkpercent = null;
        target.tvGrade = null;
        target.tvTestCredit = null;
        target.tvTestPass = null;
        target.mTvTestNum = null;
        target.btnLookRecord = null;
        target.mTvCourseModule = null;
        target.mTvCourseType = null;
        target.mTvProgress = null;
        target.mTvTotalScore = null;

        // Listeners are removed through the saved view references, because the target's fields
        // have just been nulled.
        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;
        viewBtnLookRecord.setOnClickListener(null);
        viewBtnLookRecord = null;

        this.target = null;
    }
}
