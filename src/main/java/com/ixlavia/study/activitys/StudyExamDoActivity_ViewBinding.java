/*
 * Binds StudyExamDoActivity's views to its fields. The back layout and the answer-card layout are
 * clickable and forward to the activity's onClick, while the title, question counter, answer-card
 * icon, pager, time icon, countdown view and its container are only looked up. Every id is
 * required, so a layout missing any of them fails in the constructor with the quoted field name.
 * unbind nulls the nine fields, detaches both listeners and can run only once.
 */
package com.ixlavia.study.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.IconTextView;
import com.ixlavia.study.R;

public class StudyExamDoActivity_ViewBinding<T extends StudyExamDoActivity> implements Unbinder {
    protected T target;
    /**
     * Both clickable views are held so unbind can remove their listeners after the target fields
     * are cleared.
     */
    private View ansCardLayoutView;
    private View backLayoutView;

    public StudyExamDoActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView is used here rather than findRequiredViewAsType, since the untyped view
        // is also needed for the listener.
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        this.backLayoutView = view;
        // The debouncing listener drops clicks that come before its reset runs, so a fast double
        // tap on back calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ansCardIcon = Utils.findRequiredViewAsType(source, R.id.ansCardIcon, "field 'ansCardIcon'", IconTextView.class);
        target.topicNum = Utils.findRequiredViewAsType(source, R.id.topicNum, "field 'topicNum'", TextView.class);
        // The local is reused for the second clickable view; its first value is already saved in
        // backLayoutView.
        view = Utils.findRequiredView(source, R.id.ansCardLayout, "field 'ansCardLayout' and method 'onClick'");
        target.ansCardLayout = Utils.castView(view, R.id.ansCardLayout, "field 'ansCardLayout'", LinearLayout.class);
        this.ansCardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        // The pager is bound as the library's CustomViewPager, so the layout must declare that
        // type or the cast fails.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
        target.inhourIcon = Utils.findRequiredViewAsType(source, R.id.inhourIcon, "field 'inhourIcon'", IconTextView.class);
        // The countdown view comes from the countdownview library and must be that type in the
        // layout.
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
        target.inhourLayout = Utils.findRequiredViewAsType(source, R.id.inhourLayout, "field 'inhourLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.backLayout = null;
        target.ansCardIcon = null;
        target.topicNum = null;
        target.ansCardLayout = null;
        target.titleLayout = null;
        target.viewPager = null;
        target.inhourIcon = null;
        target.countdownView = null;
        target.inhourLayout = null;
        // Removing the listeners drops each view's reference to the anonymous listener holding
        // target.
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.ansCardLayoutView.setOnClickListener(null);
        this.ansCardLayoutView = null;
        this.target = null;
    }
}
