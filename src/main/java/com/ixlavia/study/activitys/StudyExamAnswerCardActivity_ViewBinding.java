/*
 * Connects StudyExamAnswerCardActivity's bound fields to the inflated views and routes clicks on
 * the close icon and the submit button to the activity's onClick. Each required view is found by
 * id and cast, failing with the quoted field description if it is missing or of another type.
 * unbind clears all five fields and both listeners and can run only once.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyExamAnswerCardActivity_ViewBinding<T extends StudyExamAnswerCardActivity> implements Unbinder {
    protected T target;
    /**
     * The clickable views are kept so unbind can remove their listeners after the target's fields
     * are nulled.
     */
    private View iconColseView;
    private View submitBtnView;

    public StudyExamAnswerCardActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.icon_colse, "field 'iconColse' and method 'onClick'");
        target.iconColse = Utils.castView(view, R.id.icon_colse, "field 'iconColse'", IconTextView.class);
        this.iconColseView = view;
        // The debouncing listener ignores clicks arriving before its reset runs, so a double tap
        // on close or submit calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        target.ansGridView = Utils.findRequiredViewAsType(source, R.id.ansGridView, "field 'ansGridView'", GridView.class);
        // The same local is reused for the second clickable view after its first value was stored
        // in iconColseView.
        view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
        this.submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.title = null;
        target.iconColse = null;
        target.titleLayout = null;
        target.ansGridView = null;
        target.submitBtn = null;
        // Clearing the listener drops the view's reference to the anonymous listener, which
        // captures target.
        this.iconColseView.setOnClickListener(null);
        this.iconColseView = null;
        this.submitBtnView.setOnClickListener(null);
        this.submitBtnView = null;
        this.target = null;
    }
}
