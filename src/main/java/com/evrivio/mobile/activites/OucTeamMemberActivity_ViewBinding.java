/*
 * ButterKnife binder for OucTeamMemberActivity: the constructor looks up each annotated view in
 * source and assigns it to the activity's fields, then wires the back and edit buttons to the
 * activity's onClick. unbind reverses this and must be called at most once.
 */
package com.evrivio.mobile.activites;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;
import com.ixlavia.androidbase.widget.SideBar;

public class OucTeamMemberActivity_ViewBinding<T extends OucTeamMemberActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listeners set on these views.
     */
    private View backLayoutView;

    private View teamCancelView;

    public OucTeamMemberActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout without one of these ids fails here at bind time
        // rather than later.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
        target.search_bar = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'search_bar'", EditText.class);
        target.llay_more = Utils.findRequiredViewAsType(source, R.id.llay_more, "field 'llay_more'", LinearLayout.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.tv_domany = Utils.findRequiredViewAsType(source, R.id.tv_domany, "field 'tv_domany'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
        backLayoutView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, and both views share the activity's
        // single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_cancle, "method 'onClick'");
        teamCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onClick(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields and detaching listeners lets the views and activity be released after
        // unbinding.
        target.tv_title = null;
        target.mRecyclerView = null;
        target.refresh = null;
        target.sideBar = null;
        target.dialog = null;
        target.search_bar = null;
        target.llay_more = null;
        target.tv_more = null;
        target.tv_domany = null;

        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        teamCancelView.setOnClickListener(null);
        teamCancelView = null;

        this.target = null;
    }
}
