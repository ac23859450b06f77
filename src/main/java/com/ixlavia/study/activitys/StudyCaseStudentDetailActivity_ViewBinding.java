/*
 * Connects StudyCaseStudentDetailActivity's annotated fields to views under a root view, and sends
 * back-row clicks to its onClick, then undoes this in unbind. Each lookup goes through
 * Utils.findRequiredView or findRequiredViewAsType, which throw if the id is absent or the view
 * has the wrong type, so the layout must provide every id listed. The back row is also kept in
 * backView because its click listener has to be cleared later. unbind can run only once: it nulls
 * the target's view fields, removes the listener and forgets the target.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.androidbase.widget.CircleImageView;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyCaseStudentDetailActivity_ViewBinding<T extends StudyCaseStudentDetailActivity> implements Unbinder {
    protected T target;

    private View backView;

    public StudyCaseStudentDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.replyIcon = Utils.findRequiredViewAsType(source, R.id.replyIcon, "field 'replyIcon'", CircleImageView.class);
        target.replyProblem = Utils.findRequiredViewAsType(source, R.id.replyProblem, "field 'replyProblem'", TextView.class);
        target.replyReq = Utils.findRequiredViewAsType(source, R.id.replyReq, "field 'replyReq'", TextView.class);
        target.wo = Utils.findRequiredViewAsType(source, R.id.wo, "field 'wo'", TextView.class);
        target.replyTime = Utils.findRequiredViewAsType(source, R.id.replyTime, "field 'replyTime'", TextView.class);
        target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
        target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.teacherIcon, "field 'teacherIcon'", IconTextView.class);
        target.teacherText = Utils.findRequiredViewAsType(source, R.id.teacherText, "field 'teacherText'", TextView.class);
        // The divider is kept as a plain View, so no cast is requested for it.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.teacherMarkText = Utils.findRequiredViewAsType(source, R.id.teacherMarkText, "field 'teacherMarkText'", TextView.class);
        // The error description names both the field and the click method bound to this id.
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        backView = view;
        // The debouncing listener drops a second click that arrives before it re-enables itself,
        // so a fast double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, which makes a repeated call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.replyIcon = null;
        target.replyProblem = null;
        target.replyReq = null;
        target.wo = null;
        target.replyTime = null;
        target.commentReq = null;
        target.teacherIcon = null;
        target.teacherText = null;
        target.line = null;
        target.teacherMarkText = null;
        target.backLayout = null;
        target.title = null;

        // Clearing the listener removes the last reference from the back row to the activity.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
