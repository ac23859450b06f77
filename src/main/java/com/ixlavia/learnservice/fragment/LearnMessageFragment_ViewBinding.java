/*
 * Binds LearnMessageFragment's recyclerView, swipeLayout and btnQuestion from the given root view
 * and routes clicks on btn_question to its onClick. unbind undoes all of this.
 */
package com.ixlavia.learnservice.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;

public class LearnMessageFragment_ViewBinding<T extends LearnMessageFragment> implements Unbinder {
    protected T target;

    private View viewBtnQuestion;

    public LearnMessageFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        View view;
        // One lookup serves both the field and the click handler; the description string names
        // both of them for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_question, "field 'btnQuestion' and method 'onClick'");
        target.btnQuestion = Utils.castView(view, R.id.btn_question, "field 'btnQuestion'", Button.class);
        viewBtnQuestion = view;
        // The debouncing listener filters out rapid repeated clicks before it calls onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.swipeLayout = null;
        target.btnQuestion = null;

        // Removing the listener drops its reference to the fragment.
        viewBtnQuestion.setOnClickListener(null);
        viewBtnQuestion = null;

        this.target = null;
    }
}
