/*
 * Finds each view the activity needs in the source view, stores it in the activity's fields, and
 * sends clicks on five views to the activity's single onClick. findRequiredView and its typed
 * variants fail when an id is missing or the view has another type, and their messages name the
 * field or method involved. unbind does the reverse: it nulls the activity's fields, removes the
 * click listeners and clears target, so a second unbind throws.
 */
package com.evrivio.mobile.activites;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrivio.mobile.R;

public class OucSpaceTeacherTeamActivity_ViewBinding<T extends OucSpaceTeacherTeamActivity> implements Unbinder {
    protected T target;

    /**
     * Views with click listeners are kept here so unbind can detach the listeners; llay_active,
     * llay_article and team_laba have no activity field, so this class holds their only reference.
     */
    private View viewBackLayout;
    private View viewTeamSet;
    private View viewActiveTab;
    private View viewArticleTab;
    private View viewTeamLaba;

    public OucSpaceTeacherTeamActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onClick'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
        viewBackLayout = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // fast double tap reaches onClick once; onClick then switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_set, "field 'team_set' and method 'onClick'");
        target.team_set = Utils.castView(view, R.id.team_set, "field 'team_set'", ImageView.class);
        viewTeamSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views need no click handling, so they are only found, cast and stored.
        target.recView = Utils.findRequiredViewAsType(source, R.id.recView, "field 'recView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
        target.tv_zactive = Utils.findRequiredViewAsType(source, R.id.tv_tab_zactive, "field 'tv_zactive'", TextView.class);
        target.tv_article = Utils.findRequiredViewAsType(source, R.id.tv_tab_article, "field 'tv_article'", TextView.class);
        target.view_active = Utils.findRequiredView(source, R.id.v_under_line_active, "field 'view_active'");
        target.view_article = Utils.findRequiredView(source, R.id.v_under_line_article, "field 'view_article'");
        // The two tab headers and team_laba are bound only for clicks, through the same debouncing
        // path.
        view = Utils.findRequiredView(source, R.id.llay_active, "method 'onClick'");
        viewActiveTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llay_article, "method 'onClick'");
        viewArticleTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_laba, "method 'onClick'");
        viewTeamLaba = view;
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
        // target is cleared at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.backLayout = null;
        target.team_set = null;
        target.recView = null;
        target.refresh = null;
        target.tv_zactive = null;
        target.tv_article = null;
        target.view_active = null;
        target.view_article = null;

        // Detaching the listeners drops the views' references to target held by the anonymous
        // listeners.
        viewBackLayout.setOnClickListener(null);
        viewBackLayout = null;
        viewTeamSet.setOnClickListener(null);
        viewTeamSet = null;
        viewActiveTab.setOnClickListener(null);
        viewActiveTab = null;
        viewArticleTab.setOnClickListener(null);
        viewArticleTab = null;
        viewTeamLaba.setOnClickListener(null);
        viewTeamLaba = null;

        this.target = null;
    }
}
