/*
 * Binds LearnGradeFragment's views. The constructor finds eight views in the inflated root,
 * assigns them to the fragment's package-visible fields, and wires the ask-question view to
 * onClick through a debouncing listener. unbind clears those fields and the listener, and throws
 * if it is called a second time. The fragment's bound fields must stay non-private because this
 * class writes them directly.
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

public class LearnGradeFragment_ViewBinding<T extends LearnGradeFragment> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View questionView;

    public LearnGradeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvLowest = Utils.findRequiredViewAsType(source, R.id.tv_lowest, "field 'tvLowest'", TextView.class);
        // Looked up once as a plain View so it can be cast into the tvQuestion field and also
        // receive the click listener. The quoted description names the field and method in the
        // error raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_ask_question, "field 'tvQuestion' and method 'onClick'");
        target.tvQuestion = Utils.castView(view, R.id.tv_ask_question, "field 'tvQuestion'", TextView.class);
        questionView = view;
        // The debouncing listener ignores rapid repeat taps, so onClick does not open the question
        // screen twice for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'",
                SwipeRefreshLayout.class);
    }

    /**
     * Clears every field the constructor set, so the fragment holds no views after this. A second
     * call finds target null and throws.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvMajor = null;
        target.tvSchool = null;
        target.tvGet = null;
        target.tvAll = null;
        target.tvLowest = null;
        target.tvQuestion = null;
        target.recyclerView = null;
        target.swipeLayout = null;

        questionView.setOnClickListener(null);
        questionView = null;

        this.target = null;
    }
}
