/*
 * Connects LearnExamNewFragment's views to its fields and click handler. The constructor looks up
 * each required view in source, stores six in the fragment's fields and gives five of them
 * debouncing click listeners that all forward to onViewClicked. unbind reverses this and works
 * only once: a second call finds target null and throws.
 */
package com.ixlavia.learnservice.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnExamNewFragment_ViewBinding<T extends LearnExamNewFragment> implements Unbinder {
    protected T target;

    /**
     * Clicked views are kept so that unbind can remove their listeners; askQuestionView and
     * ticketView are held only here, not in the fragment.
     */
    private View planView;
    private View orderView;
    private View knowView;
    private View askQuestionView;
    private View ticketView;

    public LearnExamNewFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, and this description names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_exam_plan, "field 'tvExamPlan' and method 'onViewClicked'");
        target.tvExamPlan = Utils.castView(view, R.id.tv_exam_plan, "field 'tvExamPlan'", TextView.class);
        planView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous click
        // is re-enabled on the main thread, so a quick double tap acts once.
        planView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_exam_order, "field 'tvExamOrder' and method 'onViewClicked'");
        target.tvExamOrder = Utils.castView(view, R.id.tv_exam_order, "field 'tvExamOrder'", TextView.class);
        orderView = view;
        orderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_exam_know, "field 'tvExamKnow' and method 'onViewClicked'");
        target.tvExamKnow = Utils.castView(view, R.id.tv_exam_know, "field 'tvExamKnow'", TextView.class);
        knowView = view;
        knowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These three views have no click handling, so each is found and cast in one step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mExamCount = Utils.findRequiredViewAsType(source, R.id.exam_count, "field 'mExamCount'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_ask_question, "method 'onViewClicked'");
        askQuestionView = view;
        askQuestionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        ticketView = Utils.findRequiredView(source, R.id.tv_exam_ticket, "method 'onViewClicked'");
        ticketView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null only at the end of a completed unbind, so this check rejects a
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvExamPlan = null;
        target.tvExamOrder = null;
        target.tvExamKnow = null;
        target.recyclerView = null;
        target.mExamCount = null;
        target.mSwipeRefreshLayout = null;

        // Removing the listeners drops their references to the fragment, which they reach through
        // the captured target.
        planView.setOnClickListener(null);
        planView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        knowView.setOnClickListener(null);
        knowView = null;
        askQuestionView.setOnClickListener(null);
        askQuestionView = null;
        ticketView.setOnClickListener(null);
        ticketView = null;

        this.target = null;
    }
}
