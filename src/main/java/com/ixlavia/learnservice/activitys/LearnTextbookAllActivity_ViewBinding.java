/*
 * Binds LearnTextbookAllActivity's list, refresh layout, title, back and ask-question views into
 * its fields by id, and forwards clicks on the last two to its onClick. Each lookup throws if a
 * required id is missing or the view is not the expected type. unbind nulls every bound field and
 * removes both click listeners, and it may run only once.
 */
package com.ixlavia.learnservice.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnTextbookAllActivity_ViewBinding<T extends LearnTextbookAllActivity> implements Unbinder {
    protected T target;
    private View backLayoutView;
    private View askQuestionView;

    public LearnTextbookAllActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // Required lookups run when the activity binds, so a layout without these ids fails here
        // rather than later in initViews.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        this.backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_ask_question, "field 'tvAskQuestion' and method 'onClick'");
        target.tvAskQuestion = Utils.castView(view2, R.id.tv_ask_question, "field 'tvAskQuestion'", TextView.class);
        this.askQuestionView = view2;
        // Both clickable views share target.onClick, which tells them apart by view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        target.swipeLayout = null;
        target.backLayout = null;
        target.title = null;
        target.tvAskQuestion = null;
        // The listeners are removed before the view references are dropped, because the anonymous
        // listeners capture target.
        this.backLayoutView.setOnClickListener(null);
        this.backLayoutView = null;
        this.askQuestionView.setOnClickListener(null);
        this.askQuestionView = null;
        this.target = null;
    }
}
