/*
 * Connects StudyCaseEssenceDetailActivity's annotated fields to views under a given root, and
 * sends clicks on the back row to the activity's onClick. The constructor resolves each id with
 * Utils.findRequiredView or findRequiredViewAsType, which throw when a view is missing or has the
 * wrong type, so the layout must contain every listed id. Only the back row is also kept here, as
 * backView, because its listener has to be removed later. unbind undoes everything once: it clears
 * the target's fields, detaches the listener and drops the target.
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

public class StudyCaseEssenceDetailActivity_ViewBinding<T extends StudyCaseEssenceDetailActivity> implements Unbinder {
    protected T target;

    private View backView;

    public StudyCaseEssenceDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.replyIcon = Utils.findRequiredViewAsType(source, R.id.replyIcon, "field 'replyIcon'", CircleImageView.class);
        target.replyProblem = Utils.findRequiredViewAsType(source, R.id.replyProblem, "field 'replyProblem'", TextView.class);
        target.replyReq = Utils.findRequiredViewAsType(source, R.id.replyReq, "field 'replyReq'", TextView.class);
        target.wo = Utils.findRequiredViewAsType(source, R.id.wo, "field 'wo'", TextView.class);
        target.replyTime = Utils.findRequiredViewAsType(source, R.id.replyTime, "field 'replyTime'", TextView.class);
        target.commentReq = Utils.findRequiredViewAsType(source, R.id.commentReq, "field 'commentReq'", TextView.class);
        target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.teacherIcon, "field 'teacherIcon'", IconTextView.class);
        target.teacherText = Utils.findRequiredViewAsType(source, R.id.teacherText, "field 'teacherText'", TextView.class);
        // line is used only as a plain View, so no type check or cast is asked for.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.teacherMarkText = Utils.findRequiredViewAsType(source, R.id.teacherMarkText, "field 'teacherMarkText'", TextView.class);
        // The description names both the field and the method, so an error about a missing view
        // reports both uses of that id.
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'mBackLayout' and method 'onClick'");
        target.mBackLayout = Utils.castView(view, R.id.back_layout, "field 'mBackLayout'", LinearLayout.class);
        backView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the next
        // main-thread pass, so a quick double tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // quietly.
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
        target.mBackLayout = null;
        target.mTitle = null;

        // Removing the listener drops the anonymous class's reference to the activity, and
        // backView is cleared after it.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
